/*
 * A plain data holder read by the tile grid. The name and icon fill a tile, and a null key
 * together with the name more marks the tile that opens the full list. The icon has a getter but
 * no setter.
 */
package com.ixbefen.rivers.main.model;

import com.ixbefen.base.model.BaseModel;

/**
 * An app on the home page: its key, name, icon address, web address and whether it is shown.
 */
public class AppResource extends BaseModel {
    private String appResourceKey;
    private String appResourceName;
    private String appResourceIcon;
    /**
     * Stored as text. The grid passes the whole resource to ResourceRouter rather than this value
     * alone.
     */
    private String url;
    /**
     * Defaults to false when never set.
     */
    private boolean show;

    public String getAppResourceKey() {
        return appResourceKey;
    }

    public void setAppResourceKey(String appResourceKey) {
        this.appResourceKey = appResourceKey;
    }

    public String getAppResourceName() {
        return appResourceName;
    }

    public void setAppResourceName(String appResourceName) {
        this.appResourceName = appResourceName;
    }

    public String getAppResourceIcon() {
        return appResourceIcon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

}
