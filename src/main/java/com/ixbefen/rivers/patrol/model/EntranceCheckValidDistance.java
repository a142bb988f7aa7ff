package com.ixbefen.rivers.patrol.model;

import com.ixbefen.base.model.BaseModel;

/**
 * Holds one configuration entry: a name, a comment, a value and an int id, with plain getters and
 * setters. The value is kept as text, so callers that need a number or distance must parse it and
 * deal with empty or bad text.
 */
public class EntranceCheckValidDistance extends BaseModel {

    private String comment;
    private String configName;
    private String configValue;
    private int id;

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
}
