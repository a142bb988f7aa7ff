/*
 * Holds a check id, item id and item result, all as strings, while EntranceCheckDetail keeps its
 * matching fields as ints. Callers must turn numbers into text before setting them here.
 */
package com.ixbefen.rivers.myriver.model;

import com.ixbefen.base.model.BaseModel;

/**
 * 入口检查结果的信息
 */
public class EntranceCheckResult extends BaseModel {
    private String checkId;
    private String itemId;
    private String itemResult;

    public String getCheckId() {
        return checkId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemResult() {
        return itemResult;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemResult(String itemResult) {
        this.itemResult = itemResult;
    }
}
