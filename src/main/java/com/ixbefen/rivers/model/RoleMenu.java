/*
 * Holds four plain ints, page, role, default page and sort order, each with a direct getter and
 * setter, and each 0 until set.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

public class RoleMenu extends BaseModel {
    private int pageId;
    private int roleId;
    /**
     * Stored apart from pageId; neither value is checked against the other.
     */
    private int defaultPageId;
    private int sort;

    public int getDefaultPageId() {
        return defaultPageId;
    }

    public int getPageId() {
        return pageId;
    }

    public int getRoleId() {
        return roleId;
    }

    public int getSort() {
        return sort;
    }

    public void setDefaultPageId(int defaultPageId) {
        this.defaultPageId = defaultPageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
