/*
 * Holds one save reply in three fields, stored by the setters as given and returned unchanged by
 * the getters.
 */
package com.ixbefen.rivers.patrol.model;

import com.ixbefen.base.model.BaseModel;

/**
 * Server reply to saving an outfall check item; data is the saved record id.
 */
public class BaseCheckBean extends BaseModel {
    private int resultCode;
    private String resultMessage;
    /**
     * The id is kept as text, so a caller that needs a number must parse it; it is null until set.
     */
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
