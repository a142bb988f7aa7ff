/*
 * Pairs a list of PicBean items with an integer result code and a result message. The getters and
 * setters only read or overwrite these fields.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class BasePicBeanList extends BaseModel{

    /**
     * Null until assigned; nothing substitutes an empty list.
     */
    private ArrayList<PicBean> data;
    private int resultCode;
    private String resultMessage;

    public ArrayList<PicBean> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setData(ArrayList<PicBean> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
