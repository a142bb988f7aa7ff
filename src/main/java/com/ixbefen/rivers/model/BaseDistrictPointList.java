/*
 * Pairs a list of DistrictPoint items with an integer result code and a result message. The
 * accessors read or replace these three fields, with nothing derived or validated.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class BaseDistrictPointList extends BaseModel {

    /**
     * Null until set, so iterating without a check would fail.
     */
    private ArrayList<DistrictPoint> data;
    private int resultCode;
    private String resultMessage;


    public ArrayList<DistrictPoint> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setData(ArrayList<DistrictPoint> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
