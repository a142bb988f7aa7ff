/*
 * Holds one check item's record: ids for the check, result, entrance, river and user, plus the
 * item's code, title, result and type. The ids mix types, with checkResultId and itemId as Strings
 * while checkId, entranceId, riverId and userId are ints. An int field that is never set reads as
 * 0, which cannot be told apart from a real id of 0. Accessors only read and write the fields.
 */
package com.ixbefen.rivers.patrol.model;

import com.ixbefen.base.model.BaseModel;

public class EntranceErrorItem extends BaseModel {

    private int checkId;//点检项目ID
    private String checkResultId;//点检记录ID
    private String entranceCode;//入河口编码
    private int entranceId;//入河口ID
    private String itemId;//编码
    private String itemName;//标题
    /**
     * A String here, while EntranceCheck stores its item result as an int, so values must be
     * converted when moving between the two.
     */
    private String itemResult;//结果
    private int riverId;//小微河流ID
    private int type;//类型
    private int userId;//点检人ID


    public int getCheckId() {
        return checkId;
    }

    public String getCheckResultId() {
        return checkResultId;
    }

    public String getEntranceCode() {
        return entranceCode;
    }

    public int getEntranceId() {
        return entranceId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemResult() {
        return itemResult;
    }

    public int getRiverId() {
        return riverId;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    public void setCheckResultId(String checkResultId) {
        this.checkResultId = checkResultId;
    }

    public void setEntranceCode(String entranceCode) {
        this.entranceCode = entranceCode;
    }

    public void setEntranceId(int entranceId) {
        this.entranceId = entranceId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemResult(String itemResult) {
        this.itemResult = itemResult;
    }

    public void setRiverId(int riverId) {
        this.riverId = riverId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
