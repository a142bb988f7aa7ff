/*
 * A reply envelope for a notice: callers test resultCode, may show resultMessage, and read data
 * (one Notice) only when the reply succeeded.
 */
package com.ixbefen.rivers.message.model;

import com.ixbefen.base.model.BaseModel;

/**
 * Server reply: a result code (0 on success), a message and data.
 */
public class BaseNotice extends BaseModel {
    /**
     * A primitive int, so it holds 0 until it is set.
     */
    private int resultCode;
    private String resultMessage;
    private Notice data;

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

    public Notice getData() {
        return data;
    }

    public void setData(Notice data) {
        this.data = data;
    }

}
