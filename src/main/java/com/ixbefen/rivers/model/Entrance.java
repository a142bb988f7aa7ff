/*
 * Describes an entrance record: identity and codes, river and district links, physical
 * measurements, location, type, photo paths, status text, check-related values and audit fields.
 * The same object also carries paging and sorting fields, so it can serve as a query or a result
 * row. Five String fields start as "" while the rest start null or 0, and every accessor reads or
 * assigns directly with no validation.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

public class Entrance extends BaseModel {

    /**
     * bottomAltitude, catchmentArea, diameter and fillPercent are all text; no units, parsing or
     * ranges are applied, so a fill value such as "150" is stored as is.
     */
    private String bottomAltitude;

    private String catchmentArea;

    /**
     * checkResultId, itemResult and isComplete are primitive ints that read 0 until set, so an
     * unset value looks the same as an explicit 0.
     */
    private int checkResultId;

    private String createDate;

    private int creator;

    private String diameter;

    private String district;

    private String districtCode;

    private String entranceCode;

    private String entranceMaterial;

    private String fillPercent;

    /**
     * Starts as "" so getFluitMode returns empty text rather than null on a new object;
     * setFluitMode can still store null.
     */
    private String fluitMode = "";

    private int id;

    private String involvedCompany;

    private int isComplete;

    /**
     * itemId is a String while itemResult is an int; the class does not tie the two together.
     */
    private String itemId;

    private int itemResult;

    private String latitude;

    /**
     * Coordinates are kept as strings with no numeric check, and unlike CheckEvent they start as
     * null.
     */
    private String longitude;

    private String name;

    private String opt;

    private int pageNumber;

    private int pageSize;

    /**
     * 方位
     **/
    private String postion;

    /**
     * The getter sits above the field it returns; Java allows a method to use a field declared
     * later in the class, so the order has no effect.
     */
    public String getPicPath() {
        return picPath;
    }

    /**
     * picPath and picPath2 are independent and both start as ""; setting one never changes the
     * other.
     */
    private String picPath = "";

    private String picPath2 = "";

    /**
     * 备注
     **/
    private String remark = "";

    /**
     * riverId (an int) and riverIds (a String) are separate fields; neither is computed from the
     * other, so they can disagree.
     */
    private int riverId;

    private String riverIds;

    private String riverName;

    private String sortName;

    private String sortOrder;

    /**
     * total and totalPage are plain stored counts; nothing here derives totalPage from total and
     * pageSize.
     */
    private int total;

    private int totalPage;

    /**
     * typeId is a String, and its name field is stored separately, so the two are only consistent
     * if callers set both.
     */
    private String typeId;

    private String typeName;//排口类型名称

    private String updateDate;

    private int updater;

    /**
     * The validity flag is free-form text, not a boolean.
     */
    private String validFlg;

    /**
     * Defaults to "", one of the five String fields given a non-null start value.
     */
    private String waterStatus = "";

    public String getBottomAltitude() {
        return bottomAltitude;
    }

    public String getCatchmentArea() {
        return catchmentArea;
    }

    public int getCheckResultId() {
        return checkResultId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getCreator() {
        return creator;
    }

    public String getDiameter() {
        return diameter;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getEntranceCode() {
        return entranceCode;
    }

    public String getEntranceMaterial() {
        return entranceMaterial;
    }

    public String getFillPercent() {
        return fillPercent;
    }

    public String getFluitMode() {
        return fluitMode;
    }

    public int getId() {
        return id;
    }

    public String getInvolvedCompany() {
        return involvedCompany;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public String getItemId() {
        return itemId;
    }

    public int getItemResult() {
        return itemResult;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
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

    public String getPicPath2() {
        return picPath2;
    }

    public String getPostion() {
        return postion;
    }

    public String getRemark() {
        return remark;
    }

    public int getRiverId() {
        return riverId;
    }

    public String getRiverIds() {
        return riverIds;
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

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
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

    public String getWaterStatus() {
        return waterStatus;
    }

    public void setBottomAltitude(String bottomAltitude) {
        this.bottomAltitude = bottomAltitude;
    }

    public void setCatchmentArea(String catchmentArea) {
        this.catchmentArea = catchmentArea;
    }

    public void setCheckResultId(int checkResultId) {
        this.checkResultId = checkResultId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setDiameter(String diameter) {
        this.diameter = diameter;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setEntranceCode(String entranceCode) {
        this.entranceCode = entranceCode;
    }

    public void setEntranceMaterial(String entranceMaterial) {
        this.entranceMaterial = entranceMaterial;
    }

    public void setFillPercent(String fillPercent) {
        this.fillPercent = fillPercent;
    }

    public void setFluitMode(String fluitMode) {
        this.fluitMode = fluitMode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvolvedCompany(String involvedCompany) {
        this.involvedCompany = involvedCompany;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemResult(int itemResult) {
        this.itemResult = itemResult;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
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

    /**
     * Stores the argument as given, null included, replacing the "" default.
     */
    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setPicPath2(String picPath2) {
        this.picPath2 = picPath2;
    }

    public void setPostion(String postion) {
        this.postion = postion;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRiverId(int riverId) {
        this.riverId = riverId;
    }

    public void setRiverIds(String riverIds) {
        this.riverIds = riverIds;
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

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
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

    public void setWaterStatus(String waterStatus) {
        this.waterStatus = waterStatus;
    }
}
