/*
 * Describes a branch river record: identifiers, name, type, location text, length, audit fields
 * and validity flag. The same object also carries paging and sorting values (page number, page
 * size, sort name and order, totals), so one instance can serve as a query or as a result row.
 * Every field is a private value with a getter and setter that assign directly, with no validation
 * or derived values.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

public class BranchRiver extends BaseModel {

    /**
     * branchRiverId, id and riverId are three separate ints; none is set from another. Each reads
     * 0 until assigned, so 0 cannot be told apart from "not set".
     */
    private int branchRiverId;

    private String branchRiverName;

    /**
     * The numeric branchType and the text branchTypeName are stored independently, so changing one
     * leaves the other unchanged and the two can disagree.
     */
    private int branchType;

    private String branchTypeName;

    /**
     * Dates are kept as raw strings; nothing here parses or formats them.
     */
    private String createDate;

    private int creator;

    private String district;//行政区

    private String endPoint;

    private int id;

    private String opt;

    /**
     * pageNumber and pageSize are stored exactly as given; there is no lower bound, so 0 or
     * negative values pass through.
     */
    private int pageNumber;

    private int pageSize;

    private int riverId;

    /**
     * Length is text, not a number, so no unit or range check is applied.
     */
    private String riverLen;

    private String sortName;

    private String sortOrder;

    private String startPoint;

    /**
     * total and totalPage are not computed from each other or from pageSize. For example,
     * setTotal(45) with pageSize 10 leaves totalPage at whatever was last set rather than 5.
     */
    private int total;

    private int totalPage;

    private String town;

    private String updateDate;

    private int updater;

    /**
     * The validity flag here is a String, not a boolean, and any text is accepted.
     */
    private String validFlg;

    private String waterShed;

    public int getBranchRiverId() {
        return branchRiverId;
    }

    public String getBranchRiverName() {
        return branchRiverName;
    }

    public int getBranchType() {
        return branchType;
    }

    public String getBranchTypeName() {
        return branchTypeName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getCreator() {
        return creator;
    }

    public String getDistrict() {
        return district;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public int getId() {
        return id;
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

    public String getRiverLen() {
        return riverLen;
    }

    public String getSortName() {
        return sortName;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public String getTown() {
        return town;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public int getUpdater() {
        return updater;
    }

    public String getValidFlg() {
        return validFlg;
    }

    public String getWaterShed() {
        return waterShed;
    }

    public void setBranchRiverId(int branchRiverId) {
        this.branchRiverId = branchRiverId;
    }

    public void setBranchRiverName(String branchRiverName) {
        this.branchRiverName = branchRiverName;
    }

    public void setBranchType(int branchType) {
        this.branchType = branchType;
    }

    public void setBranchTypeName(String branchTypeName) {
        this.branchTypeName = branchTypeName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setId(int id) {
        this.id = id;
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

    public void setRiverLen(String riverLen) {
        this.riverLen = riverLen;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdater(int updater) {
        this.updater = updater;
    }

    public void setValidFlg(String validFlg) {
        this.validFlg = validFlg;
    }

    public void setWaterShed(String waterShed) {
        this.waterShed = waterShed;
    }
}
