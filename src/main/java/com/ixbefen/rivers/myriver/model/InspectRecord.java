/*
 * Keeps the start time as text exactly as set, with no parsing or format check; it is null until
 * set.
 */
package com.ixbefen.rivers.myriver.model;

import com.ixbefen.base.model.BaseModel;

/**
 * The patrol being recorded: the time it started.
 */
public class InspectRecord extends BaseModel {
    private String startTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

}
