/*
 * Holds a result code, a result message and a list of TemporaryMapIcon entries; all three are
 * plain fields with no checks, so data stays null and resultCode stays 0 until set.
 */
package com.ixbefen.rivers.temporary.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class BaseTemporaryList extends BaseModel {
    private String resultMessage;
    private ArrayList<TemporaryMapIcon> data;
    private int resultCode;

    public ArrayList<TemporaryMapIcon> getData() {
        // Returns the stored list itself, so changes the caller makes show up here.
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setData(ArrayList<TemporaryMapIcon> data) {

        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
