/*
 * Wraps one list of journal problems together with a result code and message. The list stays null
 * until set, and the code and message are passed through unchecked.
 */
package com.ixbefen.rivers.myriver.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class BaseJournalProblemList extends BaseModel {

    /**
     * The getter returns this list itself, so edits made by a caller show up here.
     */
    private ArrayList<BaseJournalProblem> data;
    private int resultCode;
    private String resultMessage;

    public ArrayList<BaseJournalProblem> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setData(ArrayList<BaseJournalProblem> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
