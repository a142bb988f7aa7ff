/*
 * Holds one entrance check item with its ids, name, description, result and two file paths. Each
 * accessor reads or writes a single field, and no value is checked on the way in.
 */
package com.ixbefen.rivers.myriver.model;

import com.ixbefen.base.model.BaseModel;

/**
 * 入口检查详情
 */
public class EntranceCheckDetail extends BaseModel {
    //巡河打卡id
    private int checkId;
    //检查结果id
    private int checkResultId;

    /**
     * Both filepath and smallFilePath are plain strings. Nothing here ties one to the other, and
     * either may be null.
     */
    private String filepath;
    //检查项描述
    private String itemDescription;
    //检查项id
    private int itemId;
    //检查项名称
    private String itemName;
    //结果（1有新增0无新增）
    private int itemResult;

    private String smallFilePath;

    public int getCheckId() {
        return checkId;
    }

    public int getCheckResultId() {
        return checkResultId;
    }

    public String getFilepath() {
        return filepath;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemResult() {
        return itemResult;
    }

    public String getSmallFilePath() {
        return smallFilePath;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    public void setCheckResultId(int checkResultId) {
        this.checkResultId = checkResultId;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Stores the value unchanged, so a value other than 0 or 1 is kept as it is.
     */
    public void setItemResult(int itemResult) {
        this.itemResult = itemResult;
    }

    /**
     * Sets only the small path; filepath is left as it was.
     */
    public void setSmallFilePath(String smallFilePath) {
        this.smallFilePath = smallFilePath;
    }
}
