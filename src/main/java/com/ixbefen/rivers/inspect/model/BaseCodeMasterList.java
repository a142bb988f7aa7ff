/*
 * Carries a result code, a message and a list of CodeMaster entries as one reply object. Nothing
 * is validated: an unset resultCode is 0, and the list stays null until setData is called.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

@SuppressWarnings("WeakerAccess")
public class BaseCodeMasterList extends BaseModel {

    private int resultCode;
    private String resultMessage;
    private ArrayList<CodeMaster> data;

    public ArrayList<CodeMaster> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setData(ArrayList<CodeMaster> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
