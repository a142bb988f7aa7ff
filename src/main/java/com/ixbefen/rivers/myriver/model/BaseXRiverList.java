/*
 * Wraps a list of River records with a result code and message as one object. Nothing is
 * validated, and the list is null until set.
 */
package com.ixbefen.rivers.myriver.model;

import com.ixbefen.base.model.BaseModel;
import com.ixbefen.rivers.model.River;

import java.util.ArrayList;

public class BaseXRiverList extends BaseModel{
    /**
     * The getter returns this same list, so caller changes affect this object.
     */
    private ArrayList<River> data;
    private int resultCode;

    private String resultMessage;

    public ArrayList<River> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setData(ArrayList<River> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
