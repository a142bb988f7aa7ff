/*
 * Has setters and no getters, so code fills it one field at a time and its values leave only when
 * the whole object is converted. userId is a primitive int that defaults to 0; every other field
 * is a string left null when its setter is never called.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

/**
 * The signed-in user as handed to the web pages, which read it as JSON.
 */
public class HtmlUser extends BaseModel {
    /**
     * The only numeric field; the other identifiers, such as roleId and levelId, are kept as
     * strings.
     */
    private int userId;
    private String loginName;
    private String password;
    private String deviceId;
    private String roleId;
    private String roleName;
    private String levelId;
    private String areaCode;
    private String areaName;
    private String departmentId;
    private String phone;
    private String position;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPosition(String position) {
        this.position = position;
    }

}
