/*
 * Pairs a list of Company entries with an integer result code and a result message. The accessors
 * read or replace these three fields and perform no checks.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class BaseCompanyList extends BaseModel{

    /**
     * Starts as null; nothing here substitutes an empty list.
     */
    private ArrayList<Company> data;
    private int resultCode;
    private String resultMessage;


    public ArrayList<Company> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setData(ArrayList<Company> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
