/*
 * Holds a pump station's record: counts of main units and gates, name, location and district,
 * contact numbers, build year, design water levels and flows, coordinates and a river id string.
 * Every string field starts as an empty string rather than null, so a fresh instance can be read
 * without null checks. The setters store whatever they are given, including null, which replaces
 * that empty default. Numeric counts are primitives that default to 0.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

/**
 * 泵站实体
 */
public class PumpStationBean extends BaseModel {

    /**
     * The counts are int, so a value that was never set reads 0 and cannot be told apart from a
     * real zero.
     */
    private int id, pumpCount, gateCount;// 主键Id、数字类型：主机数量，泵闸数量
    /**
     * Water levels, flows, build year and coordinates are all strings, not numbers; comparing or
     * adding them needs parsing by the caller. The single initializer list gives every one of
     * these fields the same empty starting value.
     */
    private String name = "", postion = "", districtCode = "", districtName = "", tel = "",
            buildYear = "", totalFlow = "", electricLine = "",
            heighDesignLevel = "", lowDesignLevel = "", vacatedWaterLevel = "",
            designFlow = "", charger = "", chargerTel = "", longitude = "", latitude = "",// 字符串类型：坐标、水位、流量
            riverIds = "";


    public String getBuildYear() {
        return buildYear;
    }

    public String getCharger() {
        return charger;
    }

    public String getChargerTel() {
        return chargerTel;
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

    /**
     * postion is returned exactly as stored; it is a separate field from latitude and longitude
     * and nothing here keeps them matched.
     */
    public String getPostion() {
        return postion;
    }

    public int getPumpCount() {
        return pumpCount;
    }

    /**
     * riverIds is one string; nothing in this class splits it into separate ids or checks them.
     */
    public String getRiverIds() {
        return riverIds;
    }

    public String getTel() {
        return tel;
    }

    public String getTotalFlow() {
        return totalFlow;
    }

    public String getVacatedWaterLevel() {
        return vacatedWaterLevel;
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

    /**
     * Like every setter here, this stores the argument unchanged, so passing null undoes the
     * empty-string default.
     */
    public void setName(String name) {
        this.name = name;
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

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTotalFlow(String totalFlow) {
        this.totalFlow = totalFlow;
    }

    public void setVacatedWaterLevel(String vacatedWaterLevel) {
        this.vacatedWaterLevel = vacatedWaterLevel;
    }
}
