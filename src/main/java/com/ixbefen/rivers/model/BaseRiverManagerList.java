/*
 * Pairs a list of RiverManager items with an integer result code and a result message. The getters
 * and setters read or replace these fields without validation.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class BaseRiverManagerList extends BaseModel{

    /**
     * Null until set, so check for null before iterating.
     */
    private ArrayList<RiverManager> data;
    private int resultCode;
    private String resultMessage;

    public ArrayList<RiverManager> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setData(ArrayList<RiverManager> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
