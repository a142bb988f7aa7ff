/*
 * An immutable value: the constructor sets all eight fields once, and they are exposed only
 * through getters. Because latitude and longitude are strings, callers must parse them before
 * placing the problem on a map. Text that is not a number fails at that parse, not here.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

/**
 * A problem shown on the map: its name, type, area, river, description, handling progress and
 * position.
 */
public class CenterProblem extends BaseModel {
    private String name;
    private String type;
    private String area;
    private String riverName;
    private String problemDes;
    private String problemHandle;
    private String latitude;
    private String longitude;

    /**
     * All eight parameters are strings, so the argument order matters: swapping latitude and
     * longitude, or name and type, still compiles.
     */
    public CenterProblem(String name, String type, String area, String riverName, String problemDes,
                         String problemHandle, String latitude, String longitude) {
        this.name = name;
        this.type = type;
        this.area = area;
        this.riverName = riverName;
        this.problemDes = problemDes;
        this.problemHandle = problemHandle;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getArea() {
        return area;
    }

    public String getRiverName() {
        return riverName;
    }

    public String getProblemDes() {
        return problemDes;
    }

    public String getProblemHandle() {
        return problemHandle;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

}
