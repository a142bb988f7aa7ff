/*
 * Wraps one User record, not a list, alongside an integer result code and a result message. The
 * nested User class carries account, contact, role, area, paging and sort fields, and can be built
 * from JSON with Gson. Most accessors read or replace a single field. The exception is getLevelId,
 * which computes its answer from roleId, so changing the role through setRoleId also changes the
 * reported level. Paging and sort fields sit on the same object as the account data and are not
 * kept consistent with each other by this class.
 */
package com.ixbefen.rivers.model;

import com.google.gson.Gson;
import com.ixbefen.base.model.BaseModel;

public class BaseUser extends BaseModel {

    /**
     * A single User, not a collection. It stays null until setData runs or a deserializer fills
     * it.
     */
    private User data;
    /**
     * Left at 0 when never assigned.
     */
    private int resultCode;
    private String resultMessage;

    public User getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setData(User data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }


    /**
     * Declared static so it can be created on its own, without an enclosing BaseUser instance,
     * which Gson and the fromJson factory below need. Having its own fromJson lets a bare user
     * object be parsed without the outer wrapper.
     */
    public static class User extends BaseModel {

        /**
         * Area fields are kept as strings exactly as supplied; the class never relates areaCode to
         * areaCodes or areaName.
         */
        private String areaCode;
        private String areaCodes;
        private String areaName;
        /**
         * The nine int fields (childCount, creator, labelId, pageNumber, pageSize, total,
         * totalPage, updater, userId) default to 0 when never set, so a 0 cannot be told apart
         * from an absent value.
         */
        private int childCount;
        private String contactPerson;
        private String contactTel;
        /**
         * Creation and update dates are stored as unparsed strings, while creator and updater are
         * ints.
         */
        private String createDate;
        private int creator;
        private String departmentId;
        private String departmentName;
        private String email;
        private String fax;
        private String isSystemUser;
        private int labelId;
        private String labelName;
        private String lastLoginDevice;
        private String lastLoginTime;
        /**
         * Gson reads and writes fields directly rather than calling getters. When Gson is used,
         * this stored value is what goes into or comes from JSON, even though getLevelId reports a
         * role-based value.
         */
        private String levelId;
        private String loginName;
        private String name;
        /**
         * Both password fields are held exactly as set; nothing in this class transforms or
         * compares them.
         */
        private String newPassword;
        private String officeTel;
        private String opt;
        /**
         * pageNumber, pageSize, total and totalPage are stored independently. Nothing recalculates
         * totalPage from total and pageSize, so callers must keep them consistent.
         */
        private int pageNumber;
        private int pageSize;
        private String password;
        private String phone;
        private String picturePath;
        private String position;
        private String remark;
        /**
         * Drives getLevelId and must be non-null before that getter is called, because the getter
         * invokes equals on it.
         */
        private String roleId;
        private String roleName;
        private String roleValidFlg;
        /**
         * Search and sort fields are plain strings; no allowed values are checked here.
         */
        private String searchText;
        private String sewageDistrict;
        private String sex;
        private String sort;
        private String sortName;
        private String sortOrder;
        private int total;
        private int totalPage;
        private String updateDate;
        private int updater;
        private int userId;
        private String validFlg;

        /**
         * Gson fills fields by exact name match: a key "loginName" sets loginName, unmatched keys
         * are skipped, and missing keys leave strings null and ints 0.
         */
        public  static User fromJson(String json){
            return new Gson().fromJson(json, User.class);
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaCodes() {
            return areaCodes;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getChildCount() {
            return childCount;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public String getContactTel() {
            return contactTel;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getCreator() {
            return creator;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getEmail() {
            return email;
        }

        public String getFax() {
            return fax;
        }

        public String getIsSystemUser() {
            return isSystemUser;
        }

        public int getLabelId() {
            return labelId;
        }

        public String getLabelName() {
            return labelName;
        }

        public String getLastLoginDevice() {
            return lastLoginDevice;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        // The level is derived from the role id, not from the stored levelId; other roles fall back to "3".
        public String getLevelId() {
            // Uses exact, case-sensitive string equality, checked in the order "2", "3", "5". For
            // example, roleId "5" returns "5", while " 5" with a leading space matches none of
            // them. A null roleId throws NullPointerException at this line.
            if(roleId.equals("2")){
                return "2";
            }else if(roleId.equals("3")){
                return "3";
            }else if(roleId.equals("5")){
                return "5";
            }
            return "3";
        }

        public String getLoginName() {
            return loginName;
        }

        public String getName() {
            return name;
        }

        public String getNewPassword() {
            return newPassword;
        }

        public String getOfficeTel() {
            return officeTel;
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

        public String getPassword() {
            return password;
        }

        public String getPhone() {
            return phone;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public String getPosition() {
            return position;
        }

        public String getRemark() {
            return remark;
        }

        public String getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getRoleValidFlg() {
            return roleValidFlg;
        }

        public String getSearchText() {
            return searchText;
        }

        public String getSewageDistrict() {
            return sewageDistrict;
        }

        public String getSex() {
            return sex;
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

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaCodes(String areaCodes) {
            this.areaCodes = areaCodes;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setChildCount(int childCount) {
            this.childCount = childCount;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public void setContactTel(String contactTel) {
            this.contactTel = contactTel;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreator(int creator) {
            this.creator = creator;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        public void setIsSystemUser(String isSystemUser) {
            this.isSystemUser = isSystemUser;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public void setLastLoginDevice(String lastLoginDevice) {
            this.lastLoginDevice = lastLoginDevice;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        /**
         * Changing this has no effect on what getLevelId returns; to change the reported level,
         * set roleId instead.
         */
        public void setLevelId(String levelId) {
            this.levelId = levelId;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNewPassword(String newPassword) {
            this.newPassword = newPassword;
        }

        public void setOfficeTel(String officeTel) {
            this.officeTel = officeTel;
        }

        public void setOpt(String opt) {
            this.opt = opt;
        }

        /**
         * Accepts any int, including zero or negative page numbers; no range check is made.
         */
        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Also changes what getLevelId reports; for example, setting "2" makes it return "2".
         * Passing null makes later getLevelId calls throw.
         */
        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setRoleValidFlg(String roleValidFlg) {
            this.roleValidFlg = roleValidFlg;
        }

        public void setSearchText(String searchText) {
            this.searchText = searchText;
        }

        public void setSewageDistrict(String sewageDistrict) {
            this.sewageDistrict = sewageDistrict;
        }

        public void setSex(String sex) {
            this.sex = sex;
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

        /**
         * userId is an int, while departmentId and roleId are strings, so identifier types differ
         * within this class.
         */
        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * validFlg and roleValidFlg are separate fields; setting one does not touch the other.
         */
        public void setValidFlg(String validFlg) {
            this.validFlg = validFlg;
        }
    }
}
