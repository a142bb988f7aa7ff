/*
 * Pairs a list of CheckEvent items with an integer result code and a result message. The accessors
 * only read or overwrite these fields, with no copying or validation.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class BaseCheckEventList extends BaseModel {

    /**
     * Null unless assigned, so callers must guard before iterating.
     */
    private ArrayList<CheckEvent> data;
    private int resultCode;
    private String resultMessage;


    public ArrayList<CheckEvent> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setData(ArrayList<CheckEvent> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
