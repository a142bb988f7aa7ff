/*
 * Pairs a list of News items with an integer result code and a result message. The accessors read
 * or replace these three fields, with no validation.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class BaseNewsList extends BaseModel {

    /**
     * Starts as null; callers must check before iterating.
     */
    private ArrayList<News> data;
    private int resultCode;
    private String resultMessage;


    public ArrayList<News> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setData(ArrayList<News> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
