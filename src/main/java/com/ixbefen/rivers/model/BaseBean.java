/*
 * A reply envelope whose payload is a bare int rather than an object, so no getter here ever
 * returns null.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

/**
 * Server reply whose data is a single number, such as a new record id.
 */
public class BaseBean extends BaseModel {
    private int resultCode;
    private String resultMessage;
    /**
     * Defaults to 0 when never set, and that looks the same as a real value of 0.
     */
    private int data;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

}
