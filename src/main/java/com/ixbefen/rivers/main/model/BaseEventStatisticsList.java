/*
 * Has the same shape as the patrol statistics reply, with a CheckStatisticsData as its data, so
 * the same rows and maxLevel handling apply. An unset resultCode reads as 0, and an unset data
 * stays null.
 */
package com.ixbefen.rivers.main.model;

import com.ixbefen.base.model.BaseModel;

/**
 * Server reply with the problem statistics per river and the level that decides which count
 * columns apply.
 */
public class BaseEventStatisticsList extends BaseModel {
    private int resultCode;
    private String resultMessage;
    private CheckStatisticsData data;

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

    public CheckStatisticsData getData() {
        return data;
    }

    public void setData(CheckStatisticsData data) {
        this.data = data;
    }

}
