/*
 * Pairs a list of BranchRiver items with an integer result code and a result message. Callers read
 * the three values through the getters once the setters or a deserializer have filled them.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class BaseBranchRiverList extends BaseModel {

    /**
     * Null until assigned; no empty list is created by default, so check for null before
     * iterating.
     */
    private ArrayList<BranchRiver> data;
    private int resultCode;
    private String resultMessage;


    public ArrayList<BranchRiver> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setData(ArrayList<BranchRiver> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
