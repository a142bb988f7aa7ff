/*
 * Holds a response envelope of the same shape as BaseDistrictCodeList: an integer result code, a
 * result message and a list of District items, with plain accessors.
 */
package com.ixbefen.rivers.message.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class BaseDistrictList extends BaseModel {
    private int resultCode;
    private String resultMessage;
    private ArrayList<District> data;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up here; it is null
     * until set.
     */
    public ArrayList<District> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setData(ArrayList<District> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

}
