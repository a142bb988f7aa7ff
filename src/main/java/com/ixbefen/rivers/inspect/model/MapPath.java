/*
 * Groups the two point lists for one map view, the patrol track and the points along both sides of
 * the river.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

/**
 * 地图路径信息
 */
public class MapPath extends BaseModel {

    private ArrayList<CheckPoint> checkPathList; // 巡查数据
    private ArrayList<RiverMapPoint> riverMapPathList;// 河道两边数据

    /**
     * Both fields have no initial value, so each getter returns null until its setter has been
     * called; the setters store the given list itself, not a copy.
     */
    public ArrayList<CheckPoint> getCheckPathList() {
        return checkPathList;
    }

    public ArrayList<RiverMapPoint> getRiverMapPathList() {
        return riverMapPathList;
    }

    public void setCheckPathList(ArrayList<CheckPoint> checkPathList) {
        this.checkPathList = checkPathList;
    }

    public void setRiverMapPathList(ArrayList<RiverMapPoint> riverMapPathList) {
        this.riverMapPathList = riverMapPathList;
    }
}
