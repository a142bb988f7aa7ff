/*
 * Holds one inspection record as a mutable bean: the inspection and its river and user, start and
 * end times, a length value, counts of done and pending events, audit fields, and paging and
 * sorting values. Each field has a plain getter and setter with no checks or derived values. There
 * is no constructor, so string fields start as null and int fields as zero until set.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

public class Inspection extends BaseModel {

    private int checkId;

    /**
     * checkLength is a string, not a number, so any arithmetic on it needs parsing by the caller.
     */
    private String checkLength;

    private String createDate;

    private int doneEventCount;

    /**
     * startTm and endTm are plain strings; the class does not check that the end follows the
     * start.
     */
    private String endTm;

    /**
     * levelId is an int id separate from riverId and userId; an unset value reads as zero.
     */
    private int levelId;

    private String opt;

    private int pageNumber;

    private int pageSize;

    /**
     * riverName and userName are kept alongside riverId and userId, and no code here keeps each
     * name matched to its id.
     */
    private int riverId;

    private String riverName;

    private String sortName;

    private String sortOrder;

    private String startTm;

    /**
     * submitDate is a separate string from createDate and updateDate; all three are held as given.
     */
    private String submitDate;

    private int todoEventCount;

    /**
     * total and totalPage are stored as set; nothing here derives totalPage from total and
     * pageSize.
     */
    private int total;

    private int totalPage;

    private String updateDate;

    private int updater;

    private int userId;

    private String userName;

    private String validFlg;

    public int getCheckId() {
        return checkId;
    }

    public String getCheckLength() {
        return checkLength;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getDoneEventCount() {
        return doneEventCount;
    }

    public String getEndTm() {
        return endTm;
    }

    public int getLevelId() {
        return levelId;
    }

    public String getOpt() {
        return opt;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getRiverId() {
        return riverId;
    }

    public String getRiverName() {
        return riverName;
    }

    public String getSortName() {
        return sortName;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getStartTm() {
        return startTm;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public int getTodoEventCount() {
        return todoEventCount;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public int getUpdater() {
        return updater;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getValidFlg() {
        return validFlg;
    }

    /**
     * setCheckId overwrites the record's id with no check, so zero or negative values are stored
     * as given.
     */
    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    public void setCheckLength(String checkLength) {
        this.checkLength = checkLength;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDoneEventCount(int doneEventCount) {
        this.doneEventCount = doneEventCount;
    }

    public void setEndTm(String endTm) {
        this.endTm = endTm;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRiverId(int riverId) {
        this.riverId = riverId;
    }

    public void setRiverName(String riverName) {
        this.riverName = riverName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStartTm(String startTm) {
        this.startTm = startTm;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public void setTodoEventCount(int todoEventCount) {
        this.todoEventCount = todoEventCount;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdater(int updater) {
        this.updater = updater;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setValidFlg(String validFlg) {
        this.validFlg = validFlg;
    }
}
