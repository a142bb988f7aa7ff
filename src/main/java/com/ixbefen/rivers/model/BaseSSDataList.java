/*
 * Pairs a list of SSData items with an integer result code and a result message. The accessors
 * read or replace these three fields without validation.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class BaseSSDataList extends BaseModel {

    /**
     * Null until setData runs or a deserializer fills it.
     */
    private ArrayList<SSData> data;
    private int resultCode;
    private String resultMessage;


    public ArrayList<SSData> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setData(ArrayList<SSData> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
