/*
 * Holds one problem photo in several forms: an id, a local path, a send path, an Android drawable,
 * a File and a ThumbnailImage with its paths. No field is derived from another, so whoever fills
 * the object keeps them in step.
 */
package com.ixbefen.rivers.myriver.model;

import android.graphics.drawable.BitmapDrawable;

import com.ixbefen.base.model.BaseModel;

import java.io.File;

/**
 * 问题照片信息
 */
public class ProblemPicture extends BaseModel {

    private int id;
    private String path;
    private String sendPath;
    /**
     * Holds a reference to the drawable, so the bitmap stays reachable as long as this object
     * does.
     */
    private BitmapDrawable mDrawable;
    private File mPicture;

    /**
     * Null until setThumbnailImage is called.
     */
    private ThumbnailImage thumbnailImage;

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getSendPath() {
        return sendPath;
    }

    public ThumbnailImage getThumbnailImage() {
        return thumbnailImage;
    }

    public BitmapDrawable getmDrawable() {
        return mDrawable;
    }

    public File getmPicture() {
        return mPicture;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSendPath(String sendPath) {
        this.sendPath = sendPath;
    }

    public void setThumbnailImage(ThumbnailImage thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public void setmDrawable(BitmapDrawable mDrawable) {
        this.mDrawable = mDrawable;
    }

    public void setmPicture(File mPicture) {
        this.mPicture = mPicture;
    }
}
