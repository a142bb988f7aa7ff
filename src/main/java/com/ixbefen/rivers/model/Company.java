/*
 * Describes a company entry with name, address, contact, person in charge, district code and name,
 * maintenance funding and audit fields. It also carries a selection flag and paging and sorting
 * fields, so one instance can act as a list row, a query and a selectable item. Every accessor
 * reads or assigns its field directly, with no validation.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

public class Company extends BaseModel {

    private String address;

    private String comment;

    private String companyName;

    private String contact;

    private String createDate;

    /**
     * creator is a String while updater is an int, so the two audit fields need different handling
     * when copied between them.
     */
    private String creator;

    private String districtCode;

    private String districtName;

    /**
     * Reads 0 until set; a zero id cannot be told apart from an unassigned one.
     */
    private int id;

    private String incharge;

    /**
     * Selection state defaults to false; its accessors are named isSelect and setSelect rather
     * than following the field name.
     */
    private boolean isSelect;

    /**
     * Funding amount is kept as text, so no numeric format or sign is enforced.
     */
    private String maintFunds;

    private String maintFundsSource;

    private String opt;

    private int pageNumber;

    private int pageSize;

    /**
     * riverId is a String in this class, unlike the int riverId in BranchRiver, so values must be
     * converted when moving between the two.
     */
    private String riverId;

    private String sortName;

    private String sortOrder;

    /**
     * total and totalPage are independent stored values; neither is derived from the other or from
     * pageSize.
     */
    private int total;

    private int totalPage;

    private String updateDate;

    private int updater;

    /**
     * Validity is a free-form String here; any text, including null, is accepted.
     */
    private String validFlg;

    public String getAddress() {
        return address;
    }

    public String getComment() {
        return comment;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContact() {
        return contact;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreator() {
        return creator;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public int getId() {
        return id;
    }

    public String getIncharge() {
        return incharge;
    }

    public String getMaintFunds() {
        return maintFunds;
    }

    public String getMaintFundsSource() {
        return maintFundsSource;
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

    public String getRiverId() {
        return riverId;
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

    public String getUpdateDate() {
        return updateDate;
    }

    public int getUpdater() {
        return updater;
    }

    public String getValidFlg() {
        return validFlg;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIncharge(String incharge) {
        this.incharge = incharge;
    }

    public void setMaintFunds(String maintFunds) {
        this.maintFunds = maintFunds;
    }

    public void setMaintFundsSource(String maintFundsSource) {
        this.maintFundsSource = maintFundsSource;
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

    public void setRiverId(String riverId) {
        this.riverId = riverId;
    }

    /**
     * Assigns without "this." because the parameter name select differs from the field name
     * isSelect.
     */
    public void setSelect(boolean select) {
        isSelect = select;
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

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdater(int updater) {
        this.updater = updater;
    }

    public void setValidFlg(String validFlg) {
        this.validFlg = validFlg;
    }
}
