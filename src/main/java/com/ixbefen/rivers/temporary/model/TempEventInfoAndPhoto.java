/*
 * Pairs one TempEventInfo with its list of Photo objects so they travel as a single model; getters
 * return the stored objects themselves, and either may be null until its setter runs.
 */
package com.ixbefen.rivers.temporary.model;

import com.ixbefen.base.model.BaseModel;
import com.ixbefen.rivers.inspect.model.Photo;

import java.util.ArrayList;

public class TempEventInfoAndPhoto extends BaseModel {
    private TempEventInfo tempEventInfo;
    private ArrayList<Photo> tempEventPhotoList;

    public TempEventInfo getTempEventInfo() {
        return tempEventInfo;
    }

    public ArrayList<Photo> getTempEventPhotoList() {
        return tempEventPhotoList;
    }

    public void setTempEventInfo(TempEventInfo tempEventInfo) {
        this.tempEventInfo = tempEventInfo;
    }

    public void setTempEventPhotoList(ArrayList<Photo> tempEventPhotoList) {
        this.tempEventPhotoList = tempEventPhotoList;
    }
}
