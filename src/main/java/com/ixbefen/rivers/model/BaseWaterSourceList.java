/*
 * Holds a list of WaterSource entries next to an integer result code and a message, using the same
 * plain getter and setter layout as the other list holders here.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class BaseWaterSourceList extends BaseModel {

    private ArrayList<WaterSource> data;

    private int resultCode;

    private String resultMessage;

    /**
     * Hands back the same list instance that setData stored, or null if none was set, so callers
     * should check before iterating.
     */
    public ArrayList<WaterSource> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }


    public void setData(ArrayList<WaterSource> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
