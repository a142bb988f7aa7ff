/*
 * Holds a river manager record with its contact list and the same kinds of sort and paging values
 * as River, as a mutable bean on BaseModel. Each accessor reads or writes one field directly,
 * without copying or validation. The contact list is held by reference: the getter hands back the
 * stored ArrayList itself, so changes a caller makes to it show up in this object, and it is null
 * until its setter is called. The isShow flag is public and also has accessors, so it can be
 * changed either way.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class RiverManager extends BaseModel {

    /**
     * Null until set. The setter stores the caller's list itself, so later changes the caller
     * makes to that list are seen here too.
     */
    private ArrayList<LiaisonMan> riverManagerContactList;
    /**
     * Sort and paging values sit beside the manager data. Nothing here checks them or derives
     * totalPage from total and pageSize.
     */
    private String sort;
    private String sortOrder;
    private String sortName;
    private int pageSize;
    private int pageNumber;
    private int total;
    private int totalPage;
    /**
     * managerId, riverId, pId, userId, creator and updater are separate ints that default to 0.
     * This class holds riverId and riverIds but does not check them against each other.
     */
    private int managerId;
    private String name;
    private String position;
    private String level;
    private String phone;
    private String officeTel;
    private int riverId;
    private String riverName;
    private String areaCode;
    private String areaCodes;
    private String areaName;
    private String start;
    private String end;
    private int pId;
    private int userId;
    private int creator;
    private int updater;
    private String sectionLen;
    private String updateDate;
    private String createDate;
    private String validFlg;
    private String opt;
    /**
     * Starts false and is read through isChecked; it is separate from the public isShow flag
     * below.
     */
    private boolean checked;
    private int overallFlg;
    private int levelId;
    private String riverIds;
    /**
     * Public and explicitly set to false, which matches the Java default. Code can read or write
     * it directly or through isShow and setShow, with the same effect.
     */
    public boolean isShow=false;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaCodes() {
        return areaCodes;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getCreator() {
        return creator;
    }

    public String getEnd() {
        return end;
    }

    public String getLevel() {
        return level;
    }

    public int getLevelId() {
        return levelId;
    }

    public int getManagerId() {
        return managerId;
    }

    public String getName() {
        return name;
    }

    public String getOfficeTel() {
        return officeTel;
    }

    public String getOpt() {
        return opt;
    }

    public int getOverallFlg() {
        return overallFlg;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPhone() {
        return phone;
    }

    public String getPosition() {
        return position;
    }

    public int getRiverId() {
        return riverId;
    }

    public String getRiverIds() {
        return riverIds;
    }

    public ArrayList<LiaisonMan> getRiverManagerContactList() {
        return riverManagerContactList;
    }

    public String getRiverName() {
        return riverName;
    }

    public String getSectionLen() {
        return sectionLen;
    }

    public String getSort() {
        return sort;
    }

    public String getSortName() {
        return sortName;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getStart() {
        return start;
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

    public String getValidFlg() {
        return validFlg;
    }

    /**
     * Lowercase-p accessor names getpId and setpId, matching River.
     */
    public int getpId() {
        return pId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaCodes(String areaCodes) {
        this.areaCodes = areaCodes;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setManagerId(int managerId) {
        this.managerId = managerId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfficeTel(String officeTel) {
        this.officeTel = officeTel;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setOverallFlg(int overallFlg) {
        this.overallFlg = overallFlg;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRiverId(int riverId) {
        this.riverId = riverId;
    }

    public void setRiverIds(String riverIds) {
        this.riverIds = riverIds;
    }

    public void setRiverManagerContactList(ArrayList<LiaisonMan> riverManagerContactList) {
        this.riverManagerContactList = riverManagerContactList;
    }

    public void setRiverName(String riverName) {
        this.riverName = riverName;
    }

    public void setSectionLen(String sectionLen) {
        this.sectionLen = sectionLen;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStart(String start) {
        this.start = start;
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

    public void setValidFlg(String validFlg) {
        this.validFlg = validFlg;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }

    /**
     * Accessor named like the field; both give the same value.
     */
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
