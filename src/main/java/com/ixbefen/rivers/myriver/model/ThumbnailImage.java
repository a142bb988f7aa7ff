/*
 * Keeps filepath and smallFilePath as plain strings. Either may be null, and neither is checked
 * against the other.
 */
package com.ixbefen.rivers.myriver.model;

import com.ixbefen.base.model.BaseModel;

/**
 * 主要封装照片的地址
 */
public class ThumbnailImage extends BaseModel {
    private String filepath;
    private String smallFilePath;

    public String getFilepath() {
        return filepath;
    }

    public String getSmallFilePath() {
        return smallFilePath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setSmallFilePath(String smallFilePath) {
        this.smallFilePath = smallFilePath;
    }
}
