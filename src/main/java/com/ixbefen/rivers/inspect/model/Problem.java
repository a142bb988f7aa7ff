/*
 * Records a reported problem: the event it belongs to, its source type, a completion flag, where
 * it was reported and the role of the user who submitted it.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

/**
 * 巡查问题实体
 */
public class Problem extends BaseModel {
    private int eventId;
    /**
     * fromType is read and written through getFormType and setFormType; no accessor carries the
     * field's own name.
     */
    private int fromType;
    /**
     * isComplete is an int rather than a boolean, and the class does not restrict which values it
     * may hold.
     */
    private int isComplete;
    /**
     * Latitude and longitude are kept as strings, so no numeric parsing or range check happens
     * here.
     */
    private String latitude;
    private String longitude;
    private int submitUserRoleId;

    public int getEventId() {
        return eventId;
    }

    public int getFormType() {
        return fromType;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getSubmitUserRoleId() {
        return submitUserRoleId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setFormType(int fromType) {
        this.fromType = fromType;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSubmitUserRoleId(int submitUserRoleId) {
        this.submitUserRoleId = submitUserRoleId;
    }
}
