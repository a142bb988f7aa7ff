/*
 * Groups three lists describing one checked event: EventDeal entries, Photo entries and
 * RiverMapPoint entries. Each list is null until its setter runs. The getters return the stored
 * list itself, so changes made through a returned list show up in this object.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class CheckEventDetail extends BaseModel {
    private ArrayList<EventDeal> eventDealList;
    private ArrayList<Photo> photoList;
    private ArrayList<RiverMapPoint> riverMapList;

    public ArrayList<EventDeal> getEventDealList() {
        return eventDealList;
    }

    public void setEventDealList(ArrayList<EventDeal> eventDealList) {
        this.eventDealList = eventDealList;
    }

    public ArrayList<Photo> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(ArrayList<Photo> photoList) {
        this.photoList = photoList;
    }

    public ArrayList<RiverMapPoint> getRiverMapList() {
        return riverMapList;
    }

    public void setRiverMapList(ArrayList<RiverMapPoint> riverMapList) {
        this.riverMapList = riverMapList;
    }
}
