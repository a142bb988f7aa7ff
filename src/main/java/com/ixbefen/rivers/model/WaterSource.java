/*
 * Holds one record with an id and code, a name, a district and district code, a river id and name,
 * a location, supply and service details, state, quality and water level. It also has the paging,
 * sorting, creator, updater, date and validity fields found in the other query models. Each of its
 * 33 fields has one getter and one setter that store and return values unchanged. No method
 * computes or checks anything.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

public class WaterSource extends BaseModel {

    private String code;
    /**
     * createDate and updateDate are unparsed strings, so ordering records by date needs a parse
     * with a known format first.
     */
    private String createDate;
    /**
     * creator and updater are primitive ints, so an unset value reads 0 rather than null.
     */
    private int creator;
    /**
     * district and districtCode are set separately; changing one leaves the other as it was, so
     * callers must keep them matched.
     */
    private String district;
    private String districtCode;
    private String entrancePosition;
    /**
     * id is a primitive int, so a record never given an id reads 0; code is a separate text field,
     * and nothing keeps the two in step.
     */
    private int id;
    /**
     * latitude and longitude are unchecked strings; a caller mapping the source must parse both
     * and handle null or non-numeric text.
     */
    private String latitude;
    private String longitude;
    private String name;
    private String opt;
    /**
     * Paging values default to 0; total and totalPage are stored independently, so for total 45
     * and pageSize 20 a caller must compute ceil(45 / 20) = 3 itself.
     */
    private int pageNumber;
    private int pageSize;
    private String pc;
    private String quality;
    private String remark;
    /**
     * riverId holds a single int and riverIds a separate string, and nothing links them.
     */
    private int riverId;
    private String riverIds;
    private String riverName;
    /**
     * Stored as text, so summing across records needs parsing first; joining the strings "1200"
     * and "300" with + gives "1200300", not 1500.
     */
    private String servicePopulation;
    private String sortName;
    private String sortOrder;
    /**
     * state, quality and supply are free text, and no allowed values are enforced here.
     */
    private String state;
    private String supply;
    private String supplyRange;
    private String target;
    private int total;
    private int totalPage;
    private String type;
    private String updateDate;
    private int updater;
    private String validFlg;
    /**
     * Text with no unit or numeric check; as strings "9.5" sorts after "12.0", so parse before
     * comparing levels.
     */
    private String waterLevel;

    public String getCode() {
        return code;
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

    public String getDistrictCode() {
        return districtCode;
    }

    public String getEntrancePosition() {
        return entrancePosition;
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

    public String getPc() {
        return pc;
    }

    public String getQuality() {
        return quality;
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

    public String getServicePopulation() {
        return servicePopulation;
    }

    public String getSortName() {
        return sortName;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getState() {
        return state;
    }

    public String getSupply() {
        return supply;
    }

    public String getSupplyRange() {
        return supplyRange;
    }

    public String getTarget() {
        return target;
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

    public String getWaterLevel() {
        return waterLevel;
    }

    /**
     * Each setter overwrites its field with the argument unchanged, null or negative included, and
     * returns nothing.
     */
    public void setCode(String code) {
        this.code = code;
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

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setEntrancePosition(String entrancePosition) {
        this.entrancePosition = entrancePosition;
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

    public void setPc(String pc) {
        this.pc = pc;
    }

    public void setQuality(String quality) {
        this.quality = quality;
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

    public void setServicePopulation(String servicePopulation) {
        this.servicePopulation = servicePopulation;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSupply(String supply) {
        this.supply = supply;
    }

    public void setSupplyRange(String supplyRange) {
        this.supplyRange = supplyRange;
    }

    public void setTarget(String target) {
        this.target = target;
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

    public void setWaterLevel(String waterLevel) {
        this.waterLevel = waterLevel;
    }
}
