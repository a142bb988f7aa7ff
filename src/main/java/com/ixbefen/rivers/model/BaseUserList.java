/*
 * Holds a list of BaseUser.User entries with an integer result code and a text message, each
 * reached through a getter and setter pair that stores and returns values as given, with no
 * checks.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class BaseUserList extends BaseModel {

    private ArrayList<BaseUser.User> data;

    private int resultCode;

    private String resultMessage;

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up here; it is null
     * until setData runs.
     */
    public ArrayList<BaseUser.User> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }


    public void setData(ArrayList<BaseUser.User> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
