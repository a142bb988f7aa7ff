/*
 * The data part shared by the patrol and problem statistics replies: one maxLevel and the rows it
 * applies to.
 */
package com.ixbefen.rivers.main.model;

import com.ixbefen.base.model.BaseModel;
import java.util.ArrayList;

/**
 * Statistics rows per river, with the level (maxLevel) that decides which count columns apply.
 */
public class CheckStatisticsData extends BaseModel {
    /**
     * An int that defaults to 0 when absent. The rows carry no level of their own.
     */
    private int maxLevel;
    private ArrayList<CheckStatistics> statisticsList;

    public int getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public ArrayList<CheckStatistics> getStatisticsList() {
        return statisticsList;
    }

    public void setStatisticsList(ArrayList<CheckStatistics> statisticsList) {
        this.statisticsList = statisticsList;
    }

}
