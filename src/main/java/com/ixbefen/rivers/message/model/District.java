/*
 * Describes one district by a code, a name, a level id, a pCode and a selection flag, all read and
 * written through plain accessors.
 */
package com.ixbefen.rivers.message.model;

import com.ixbefen.base.model.BaseModel;

public class District extends BaseModel {

    /**
     * The string fields start as empty strings, so their getters return a non-null value until a
     * setter stores null.
     */
    private String code = "";
    private String name = "";
    /**
     * This field is boxed, so it stays null until set, and unboxing it to int before then throws a
     * NullPointerException.
     */
    private Integer levelId;
    private String pCode = "";
    private boolean isSelect;

    public String getCode() {
        return code;
    }

    public Integer getLevelId() {
        return levelId;
    }

    public String getName() {
        return name;
    }

    public String getpCode() {
        return pCode;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLevelId(Integer levelId) {
        this.levelId = levelId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setpCode(String pCode) {
        this.pCode = pCode;
    }

}
