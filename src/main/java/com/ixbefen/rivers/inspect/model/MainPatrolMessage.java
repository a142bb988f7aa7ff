/*
 * Carries two lists for the home patrol view: the entrances, and a set of river outlines where
 * each outline is its own list of map points.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;
import com.ixbefen.rivers.model.Entrance;
import com.ixbefen.rivers.myriver.model.MapPoint;

import java.util.ArrayList;

/**
 * 首页巡河相关信息
 */
public class MainPatrolMessage extends BaseModel {

    private ArrayList<Entrance> entranceList = null;
    /**
     * Read and written only through getBranchRiverMapList and setBranchRiverMapList; each inner
     * list is one separate line of points, and both lists stay null until set.
     */
    private ArrayList<ArrayList<MapPoint>> riverMapInfoList = null;

    public ArrayList<ArrayList<MapPoint>> getBranchRiverMapList() {
        return riverMapInfoList;
    }

    public ArrayList<Entrance> getEntranceList() {
        return entranceList;
    }

    public void setBranchRiverMapList(ArrayList<ArrayList<MapPoint>> riverMapInfoList) {
        this.riverMapInfoList = riverMapInfoList;
    }

    public void setEntranceList(ArrayList<Entrance> entranceList) {
        this.entranceList = entranceList;
    }
}
