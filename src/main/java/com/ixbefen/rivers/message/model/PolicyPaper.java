/*
 * A plain bean describing a policy document. It has four string fields, each null until set, and
 * the class does no checking of its own.
 */
package com.ixbefen.rivers.message.model;

import com.ixbefen.base.model.BaseModel;

/**
 * A policy paper: its title, type and the file that holds it.
 */
public class PolicyPaper extends BaseModel {
    private String title;
    private String type;
    private String fileName;
    /**
     * Stored exactly as given: nothing here validates the path or joins it with fileName.
     */
    private String filePath;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

}
