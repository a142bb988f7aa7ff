/*
 * A reply envelope whose data is one RiverPolicy. Only resultCode tells whether data is
 * meaningful, and data stays null until it is set.
 */
package com.ixbefen.rivers.message.model;

import com.ixbefen.base.model.BaseModel;

/**
 * Server reply: a result code (0 on success), a message and data.
 */
public class BaseRiverPolicy extends BaseModel {
    /**
     * A primitive int, so it reads 0 until it is set.
     */
    private int resultCode;
    private String resultMessage;
    private RiverPolicy data;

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

    public RiverPolicy getData() {
        return data;
    }

    public void setData(RiverPolicy data) {
        this.data = data;
    }

}
