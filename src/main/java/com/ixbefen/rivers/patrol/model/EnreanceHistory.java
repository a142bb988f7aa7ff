/*
 * Holds one record of a check on a river entry point, with item, result, river, photo and audit
 * fields, plus paging and sorting values held on the same object. It has no logic: each field has
 * a getter and setter that read or write it directly. Every scalar field is a String, including
 * counts, page numbers and flags, so callers must parse or compare text themselves. A field stays
 * null until its setter is called.
 */
package com.ixbefen.rivers.patrol.model;

import com.ixbefen.base.model.BaseModel;
import com.ixbefen.rivers.inspect.model.Photo;

import java.util.ArrayList;

public class EnreanceHistory extends BaseModel {

    private String checkTime;
    private String createDate;
    private String creator;
    /**
     * Kept as a String here, while EntranceErrorItem holds its entrance id as an int.
     */
    private String entranceId;
    private String filepath;
    /**
     * A String, not a boolean, so callers compare its text to test completion.
     */
    private String isComplete;
    private String itemDescription;
    private String itemId;
    private String itemName;
    /**
     * A String here, while EntranceCheck holds its item result as an int.
     */
    private String itemResult;
    private String name;
    private String opt;
    /**
     * pageNumber, pageSize, total and totalPage are text; parsing them to numbers is left to
     * callers and can fail on empty or non-numeric values.
     */
    private String pageNumber;
    private String pageSize;
    /**
     * null until setPhotoList is called, so readers should check before iterating.
     */
    private ArrayList<Photo> photoList;
    private String riverId;
    private String riverName;
    private String smallFilePath;
    private String sortName;
    private String sortOrder;
    private String total;
    private String totalPage;
    private String updateDate;
    private String updater;
    private String  userId;
    private String validFlg;

    public String getCheckTime() {
        return checkTime;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreator() {
        return creator;
    }

    public String getEntranceId() {
        return entranceId;
    }

    public String getFilepath() {
        return filepath;
    }

    public String getIsComplete() {
        return isComplete;
    }

    public String getItemDescription() {
        return itemDescription;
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

    public String getName() {
        return name;
    }

    public String getOpt() {
        return opt;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getPageSize() {
        return pageSize;
    }

    /**
     * Returns the stored list itself, so changes made through it change this record.
     */
    public ArrayList<Photo> getPhotoList() {
        return photoList;
    }

    public String getRiverId() {
        return riverId;
    }

    public String getRiverName() {
        return riverName;
    }

    public String getSmallFilePath() {
        return smallFilePath;
    }

    public String getSortName() {
        return sortName;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getTotal() {
        return total;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUpdater() {
        return updater;
    }

    public String getUserId() {
        return userId;
    }

    public String getValidFlg() {
        return validFlg;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setEntranceId(String entranceId) {
        this.entranceId = entranceId;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPhotoList(ArrayList<Photo> photoList) {
        // Keeps the caller's list rather than a copy; later changes to that list show up here.
        this.photoList = photoList;
    }

    public void setRiverId(String riverId) {
        this.riverId = riverId;
    }

    public void setRiverName(String riverName) {
        this.riverName = riverName;
    }

    public void setSmallFilePath(String smallFilePath) {
        this.smallFilePath = smallFilePath;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValidFlg(String validFlg) {
        this.validFlg = validFlg;
    }
}
