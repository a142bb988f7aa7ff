package com.ixbefen.rivers.patrol.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

/**
 * Wraps a result code, a result message and a list of EntranceCheck entries. The accessors only
 * read and write the fields, and data stays null until set.
 */
public class EntranceCheckList extends BaseModel {

    private int resultCode;
    private String resultMessage;
    private ArrayList<EntranceCheck> data;

    public ArrayList<EntranceCheck> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setData(ArrayList<EntranceCheck> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
