/*
 * Wraps the application groups as a List rather than an ArrayList, unlike the other replies. An
 * unset resultCode reads as 0 because it is an int. data stays null unless it is set, so getData
 * may return null.
 */
package com.ixbefen.rivers.main.model;

import com.ixbefen.base.model.BaseModel;
import java.util.List;

/**
 * Server reply: a result code (0 on success), a message and data.
 */
public class BaseHomeAppApplicationList extends BaseModel {
    private int resultCode;
    private String resultMessage;
    private List<BaseHomeAppApplication> data;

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

    public List<BaseHomeAppApplication> getData() {
        return data;
    }

    public void setData(List<BaseHomeAppApplication> data) {
        this.data = data;
    }

}
