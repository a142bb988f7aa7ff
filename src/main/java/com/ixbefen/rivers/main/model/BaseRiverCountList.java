/*
 * Wraps a list of MainRiverCount. Because resultCode is an int, a reply without one reads as 0,
 * the success value. data stays null unless it is set, so getData may return null.
 */
package com.ixbefen.rivers.main.model;

import com.ixbefen.base.model.BaseModel;
import java.util.ArrayList;

/**
 * Server reply: a result code (0 on success), a message and data.
 */
public class BaseRiverCountList extends BaseModel {
    private int resultCode;
    private String resultMessage;
    private ArrayList<MainRiverCount> data;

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

    public ArrayList<MainRiverCount> getData() {
        return data;
    }

    public void setData(ArrayList<MainRiverCount> data) {
        this.data = data;
    }

}
