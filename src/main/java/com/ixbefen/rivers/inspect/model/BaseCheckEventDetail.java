/*
 * Typed reply carrying a CheckEventDetail in data beside the result code and message; a plain
 * holder with no logic of its own.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

/**
 * Server reply: a result code (0 on success), a message and data.
 */
public class BaseCheckEventDetail extends BaseModel {
    /**
     * Defaults to 0 when never set, which is indistinguishable from success.
     */
    private int resultCode;
    private String resultMessage;
    private CheckEventDetail data;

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

    public CheckEventDetail getData() {
        return data;
    }

    public void setData(CheckEventDetail data) {
        this.data = data;
    }

}
