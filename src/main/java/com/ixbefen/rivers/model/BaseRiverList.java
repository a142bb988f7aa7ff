/*
 * Pairs a list of River items with an integer result code and a result message. The accessors only
 * read or overwrite these fields.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class BaseRiverList extends BaseModel{

    /**
     * Null unless assigned; no empty list is created by default.
     */
    private ArrayList<River> data;
    private int resultCode;
    private String resultMessage;

    public ArrayList<River> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setData(ArrayList<River> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
