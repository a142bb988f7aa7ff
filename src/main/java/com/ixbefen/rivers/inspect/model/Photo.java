/*
 * Describes one stored image, with its full path, smaller path and the check or event it belongs
 * to, through plain fields with getters and setters and no checks.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

public class Photo extends BaseModel {

    private int id;
    /**
     * checkId and eventId are primitives, so an unset link reads as 0 rather than null.
     */
    private int checkId;
    private int eventId;
    private String filepath;
    /**
     * eventIds is a String held alongside the single int eventId; nothing in this class parses it
     * or keeps the two in step.
     */
    private String eventIds;
    /**
     * smallFilePath is set apart from filepath; nothing here derives one path from the other.
     */
    private String smallFilePath;

    public int getCheckId() {
        return checkId;
    }

    public int getEventId() {
        return eventId;
    }

    public String getEventIds() {
        return eventIds;
    }

    public String getFilepath() {
        return filepath;
    }

    public int getId() {
        return id;
    }

    public String getSmallFilePath() {
        return smallFilePath;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setEventIds(String eventIds) {
        this.eventIds = eventIds;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSmallFilePath(String smallFilePath) {
        this.smallFilePath = smallFilePath;
    }
}
