/*
 * Reply holder for a list of Problem records with its result code and message. The data field is
 * declared below its accessors but behaves like the other fields: it is null until setData runs
 * and is returned as stored.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

@SuppressWarnings("WeakerAccess")
public class BaseProblemList extends BaseModel {
    private int resultCode;
    private String resultMessage;

    public ArrayList<Problem> getData() {
        return data;
    }

    public void setData(ArrayList<Problem> data) {
        this.data = data;
    }

    private ArrayList<Problem> data;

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
