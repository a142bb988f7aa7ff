/*
 * Holds one upload reply in three fields that the setters store as given and the getters return
 * unchanged.
 */
package com.ixbefen.rivers.myriver.model;

import com.ixbefen.base.model.BaseModel;

/**
 * Server reply to a picture upload; data is the stored file path.
 */
public class BasePicture extends BaseModel {
    private int resultCode;
    private String resultMessage;
    /**
     * The path stays plain text and is null until set; nothing here checks that it is a path or
     * that it is non-empty.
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
