/*
 * A plain bean for one banner slide; all three fields are strings, null until set.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

/**
 * A banner picture with its caption and the page it links to.
 */
public class PicBean extends BaseModel {
    private String title;
    private String picAddress;
    /**
     * The target page as given; this class neither checks it nor opens it.
     */
    private String linkUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicAddress() {
        return picAddress;
    }

    public void setPicAddress(String picAddress) {
        this.picAddress = picAddress;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

}
