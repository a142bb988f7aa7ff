/*
 * Wraps a list of EntranceCount records, a type from the main.model package, together with an
 * integer result code and a result message. The getters and setters only read or replace these
 * three fields.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;
import com.ixbefen.rivers.main.model.EntranceCount;

import java.util.ArrayList;

public class BaseBreastedCount extends BaseModel {

    /**
     * Stays null until setData runs or a deserializer fills it; no empty list is provided.
     */
    private ArrayList<EntranceCount> data;
    private int resultCode;
    private String resultMessage;


    public ArrayList<EntranceCount> getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setData(ArrayList<EntranceCount> data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
