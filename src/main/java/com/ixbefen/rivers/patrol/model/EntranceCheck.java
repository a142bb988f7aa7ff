/*
 * Holds one check's time as text and its result as an int, with plain getters and setters; an
 * unset result reads as 0.
 */
package com.ixbefen.rivers.patrol.model;

import com.ixbefen.base.model.BaseModel;

public class EntranceCheck extends BaseModel {
    private String checkTime;//点检时间
    private int itemResult;//点检结果

    public String getCheckTime() {
        return checkTime;
    }

    public int getItemResult() {
        return itemResult;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setItemResult(int itemResult) {
        this.itemResult = itemResult;
    }
}
