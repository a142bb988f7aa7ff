package com.ixbefen.rivers.patrol.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

/**
 * Groups a check id with a list of EntranceErrorItem entries; the accessors only read and write
 * the two fields. The list stays null until set and is handed back without copying.
 */
public class EntranceError extends BaseModel {

    private int checkId;//点检项目ID
    private ArrayList<EntranceErrorItem> entranceCheckItemList;

    public int getCheckId() {
        return checkId;
    }

    public ArrayList<EntranceErrorItem> getEntranceCheckItemList() {
        return entranceCheckItemList;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    public void setEntranceCheckItemList(ArrayList<EntranceErrorItem> entranceCheckItemList) {
        this.entranceCheckItemList = entranceCheckItemList;
    }

}
