/*
 * Holds a reply's code and message as plain fields, stored by the setters as given and returned
 * unchanged by the getters.
 */
package com.ixbefen.rivers.myriver.model;

import com.ixbefen.base.model.BaseModel;

/**
 * Server reply: a result code (0 on success), a message and no data.
 */
public class BaseMdfBean extends BaseModel {
    /**
     * Defaults to 0, the success value, until setResultCode is called.
     */
    private int resultCode;
    private String resultMessage;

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

}
