/*
 * Holds one record with a station code and name, a river id and name, location and management
 * text, and a numeric level beside a level name. It also has the paging, sorting, creator,
 * updater, date and validity fields that the other query models here share. Each of its 32 fields
 * has one getter and one setter that store and return values unchanged. No method computes or
 * checks anything, so callers must keep related fields consistent.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

public class WaterQuality extends BaseModel {

    private String area;
    /**
     * buildDate, createDate and updateDate are unparsed strings, so comparing dates needs a parse
     * with a known format first.
     */
    private String buildDate;
    private String createDate;
    /**
     * creator and updater are primitive ints, so a record never given them reads 0 rather than
     * null.
     */
    private int creator;
    private String detectionCompany;
    /**
     * Held as text, so any arithmetic on the detection rate needs parsing first and must cope with
     * null.
     */
    private String detectionRate;
    private String district;
    /**
     * judgeArea and judgeLength are strings as well; compared as strings, "100" sorts before "20",
     * so parse them before ranking.
     */
    private String judgeArea;
    private String judgeLength;
    /**
     * latitude and longitude are unchecked strings; a caller mapping the record must parse both
     * and handle null, blank or out-of-range text.
     */
    private String latitude;
    /**
     * level and levelName are separate fields; setting one never updates the other, and an unset
     * level reads as 0.
     */
    private int level;
    private String levelName;
    private String longitude;
    private String manageCompany;
    /**
     * Paging values default to 0; total and totalPage are set independently, so for total 45 and
     * pageSize 20 a caller must compute ceil(45 / 20) = 3 itself.
     */
    private int pageNumber;
    private int pageSize;
    /**
     * The property keeps this spelling in getPostion and setPostion, so any code that finds the
     * property by name must use it exactly as written.
     */
    private String postion;
    /**
     * riverId holds a single int and riverIds a separate string; nothing links them, and riverId
     * reads 0 when unset.
     */
    private int riverId;
    private String riverIds;
    private String riverName;
    private String sortName;
    private String sortOrder;
    private String stationCode;
    private String stationName;
    private int total;
    private int totalPage;
    /**
     * type is free text, and no set of allowed values is enforced here.
     */
    private String type;
    private String updateDate;
    private int updater;
    private String validFlg;
    private String waterAreaName;
    private String waterAreaType;

    public String getArea() {
        return area;
    }

    public String getBuildDate() {
        return buildDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getCreator() {
        return creator;
    }

    public String getDetectionCompany() {
        return detectionCompany;
    }

    public String getDetectionRate() {
        return detectionRate;
    }

    public String getDistrict() {
        return district;
    }

    public String getJudgeArea() {
        return judgeArea;
    }

    public String getJudgeLength() {
        return judgeLength;
    }

    public String getLatitude() {
        return latitude;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getManageCompany() {
        return manageCompany;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPostion() {
        return postion;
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

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public String getType() {
        return type;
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

    public String getWaterAreaName() {
        return waterAreaName;
    }

    public String getWaterAreaType() {
        return waterAreaType;
    }

    /**
     * Each setter overwrites its field with the argument unchanged, null or negative included, and
     * performs no validation.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public void setBuildDate(String buildDate) {
        this.buildDate = buildDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setDetectionCompany(String detectionCompany) {
        this.detectionCompany = detectionCompany;
    }

    public void setDetectionRate(String detectionRate) {
        this.detectionRate = detectionRate;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setJudgeArea(String judgeArea) {
        this.judgeArea = judgeArea;
    }

    public void setJudgeLength(String judgeLength) {
        this.judgeLength = judgeLength;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setManageCompany(String manageCompany) {
        this.manageCompany = manageCompany;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPostion(String postion) {
        this.postion = postion;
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

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setType(String type) {
        this.type = type;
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

    public void setWaterAreaName(String waterAreaName) {
        this.waterAreaName = waterAreaName;
    }

    public void setWaterAreaType(String waterAreaType) {
        this.waterAreaType = waterAreaType;
    }
}
