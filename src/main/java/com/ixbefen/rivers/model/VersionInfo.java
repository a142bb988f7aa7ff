/*
 * A mutable bean for a release: id is 0 and the two text fields are null until set.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

/**
 * The newest app release: its id, the download path and what changed.
 */
public class VersionInfo extends BaseModel {
    private int id;
    /**
     * Stored as given; nothing here checks or resolves the download path.
     */
    private String path;
    private String changeContent;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getChangeContent() {
        return changeContent;
    }

    public void setChangeContent(String changeContent) {
        this.changeContent = changeContent;
    }

}
