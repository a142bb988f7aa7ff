/*
 * Carries one event record as plain fields. It covers who submitted the event and in what role,
 * which river and area it concerns, where it is, what the problem is and how severe, and its dates
 * and completion state. Every getter returns its field unchanged and every setter overwrites it
 * without checks. String fields therefore stay null and int fields stay 0 until set.
 */
package com.ixbefen.rivers.temporary.model;

import com.ixbefen.base.model.BaseModel;

public class TempEventInfo extends BaseModel {
    /**
     * Latitude and longitude are text, so any numeric use must parse them and cope with null or
     * malformed values.
     */
    private String latitude;
    private int submitUserId;
    private String submitUserName;
    private int checkId;
    private String problemType;
    private String acceptDuration;
    private String problemDescription;
    /**
     * An int rather than a boolean; no value is checked, so whatever number is set comes back
     * unchanged.
     */
    private int isComplete;
    /**
     * Dates and durations are kept as plain strings; no format is parsed or enforced here.
     */
    private String submitDate;
    private String area;
    /**
     * Stored and returned unchanged; nothing in this class gives it a meaning or a range.
     */
    private int allOrder;
    private String longitude;
    private String roleName;
    private String problemName;
    private int riverId;
    private int roleId;
    private String locationDescription;
    private String riverName;
    /**
     * Like the other int ids, an unset eventId reads 0, which cannot be told apart from an
     * explicit 0.
     */
    private int eventId;
    private String severity;

    public int getRoleId() {
        return roleId;
    }

    public int getCheckId() {
        return checkId;
    }

    public int getSubmitUserId() {
        return submitUserId;
    }

    public int getRiverId() {
        return riverId;
    }

    public int getEventId() {
        return eventId;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public int getAllOrder() {
        return allOrder;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getSubmitUserName() {
        return submitUserName;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getProblemName() {
        return problemName;
    }

    public String getProblemType() {
        return problemType;
    }

    public String getAcceptDuration() {
        return acceptDuration;
    }

    public String getProblemDescription() {
        return problemDescription;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public String getArea() {
        return area;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLocationDescription() {
        return locationDescription;
    }

    public String getRiverName() {
        return riverName;
    }

    public String getSeverity() {
        return severity;
    }

    public void setAcceptDuration(String acceptDuration) {
        this.acceptDuration = acceptDuration;
    }

    public void setAllOrder(int allOrder) {
        this.allOrder = allOrder;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocationDescription(String locationDescription) {
        this.locationDescription = locationDescription;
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

    public void setRiverId(int riverId) {
        this.riverId = riverId;
    }

    public void setRiverName(String riverName) {
        this.riverName = riverName;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    /**
     * Free text; no set of allowed severities is enforced.
     */
    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public void setSubmitUserId(int submitUserId) {
        this.submitUserId = submitUserId;
    }

    public void setSubmitUserName(String submitUserName) {
        this.submitUserName = submitUserName;
    }
}
