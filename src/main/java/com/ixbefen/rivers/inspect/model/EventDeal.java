/*
 * Holds one handling record for an event: who handled it, when, what was written and which photos
 * go with it, as plain fields with paired getters and setters that do no checking.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

/**
 * 问题处理实体
 */
public class EventDeal extends BaseModel {

    private int id;
    /**
     * eventId is the link back to the handled event; as an int it reads 0 until set, not null.
     */
    private int eventId;
    /**
     * dealTime is kept as a String and never parsed, so its format is whatever the setter was
     * given.
     */
    private String dealTime;
    private int dealUserId;
    private String dealUserName;
    /**
     * Starts null until setDealPhotoList is called; the setter stores the given list itself and
     * the getter returns that same list, so a caller that changes it changes this record.
     */
    private ArrayList<Photo> dealPhotoList;
    private String dealContent;

    public String getDealContent() {
        return dealContent;
    }

    public ArrayList<Photo> getDealPhotoList() {
        return dealPhotoList;
    }

    public String getDealTime() {
        return dealTime;
    }

    public int getDealUserId() {
        return dealUserId;
    }

    public String getDealUserName() {
        return dealUserName;
    }

    public int getEventId() {
        return eventId;
    }

    public int getId() {
        return id;
    }

    public void setDealContent(String dealContent) {
        this.dealContent = dealContent;
    }

    public void setDealPhotoList(ArrayList<Photo> dealPhotoList) {
        this.dealPhotoList = dealPhotoList;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public void setDealUserId(int dealUserId) {
        this.dealUserId = dealUserId;
    }

    public void setDealUserName(String dealUserName) {
        this.dealUserName = dealUserName;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setId(int id) {
        this.id = id;
    }
}
