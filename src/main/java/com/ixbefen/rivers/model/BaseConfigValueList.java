/*
 * Pairs a list of ConfigValue entries with an integer result code and a result message. The
 * getters and setters only read or overwrite these fields.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class BaseConfigValueList extends BaseModel {

    /**
     * Null until set; there is no default empty list.
     */
    private ArrayList<ConfigValue> data;
    /**
     * Stays 0 when never assigned.
     */
    private int resultCode;
    private String resultMessage;


    public ArrayList<ConfigValue> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setData(ArrayList<ConfigValue> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
