/*
 * Pairs a list of Hydrology records with an integer result code and a result message. The getters
 * and setters read or replace these fields without checks.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class BaseHydrology extends BaseModel{

    /**
     * Null until setData runs or a deserializer fills it.
     */
    private ArrayList<Hydrology> data;
    private int resultCode;
    private String resultMessage;

    public ArrayList<Hydrology> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setData(ArrayList<Hydrology> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
