/*
 * Bundles lists about a river: branch rivers and their point groups, the river's own point groups,
 * entrances, pump stations, sewage works, water quality records and water sources. Each list is a
 * separate field with its own accessors, and no link is kept between them. For example,
 * branchRiverList and branchRiverMapList are never checked to match in length or order. Every
 * field is null until set, and each getter returns the stored list itself.
 */
package com.ixbefen.rivers.myriver.model;

import com.ixbefen.base.model.BaseModel;
import com.ixbefen.rivers.message.model.NearRiver;
import com.ixbefen.rivers.model.Entrance;
import com.ixbefen.rivers.model.PumpStation;
import com.ixbefen.rivers.model.RiverRelationSewage;
import com.ixbefen.rivers.model.WaterQuality;
import com.ixbefen.rivers.model.WaterSource;

import java.util.ArrayList;

/**
 * 河流相关信息集合
 */
public class MainRiverMessage extends BaseModel {
    private ArrayList<NearRiver> branchRiverList;
    /**
     * Each inner list is one group of MapPoint values, and the outer list can hold several groups.
     */
    private ArrayList<ArrayList<MapPoint>> branchRiverMapList;
    private ArrayList<Entrance> entranceList;
    private ArrayList<PumpStation> pumpStationList;
    /**
     * Same nested shape as branchRiverMapList, holding groups of points for the main river.
     */
    private ArrayList<ArrayList<MapPoint>> riverMapList;
    /**
     * The element type is RiverRelationSewage, even though the field name speaks of disposal
     * works.
     */
    private ArrayList<RiverRelationSewage> sewageDisposalWorkList;
    private ArrayList<WaterQuality> waterQualityList;
    private ArrayList<WaterSource> waterSourceList;

    public ArrayList<NearRiver> getBranchRiverList() {
        return branchRiverList;
    }

    public ArrayList<ArrayList<MapPoint>> getBranchRiverMapList() {
        return branchRiverMapList;
    }

    public ArrayList<Entrance> getEntranceList() {
        return entranceList;
    }

    public ArrayList<PumpStation> getPumpStationList() {
        return pumpStationList;
    }

    public ArrayList<ArrayList<MapPoint>> getRiverMapList() {
        return riverMapList;
    }


    /**
     * Returns the stored list, not a copy, so edits made through it change this object.
     */
    public ArrayList<RiverRelationSewage> getSewageDisposalWorkList() {
        return sewageDisposalWorkList;
    }

    public ArrayList<WaterQuality> getWaterQualityList() {
        return waterQualityList;
    }

    public ArrayList<WaterSource> getWaterSourceList() {
        return waterSourceList;
    }

    public void setBranchRiverList(ArrayList<NearRiver> branchRiverList) {
        this.branchRiverList = branchRiverList;
    }

    public void setBranchRiverMapList(ArrayList<ArrayList<MapPoint>> branchRiverMapList) {
        this.branchRiverMapList = branchRiverMapList;
    }

    public void setEntranceList(ArrayList<Entrance> entranceList) {
        this.entranceList = entranceList;
    }

    public void setPumpStationList(ArrayList<PumpStation> pumpStationList) {
        this.pumpStationList = pumpStationList;
    }

    public void setRiverMapList(ArrayList<ArrayList<MapPoint>> riverMapList) {
        this.riverMapList = riverMapList;
    }

    public void setSewageDisposalWorkList(ArrayList<RiverRelationSewage> sewageDisposalWorkList) {
        this.sewageDisposalWorkList = sewageDisposalWorkList;
    }

    public void setWaterQualityList(ArrayList<WaterQuality> waterQualityList) {
        this.waterQualityList = waterQualityList;
    }

    public void setWaterSourceList(ArrayList<WaterSource> waterSourceList) {
        this.waterSourceList = waterSourceList;
    }
}
