/*
 * Pairs a list of plain strings, rather than model objects, with an integer result code and a
 * result message. The accessors only read or overwrite these fields.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class BaseSectionIdList extends BaseModel {

    /**
     * Null until assigned; no empty list is created by default.
     */
    private ArrayList<String> data;
    private int resultCode;
    private String resultMessage;


    public ArrayList<String> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setData(ArrayList<String> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
