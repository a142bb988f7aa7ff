/*
 * Holds one pump station record as a mutable bean: id and name, district, coordinates and position
 * text, build year, contacts, design flow and design levels, counts of gates and pumps, linked
 * river ids, audit fields, and paging and sorting values. Each field has a plain getter and setter
 * with no checks or conversions. There is no constructor, so strings start as null and ints as
 * zero until set.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

public class PumpStation extends BaseModel {


    /**
     * buildYear is a string, so no range or format is enforced on it.
     */
    private String buildYear;

    /**
     * charger, chargerTel and tel are three separate strings; no code here ties tel to chargerTel
     * or checks phone formats.
     */
    private String charger;

    private String chargerTel;

    private String createDate;

    private int creator;

    /**
     * designFlow and totalFlow are both strings stored independently; totalFlow is not summed from
     * anything here.
     */
    private String designFlow;

    /**
     * districtCode and districtName travel together, but nothing keeps the name matched to the
     * code.
     */
    private String districtCode;

    private String districtName;

    private String electricLine;

    /**
     * gateCount and pumpCount are ints that read as zero when unset, which cannot be told apart
     * from a real count of zero.
     */
    private int gateCount;

    /**
     * heighDesignLevel, lowDesignLevel and vacatedWaterLevel are strings, so comparing the high
     * and low levels needs parsing by the caller; the class does not check their order.
     */
    private String heighDesignLevel;

    private int id;

    /**
     * latitude and longitude are strings, not numbers, and are stored without range checks;
     * postion is a further string kept as given.
     */
    private String latitude;

    private String longitude;

    private String lowDesignLevel;

    private String name;

    private String opt;

    private int pageNumber;

    private int pageSize;

    private String postion;

    private int pumpCount;

    /**
     * riverIds is one string rather than a list; its format is not parsed or checked here.
     */
    private String riverIds;

    private String sortName;

    private String sortOrder;

    private String tel;

    /**
     * total and totalPage are stored as set and not derived from pageSize.
     */
    private int total;

    private String totalFlow;

    private int totalPage;

    /**
     * createDate and updateDate are plain strings, with creator and updater as int ids that read
     * zero when unset.
     */
    private String updateDate;

    private int updater;

    private String vacatedWaterLevel;

    /**
     * validFlg is a string flag with no fixed set of values enforced here.
     */
    private String validFlg;

    public String getBuildYear() {
        return buildYear;
    }

    public String getCharger() {
        return charger;
    }

    public String getChargerTel() {
        return chargerTel;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getCreator() {
        return creator;
    }

    public String getDesignFlow() {
        return designFlow;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getElectricLine() {
        return electricLine;
    }

    public int getGateCount() {
        return gateCount;
    }

    public String getHeighDesignLevel() {
        return heighDesignLevel;
    }

    public int getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLowDesignLevel() {
        return lowDesignLevel;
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

    public String getPostion() {
        return postion;
    }

    public int getPumpCount() {
        return pumpCount;
    }

    public String getRiverIds() {
        return riverIds;
    }

    public String getSortName() {
        return sortName;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getTel() {
        return tel;
    }

    public int getTotal() {
        return total;
    }

    public String getTotalFlow() {
        return totalFlow;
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

    public String getVacatedWaterLevel() {
        return vacatedWaterLevel;
    }

    public String getValidFlg() {
        return validFlg;
    }

    public void setBuildYear(String buildYear) {
        this.buildYear = buildYear;
    }

    public void setCharger(String charger) {
        this.charger = charger;
    }

    public void setChargerTel(String chargerTel) {
        this.chargerTel = chargerTel;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setDesignFlow(String designFlow) {
        this.designFlow = designFlow;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setElectricLine(String electricLine) {
        this.electricLine = electricLine;
    }

    public void setGateCount(int gateCount) {
        this.gateCount = gateCount;
    }

    public void setHeighDesignLevel(String heighDesignLevel) {
        this.heighDesignLevel = heighDesignLevel;
    }

    /**
     * setId stores the value as given, so zero, the unset default, is also accepted.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLowDesignLevel(String lowDesignLevel) {
        this.lowDesignLevel = lowDesignLevel;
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

    public void setPostion(String postion) {
        this.postion = postion;
    }

    public void setPumpCount(int pumpCount) {
        this.pumpCount = pumpCount;
    }

    public void setRiverIds(String riverIds) {
        this.riverIds = riverIds;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalFlow(String totalFlow) {
        this.totalFlow = totalFlow;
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

    public void setVacatedWaterLevel(String vacatedWaterLevel) {
        this.vacatedWaterLevel = vacatedWaterLevel;
    }

    public void setValidFlg(String validFlg) {
        this.validFlg = validFlg;
    }
}
