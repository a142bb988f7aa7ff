/*
 * Pairs a list of Entrance records with an integer result code and a result message. The accessors
 * only read or overwrite these fields.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class BaseEntrance extends BaseModel {

    /**
     * Null unless assigned; no empty list is created here.
     */
    private ArrayList<Entrance> data;
    /**
     * Defaults to 0 when never set.
     */
    private int resultCode;
    private String resultMessage;


    public ArrayList<Entrance> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setData(ArrayList<Entrance> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
