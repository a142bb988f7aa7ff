/*
 * Data holder for one reply, with plain getters and setters and no checks; nothing here ties data
 * to resultCode.
 */
package com.ixbefen.rivers.temporary.model;

import com.ixbefen.base.model.BaseModel;

/**
 * Server reply: a result code (0 on success), a message and data.
 */
public class BaseTempEventInfo extends BaseModel {
    /**
     * An unset int stays 0, the same value as the success code, so a reply without this field
     * cannot be told apart from success.
     */
    private int resultCode;
    private String resultMessage;
    private TempEventInfoAndPhoto data;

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

    public TempEventInfoAndPhoto getData() {
        return data;
    }

    public void setData(TempEventInfoAndPhoto data) {
        this.data = data;
    }

}
