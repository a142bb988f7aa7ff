/*
 * Holds one named configuration entry with its value, a comment, a numeric id and a validity flag,
 * each exposed through a plain getter and setter.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

/**
 * 配置参数
 */
public class ConfigValue extends BaseModel {

    private String comment;

    private String configName;

    /**
     * Both the name and the value are strings, so any numeric or boolean meaning must be parsed by
     * the caller.
     */
    private String configValue;

    private int id;

    /**
     * Unlike the String validFlg in other models here, this one is a boolean that defaults to
     * false and is read through isValidFlg.
     */
    private boolean validFlg;

    public String getComment() {
        return comment;
    }

    public String getConfigName() {
        return configName;
    }

    public String getConfigValue() {
        return configValue;
    }

    public int getId() {
        return id;
    }

    public boolean isValidFlg() {
        return validFlg;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setValidFlg(boolean validFlg) {
        this.validFlg = validFlg;
    }
}
