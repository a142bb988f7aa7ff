/*
 * A reply envelope for a VersionInfo. Check resultCode first, since data stays null until it is
 * set.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

/**
 * Server reply: a result code (0 on success), a message and data.
 */
public class BaseVersionInfo extends BaseModel {
    /**
     * A primitive int, so it holds 0 until it is set.
     */
    private int resultCode;
    private String resultMessage;
    private VersionInfo data;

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

    public VersionInfo getData() {
        return data;
    }

    public void setData(VersionInfo data) {
        this.data = data;
    }

}
