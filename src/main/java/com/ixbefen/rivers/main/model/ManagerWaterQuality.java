/*
 * Mutable record for one manager and an assigned river. It holds personal and contact details,
 * area names from city down to village, river attributes, query values, and a nested list of
 * WaterQuality readings. Each accessor-backed field is held and returned as given through a plain
 * getter and setter, with no validation or conversion. Unset int fields read as 0 and String or
 * list fields as null, so those are the values callers see for anything not yet filled.
 */
package com.ixbefen.rivers.main.model;

import com.ixbefen.base.model.BaseModel;
import com.ixbefen.rivers.model.WaterQuality;

import java.util.ArrayList;

public class ManagerWaterQuality extends BaseModel {
    /**
     * areaCode and areaCodes are two independent Strings. Neither is split or checked against the
     * other.
     */
    private String areaCode;
    private String areaCodes;
    private String areaName;
    /**
     * cityName, districtName, townName and villageName are four separate text fields. Setting one
     * level never fills or clears the others.
     */
    private String cityName;
    /**
     * contactDepartment and contactInfo are free text. managerContactCount is a separate int and
     * is not derived from them.
     */
    private String contactDepartment;
    private String contactInfo;
    /**
     * createDate is kept as text with no format check, while creator is an int that reads 0 when
     * unset.
     */
    private String createDate;
    private int creator;
    private String districtName;
    /**
     * email, fax, officeTel and phone are held as plain strings with no format validation.
     */
    private String email;
    private String end;
    private String fax;
    /**
     * level and levelId hold text and int forms side by side. This class does not keep them
     * consistent.
     */
    private String level;
    private int levelId;
    /**
     * loginName, roleId and userId are separate fields: roleId is text while userId is an int.
     */
    private String loginName;
    private int managerContactCount;
    /**
     * managerId and userId are distinct ints that both default to 0, so an unset id cannot be told
     * apart from a real 0.
     */
    private int managerId;
    private String name;
    private String officeTel;
    /**
     * opt and overallFlg are stored as given, as text and int respectively, and nothing here reads
     * their content.
     */
    private String opt;
    private int overallFlg;
    private String phone;
    private String position;
    /**
     * remark and riverRemark are two independent text notes; writing one leaves the other
     * unchanged.
     */
    private String remark;
    /**
     * riverId is a single int while riverIds is one String. Any list inside riverIds stays
     * unparsed.
     */
    private int riverId;
    private String riverIds;
    private String riverName;
    private String riverRemark;
    /**
     * riverType is text and riverTypeID its int form, with an upper-case ID in the accessor names.
     */
    private String riverType;
    private int riverTypeID;
    private String roleId;
    /**
     * searchText, sort and start are plain strings. Nothing in this class applies them to any
     * list.
     */
    private String searchText;
    /**
     * sectionLen is text, so it needs parsing before any arithmetic.
     */
    private String sectionLen;
    /**
     * sex is free text with no allowed-value check.
     */
    private String sex;
    private String sort;
    private String sortName;
    private String sortOrder;
    private String start;
    private String townName;
    private int updater;
    private int userId;
    private String villageName;
    /**
     * The list is stored and returned as the same reference, so changes made through
     * getWaterQualityList affect this object.
     */
    private ArrayList<WaterQuality> waterQualityList;
    /**
     * Accessors keep the lowercase p, as getpId and setpId.
     */
    private int pId;


    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaCodes() {
        return areaCodes;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getContactDepartment() {
        return contactDepartment;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getCreator() {
        return creator;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getEmail() {
        return email;
    }

    public String getEnd() {
        return end;
    }

    public String getFax() {
        return fax;
    }

    public String getLevel() {
        return level;
    }

    public int getLevelId() {
        return levelId;
    }

    public String getLoginName() {
        return loginName;
    }

    public int getManagerContactCount() {
        return managerContactCount;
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

    public String getPhone() {
        return phone;
    }

    public String getPosition() {
        return position;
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

    public String getRiverRemark() {
        return riverRemark;
    }

    public String getRiverType() {
        return riverType;
    }

    public int getRiverTypeID() {
        return riverTypeID;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getSearchText() {
        return searchText;
    }

    public String getSectionLen() {
        return sectionLen;
    }

    public String getSex() {
        return sex;
    }

    public String getSort() {
        return sort;
    }

    public String getStart() {
        return start;
    }

    public String getTownName() {
        return townName;
    }

    public int getUserId() {
        return userId;
    }

    public String getVillageName() {
        return villageName;
    }

    public ArrayList<WaterQuality> getWaterQualityList() {
        return waterQualityList;
    }

    public int getpId() {
        return pId;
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

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContactDepartment(String contactDepartment) {
        this.contactDepartment = contactDepartment;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setManagerContactCount(int managerContactCount) {
        this.managerContactCount = managerContactCount;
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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPosition(String position) {
        this.position = position;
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

    public void setRiverRemark(String riverRemark) {
        this.riverRemark = riverRemark;
    }

    public void setRiverType(String riverType) {
        this.riverType = riverType;
    }

    public void setRiverTypeID(int riverTypeID) {
        this.riverTypeID = riverTypeID;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setSectionLen(String sectionLen) {
        this.sectionLen = sectionLen;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public void setWaterQualityList(ArrayList<WaterQuality> waterQualityList) {
        this.waterQualityList = waterQualityList;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }
}
