/*
 * A reply envelope for one River. Read data only after resultCode reports success, since data
 * stays null until it is set.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

/**
 * Server reply: a result code (0 on success), a message and data.
 */
public class BaseRiver extends BaseModel {
    /**
     * A primitive int, 0 until set.
     */
    private int resultCode;
    private String resultMessage;
    private River data;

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

    public River getData() {
        return data;
    }

    public void setData(River data) {
        this.data = data;
    }

}
