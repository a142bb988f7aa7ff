/*
 * Pairs an item id, kept as a string, with an int item result. Nothing is checked or converted.
 */
package com.ixbefen.rivers.myriver.model;

import com.ixbefen.base.model.BaseModel;

/**
 * 在工作日志界面上报问题的参数
 */
public class SendProblem extends BaseModel {
    private String itemId;
    private int itemResult;

    public String getItemId() {
        return itemId;
    }

    public int getItemResult() {
        return itemResult;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemResult(int itemResult) {
        this.itemResult = itemResult;
    }
}
