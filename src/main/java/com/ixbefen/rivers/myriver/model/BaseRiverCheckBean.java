/*
 * Carries one reply whose payload is a RiverCheckBean, with all three fields stored and returned
 * as given.
 */
package com.ixbefen.rivers.myriver.model;

import com.ixbefen.base.model.BaseModel;

/**
 * Server reply: a result code (0 on success), a message and data.
 */
public class BaseRiverCheckBean extends BaseModel {
    private int resultCode;
    private String resultMessage;
    /**
     * Null until setData is called, so with resultCode still at its default 0 an unfilled object
     * reports success with no data.
     */
    private RiverCheckBean data;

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

    public RiverCheckBean getData() {
        return data;
    }

    public void setData(RiverCheckBean data) {
        this.data = data;
    }

}
