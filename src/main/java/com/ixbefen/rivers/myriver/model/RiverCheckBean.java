/*
 * Holds a check id with its mileage and elapsed time. Both are strings, so their units and format
 * depend entirely on whoever sets them.
 */
package com.ixbefen.rivers.myriver.model;

import com.ixbefen.base.model.BaseModel;

/**
 * 巡河计时器信息
 */
public class RiverCheckBean extends BaseModel {

    /*巡河记录id*/
    private int checkId;
    /**
     * 巡河里程
     */
    private String checkLength;
    /**
     * The elapsed time is text, with no parsing or check here.
     */
    private String timeLength;

    public int getCheckId() {
        return checkId;
    }

    public String getCheckLength() {
        return checkLength;
    }

    public String getTimeLength() {
        return timeLength;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    public void setCheckLength(String checkLength) {
        this.checkLength = checkLength;
    }

    public void setTimeLength(String timeLength) {
        this.timeLength = timeLength;
    }
}
