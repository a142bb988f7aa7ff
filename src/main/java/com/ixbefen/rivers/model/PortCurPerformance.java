/*
 * Holds a river's current counts and time window as strings: river id and name, start and end
 * time, status, and done and pending counts. Every field, the counts and the id included, is a
 * String with a plain getter and setter, so callers parse any numbers themselves, and unset fields
 * read as null.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

public class PortCurPerformance extends BaseModel {

    private String doneCount;
    private String endTime;
    private String riverId;
    private String riverName;
    private String startTime;
    private String status;
    private String todoCount;

    public String getDoneCount() {
        return doneCount;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRiverId() {
        return riverId;
    }

    public String getRiverName() {
        return riverName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTodoCount() {
        return todoCount;
    }

    public void setDoneCount(String doneCount) {
        this.doneCount = doneCount;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setRiverId(String riverId) {
        this.riverId = riverId;
    }

    public void setRiverName(String riverName) {
        this.riverName = riverName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTodoCount(String todoCount) {
        this.todoCount = todoCount;
    }


}
