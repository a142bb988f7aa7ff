/*
 * Carries one set of values tied to a stationCode, together with query and bookkeeping fields: a
 * page number and size, a sort field and direction, start and end times, creator and updater ids,
 * create and update dates and a validity flag. Each of its 26 fields has one getter and one
 * setter, and no method reads any other field, so the class only stores what callers put in.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

public class SSData extends BaseModel {

    private String ad;
    private String createDate;
    /**
     * creator and updater are primitive ints, so an unset one reads as 0 and cannot be told apart
     * from an id of 0.
     */
    private int creator;
    private String date;
    private String endTime;
    /**
     * gmsy, hxxyl, rjy, tmd and yhhydw are stored as text, not numbers, so comparing or sorting
     * them as strings puts "10" before "9"; parse them before any numeric work.
     */
    private String gmsy;
    private String hxxyl;
    private String opt;
    /**
     * Paging values default to 0, and nothing here checks that pageNumber or pageSize is positive.
     */
    private int pageNumber;
    private int pageSize;
    private String ph;
    private String rjy;
    private String sortName;
    private String sortOrder;
    /**
     * startTime, endTime and date are unparsed strings, so nothing here ensures they share a
     * format or that startTime comes before endTime.
     */
    private String startTime;
    private String stationCode;
    private String tmd;
    /**
     * total and totalPage are stored independently and never derived from each other or from
     * pageSize; for total 45 and pageSize 20 a caller must work out ceil(45 / 20) = 3 and set it.
     */
    private int total;
    private int totalPage;
    private String type;
    private String updateDate;
    private int updater;
    private String validFlg;
    private String yhhydw;
    private String zd;
    private String zl;

    public String getAd() {
        return ad;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getCreator() {
        return creator;
    }

    public String getDate() {
        return date;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGmsy() {
        return gmsy;
    }

    public String getHxxyl() {
        return hxxyl;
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

    public String getPh() {
        return ph;
    }

    public String getRjy() {
        return rjy;
    }

    public String getSortName() {
        return sortName;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getTmd() {
        return tmd;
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

    public String getYhhydw() {
        return yhhydw;
    }

    public String getZd() {
        return zd;
    }

    public String getZl() {
        return zl;
    }

    /**
     * Each setter stores its argument unchanged, null or negative included, and returns nothing,
     * so calls cannot be chained.
     */
    public void setAd(String ad) {
        this.ad = ad;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGmsy(String gmsy) {
        this.gmsy = gmsy;
    }

    public void setHxxyl(String hxxyl) {
        this.hxxyl = hxxyl;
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

    public void setPh(String ph) {
        this.ph = ph;
    }

    public void setRjy(String rjy) {
        this.rjy = rjy;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setTmd(String tmd) {
        this.tmd = tmd;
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

    public void setYhhydw(String yhhydw) {
        this.yhhydw = yhhydw;
    }

    public void setZd(String zd) {
        this.zd = zd;
    }

    public void setZl(String zl) {
        this.zl = zl;
    }
}
