/*
 * Bundles one check report with its item results and its photos, so the three travel together as a
 * single object.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class RiverCheckReport extends BaseModel {

    /**
     * All three fields start null; each setter stores the given reference and each getter returns
     * it unchanged, so changes to a returned list show up in this object.
     */
    private ArrayList<CheckItemResult> checkItemResultList;
    private ArrayList<Photo> checkPhotoList;
    private CheckReport checkReport;
    public ArrayList<CheckItemResult> getCheckItemResultList() {
        return checkItemResultList;
    }


    public ArrayList<Photo> getCheckPhotoList() {
        return checkPhotoList;
    }

    public CheckReport getCheckReport() {
        return checkReport;
    }


    public void setCheckItemResultList(ArrayList<CheckItemResult> checkItemResultList) {
        this.checkItemResultList = checkItemResultList;
    }

    public void setCheckPhotoList(ArrayList<Photo> checkPhotoList) {
        this.checkPhotoList = checkPhotoList;
    }

    public void setCheckReport(CheckReport checkReport) {
        this.checkReport = checkReport;
    }
}
