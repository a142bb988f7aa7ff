/*
 * Holds a reported check event: who submitted it, who is handling it, which river it concerns, its
 * position, its time window, and the problem type, name and description. The constructor starts
 * eleven String fields at "" so their getters return empty text instead of null on a fresh object.
 * Boxed Integer fields and the two user-name strings are left null until set. The getters and
 * setters only read and assign fields.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

public class CheckEvent extends BaseModel {
    /**
     * areaCodes is a single String, so any grouping of several codes is up to the caller.
     */
    private String areaCodes;
    private Integer checkId;
    /**
     * currentHandle is a primitive int, unlike the other numeric fields, so it reads 0 when unset
     * and can never be null.
     */
    private int currentHandle;
    /**
     * Not initialised by the constructor, so it stays null until setCurrentHandleUserName is
     * called.
     */
    private String currentHandleUserName;
    private String endTime;
    /**
     * The boxed Integer ids stay null until set; assigning such a getter's result to an int
     * unboxes it and throws NullPointerException when the value is null.
     */
    private Integer eventId;
    private String fromType;
    private Integer helpCount;
    /**
     * isComplete is an Integer, so it has three states: null when unset, and any integer once set.
     */
    private Integer isComplete;
    /**
     * Latitude and longitude are stored as text and start as "", with no numeric parsing or range
     * check.
     */
    private String latitude;
    private String longitude;
    private Integer riverId;
    private String riverName;
    private String startTime;
    private String submitDate;
    private Integer submitUserId;
    /**
     * Like currentHandleUserName, this name is not covered by the constructor and is null on a new
     * instance.
     */
    private String submitUserName;
    private String problemType;
    private String problemName;
    private String problemDescription;
    private Integer levelId;

    /**
     * Presets endTime, startTime, submitDate, problemName, problemType, latitude, longitude,
     * riverName, problemDescription, areaCodes and fromType to "".
     */
    public CheckEvent() {
        this.endTime = "";
        this.startTime = "";
        this.submitDate = "";
        this.problemName = "";
        this.problemType = "";
        this.latitude = "";
        this.longitude = "";
        this.riverName = "";
        this.problemDescription = "";
        this.areaCodes = "";
        this.fromType = "";
    }

    public String getAreaCodes() {
        return this.areaCodes;
    }

    public Integer getCheckId() {
        return this.checkId;
    }

    public int getCurrentHandle() {
        return this.currentHandle;
    }

    public String getCurrentHandleUserName() {
        return this.currentHandleUserName;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public Integer getEventId() {
        return this.eventId;
    }

    public String getFromType() {
        return this.fromType;
    }

    public Integer getHelpCount() {
        return this.helpCount;
    }

    public Integer getIsComplete() {
        return this.isComplete;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public Integer getLevelId() {
        return this.levelId;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getProblemDescription() {
        return this.problemDescription;
    }

    public String getProblemName() {
        return this.problemName;
    }

    public String getProblemType() {
        return this.problemType;
    }

    public Integer getRiverId() {
        return this.riverId;
    }

    public String getRiverName() {
        return this.riverName;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getSubmitDate() {
        return this.submitDate;
    }

    public Integer getSubmitUserId() {
        return this.submitUserId;
    }

    public String getSubmitUserName() {
        return this.submitUserName;
    }

    public void setAreaCodes(String areaCodes) {
        this.areaCodes = areaCodes;
    }

    public void setCheckId(Integer checkId) {
        this.checkId = checkId;
    }

    public void setCurrentHandle(int currentHandle) {
        this.currentHandle = currentHandle;
    }

    public void setCurrentHandleUserName(String currentHandleUserName) {
        this.currentHandleUserName = currentHandleUserName;
    }

    /**
     * Setters accept null, which replaces the "" default, so the non-null state only holds until a
     * caller passes null.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public void setHelpCount(Integer helpCount) {
        this.helpCount = helpCount;
    }

    public void setIsComplete(Integer isComplete) {
        this.isComplete = isComplete;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLevelId(Integer levelId) {
        this.levelId = levelId;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setProblemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
    }

    public void setProblemName(String problemName) {
        this.problemName = problemName;
    }

    public void setProblemType(String problemType) {
        this.problemType = problemType;
    }

    public void setRiverId(Integer riverId) {
        this.riverId = riverId;
    }

    public void setRiverName(String riverName) {
        this.riverName = riverName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public void setSubmitUserId(Integer submitUserId) {
        this.submitUserId = submitUserId;
    }

    public void setSubmitUserName(String submitUserName) {
        this.submitUserName = submitUserName;
    }
}
