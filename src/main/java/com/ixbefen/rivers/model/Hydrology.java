/*
 * Carries one river-linked record as a mutable bean: ids for the record and its river, a group of
 * string values under short coded names, creation and update audit fields, and paging and sorting
 * values. Each field is reached only through a matching getter and setter, which store or return
 * the value with no checks. The constructor sets twelve of the coded strings to empty text, so
 * those read back as empty rather than null until a setter overwrites them. The remaining strings
 * start as null and the ints as zero.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

public class Hydrology extends BaseModel {

    /**
     * Creation and update timestamps are kept as plain strings; nothing here parses or checks
     * their format.
     */
    private String createDate;

    /**
     * Creator and updater are int ids and read as zero when never set.
     */
    private int creator;

    private String fhgsw;

    private String fhkr;

    private String fhxzsw;

    private String jhhsw;

    private String jjsw;

    private String lszgsw;

    private String opt;

    /**
     * Paging and sorting values travel on the same object as the record data; the class does not
     * compute totalPage from total and pageSize, and does not check them against each other.
     */
    private int pageNumber;

    private int pageSize;

    /**
     * riverHydrologyId identifies this record and riverId a single river; both default to zero
     * when unset.
     */
    private int riverHydrologyId;

    private int riverId;

    /**
     * riverIds is a separate string beside the int riverId, and no code here keeps the two in
     * agreement.
     */
    private String riverIds;

    private String sjhsw;

    private String skr;

    private String smmj;

    private String sortName;

    private String sortOrder;

    private String ssw;

    private String station;

    private String stcd;

    private String thkr;

    private int total;

    private int totalPage;

    private String updateDate;

    private int updater;

    /**
     * validFlg is held as a string; its values are not checked here.
     */
    private String validFlg;

    private String xlkr;

    private String zcxsw;

    private String zkr;

    /**
     * Only the twelve coded fields set here start as empty strings; jjsw, lszgsw, station, stcd
     * and the other strings stay null, so callers reading those must allow for null.
     */
    public Hydrology() {
        this.jhhsw = "";
        this.sjhsw = "";
        this.fhgsw = "";
        this.zcxsw = "";
        this.fhxzsw = "";
        this.ssw = "";
        this.zkr = "";
        this.thkr = "";
        this.fhkr = "";
        this.xlkr = "";
        this.skr = "";
        this.smmj = "";
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getCreator() {
        return creator;
    }

    public String getFhgsw() {
        return fhgsw;
    }

    public String getFhkr() {
        return fhkr;
    }

    public String getFhxzsw() {
        return fhxzsw;
    }

    public String getJhhsw() {
        return jhhsw;
    }

    /**
     * The constructor does not seed jjsw, so this returns null until setJjsw is called.
     */
    public String getJjsw() {
        return jjsw;
    }

    public String getLszgsw() {
        return lszgsw;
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

    public int getRiverHydrologyId() {
        return riverHydrologyId;
    }

    public int getRiverId() {
        return riverId;
    }

    public String getRiverIds() {
        return riverIds;
    }

    public String getSjhsw() {
        return sjhsw;
    }

    public String getSkr() {
        return skr;
    }

    public String getSmmj() {
        return smmj;
    }

    public String getSortName() {
        return sortName;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getSsw() {
        return ssw;
    }

    public String getStation() {
        return station;
    }

    public String getStcd() {
        return stcd;
    }

    public String getThkr() {
        return thkr;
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

    public String getValidFlg() {
        return validFlg;
    }

    public String getXlkr() {
        return xlkr;
    }

    public String getZcxsw() {
        return zcxsw;
    }

    public String getZkr() {
        return zkr;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    /**
     * Setters store the argument as given, so passing null replaces the empty-string default set
     * by the constructor.
     */
    public void setFhgsw(String fhgsw) {
        this.fhgsw = fhgsw;
    }

    public void setFhkr(String fhkr) {
        this.fhkr = fhkr;
    }

    public void setFhxzsw(String fhxzsw) {
        this.fhxzsw = fhxzsw;
    }

    public void setJhhsw(String jhhsw) {
        this.jhhsw = jhhsw;
    }

    public void setJjsw(String jjsw) {
        this.jjsw = jjsw;
    }

    public void setLszgsw(String lszgsw) {
        this.lszgsw = lszgsw;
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

    public void setRiverHydrologyId(int riverHydrologyId) {
        this.riverHydrologyId = riverHydrologyId;
    }

    public void setRiverId(int riverId) {
        this.riverId = riverId;
    }

    public void setRiverIds(String riverIds) {
        this.riverIds = riverIds;
    }

    public void setSjhsw(String sjhsw) {
        this.sjhsw = sjhsw;
    }

    public void setSkr(String skr) {
        this.skr = skr;
    }

    public void setSmmj(String smmj) {
        this.smmj = smmj;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setSsw(String ssw) {
        this.ssw = ssw;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public void setStcd(String stcd) {
        this.stcd = stcd;
    }

    public void setThkr(String thkr) {
        this.thkr = thkr;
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

    public void setValidFlg(String validFlg) {
        this.validFlg = validFlg;
    }

    public void setXlkr(String xlkr) {
        this.xlkr = xlkr;
    }

    public void setZcxsw(String zcxsw) {
        this.zcxsw = zcxsw;
    }

    public void setZkr(String zkr) {
        this.zkr = zkr;
    }
}
