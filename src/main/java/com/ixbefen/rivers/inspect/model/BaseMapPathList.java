/*
 * Typed reply whose data is a single MapPath object, held beside the result code and message; a
 * plain holder with no logic.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

/**
 * Server reply: a result code (0 on success), a message and data.
 */
public class BaseMapPathList extends BaseModel {
    /**
     * Defaults to 0 when never set, which is the same value as success.
     */
    private int resultCode;
    private String resultMessage;
    private MapPath data;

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

    public MapPath getData() {
        return data;
    }

    public void setData(MapPath data) {
        this.data = data;
    }

}
