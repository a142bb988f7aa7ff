/*
 * Carries a list of TaskProgressRecordBean entries along with the result code and message of the
 * reply they came in. All members are plain accessors, and unset fields read as 0 or null.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class BaseTaskProgressList extends BaseModel {
    private int resultCode;
    private String resultMessage;
    private ArrayList<TaskProgressRecordBean> data;


    public ArrayList<TaskProgressRecordBean> getData() {
        return data;
    }

    public void setData(ArrayList<TaskProgressRecordBean> data) {
        this.data = data;
    }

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


}
