/*
 * Pairs a list of RiverRelationSewage items with an integer result code and a result message. The
 * accessors read or replace these three fields, with no copying or checks.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class BaseRiverRelationSewageList extends BaseModel {

    /**
     * Starts as null; nothing here creates an empty list.
     */
    private ArrayList<RiverRelationSewage> data;
    private int resultCode;
    private String resultMessage;


    public ArrayList<RiverRelationSewage> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setData(ArrayList<RiverRelationSewage> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
