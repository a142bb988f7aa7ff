/*
 * Pairs a check item's name with an integer result; a plain holder with no logic.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

/**
 * The result of one patrol check item.
 */
public class CheckItemResult extends BaseModel {
    private String itemName;
    /**
     * Stays 0 until set, so an unset result cannot be told apart from a stored 0.
     */
    private int itemResult;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getItemResult() {
        return itemResult;
    }

    public void setItemResult(int itemResult) {
        this.itemResult = itemResult;
    }

}
