/*
 * Groups one Entrance, one EntranceCheckValidDistance and a list of Photo objects into a single
 * holder; the three are set independently, and nothing checks that they refer to the same record.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;
import com.ixbefen.rivers.inspect.model.Photo;
import com.ixbefen.rivers.patrol.model.EntranceCheckValidDistance;

import java.util.ArrayList;

public class EntranceAndPhoto extends BaseModel {

    private Entrance entrance;

    private EntranceCheckValidDistance entranceCheckValidDistance;

    /**
     * Null until setPhotoList runs; getPhotoList returns the stored list itself, so caller edits
     * change this holder's contents.
     */
    private ArrayList<Photo> photoList;

    public Entrance getEntrance() {
        return entrance;
    }

    public EntranceCheckValidDistance getEntranceCheckValidDistance() {
        return entranceCheckValidDistance;
    }

    public ArrayList<Photo> getPhotoList() {
        return photoList;
    }

    public void setEntrance(Entrance entrance) {
        this.entrance = entrance;
    }

    public void setEntranceCheckValidDistance(EntranceCheckValidDistance entranceCheckValidDistance) {
        this.entranceCheckValidDistance = entranceCheckValidDistance;
    }

    public void setPhotoList(ArrayList<Photo> photoList) {
        this.photoList = photoList;
    }
}
