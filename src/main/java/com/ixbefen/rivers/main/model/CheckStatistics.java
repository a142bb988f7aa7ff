/*
 * A data holder for one river's row of statistics, with a separate int count for each chief level.
 * A count that is never set reads as 0.
 */
package com.ixbefen.rivers.main.model;

import com.ixbefen.base.model.BaseModel;

/**
 * Counts for one river per chief level (city, district, town, village).
 */
public class CheckStatistics extends BaseModel {
    /**
     * An int here, unlike the text river id in ChargeEntrance.
     */
    private int riverId;
    private String riverName;
    /**
     * There is no province count. Which of these columns apply is decided by maxLevel in
     * CheckStatisticsData, not by this row.
     */
    private int cityCount;
    private int districtCount;
    private int townCount;
    private int villageCount;

    public int getRiverId() {
        return riverId;
    }

    public void setRiverId(int riverId) {
        this.riverId = riverId;
    }

    public String getRiverName() {
        return riverName;
    }

    public void setRiverName(String riverName) {
        this.riverName = riverName;
    }

    public int getCityCount() {
        return cityCount;
    }

    public void setCityCount(int cityCount) {
        this.cityCount = cityCount;
    }

    public int getDistrictCount() {
        return districtCount;
    }

    public void setDistrictCount(int districtCount) {
        this.districtCount = districtCount;
    }

    public int getTownCount() {
        return townCount;
    }

    public void setTownCount(int townCount) {
        this.townCount = townCount;
    }

    public int getVillageCount() {
        return villageCount;
    }

    public void setVillageCount(int villageCount) {
        this.villageCount = villageCount;
    }

}
