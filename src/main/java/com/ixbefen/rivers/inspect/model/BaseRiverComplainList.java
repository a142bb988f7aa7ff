/*
 * Response object bundling a result code, a message and a list of RiverComplain records. The
 * accessors are bare: data and resultMessage stay null, and resultCode stays 0, until their
 * setters run.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class BaseRiverComplainList extends BaseModel {
    private int resultCode;
    private String resultMessage;
    private ArrayList<RiverComplain> data;


    public ArrayList<RiverComplain> getData() {
        return data;
    }

    public void setData(ArrayList<RiverComplain> data) {
        this.data = data;
    }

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
}
