/*
 * Bundles a result code, a message and a list of RiverMapPoint entries into one reply. The element
 * type is written with its full package name, which is this same package. The accessors only store
 * and return the fields, and data is null until set.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

@SuppressWarnings("WeakerAccess")
public class BaseRiverMapPointList extends BaseModel {

    private int resultCode;
    private String resultMessage;
    private ArrayList<com.ixbefen.rivers.inspect.model.RiverMapPoint> data;

    public ArrayList<com.ixbefen.rivers.inspect.model.RiverMapPoint> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setData(ArrayList<com.ixbefen.rivers.inspect.model.RiverMapPoint> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
