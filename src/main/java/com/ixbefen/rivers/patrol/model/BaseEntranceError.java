/*
 * Carries one reply whose payload is an EntranceError, storing each field as set and returning it
 * unchanged.
 */
package com.ixbefen.rivers.patrol.model;

import com.ixbefen.base.model.BaseModel;

/**
 * Server reply: a result code (0 on success), a message and data.
 */
public class BaseEntranceError extends BaseModel {
    private int resultCode;
    private String resultMessage;
    /**
     * Null until setData is called, so getData can return null while resultCode still holds its
     * default 0.
     */
    private EntranceError data;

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

    public EntranceError getData() {
        return data;
    }

    public void setData(EntranceError data) {
        this.data = data;
    }

}
