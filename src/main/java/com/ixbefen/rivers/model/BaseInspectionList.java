/*
 * Pairs a list of Inspection items with an integer result code and a result message. The fields
 * are declared here in the order code, message, data, and the accessors only read or overwrite
 * them.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class BaseInspectionList extends BaseModel {
    private int resultCode;

    private String resultMessage;

    /**
     * Null until assigned; no empty list is created by default.
     */
    private ArrayList<Inspection> data;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public ArrayList<Inspection> getData() {
        return data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setData(ArrayList<Inspection> data) {
        this.data = data;
    }
}
