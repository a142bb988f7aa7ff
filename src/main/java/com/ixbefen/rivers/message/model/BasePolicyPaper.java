/*
 * Holds a response envelope: an integer result code, a result message and a list of PolicyPaper
 * items, each read and written through a plain getter and setter.
 */
package com.ixbefen.rivers.message.model;

import com.ixbefen.base.model.BaseModel;

import java.util.List;

public class BasePolicyPaper extends BaseModel {
    private int resultCode;
    private String resultMessage;
    /**
     * Typed as List rather than ArrayList, so any List implementation can be stored; it stays null
     * until set.
     */
    private List<PolicyPaper> data;

    public List<PolicyPaper> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setData(List<PolicyPaper> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
