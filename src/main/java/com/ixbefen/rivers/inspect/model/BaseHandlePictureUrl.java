/*
 * Wraps a result code and message around a list of plain strings held in data. The getters and
 * setters only store and return the fields, so data is null until it is assigned.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class BaseHandlePictureUrl extends BaseModel {
    private int resultCode;
    private String resultMessage;
    private ArrayList<String> data;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public ArrayList<String> getData() {
        return data;
    }

    public void setData(ArrayList<String> data) {
        this.data = data;
    }
}
