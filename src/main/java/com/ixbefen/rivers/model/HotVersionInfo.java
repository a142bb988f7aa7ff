/*
 * Holds hot update details: an app version code, a hot version code, update and restart status
 * codes, and update content text. The four int fields read 0 until set, the content starts as "",
 * and the accessors only assign and return values.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

public class HotVersionInfo extends BaseModel {
    /**
     * appVersionCode and hotVersionCode are stored side by side, but the class never compares
     * them; any check that one fits the other is left to callers.
     */
    private int appVersionCode;
    /**
     * Starts as "" so a fresh instance returns empty text instead of null; the setter can still
     * store null.
     */
    private String hotUpdateContent = "";
    /**
     * hotUpdateStatus and restartStatus accept any int; the class defines no allowed values, and
     * unset reads as 0.
     */
    private int hotUpdateStatus;
    private int hotVersionCode;
    private int restartStatus;

    public int getAppVersionCode() {
        return this.appVersionCode;
    }

    public String getHotUpdateContent() {
        return this.hotUpdateContent;
    }

    public int getHotUpdateStatus() {
        return this.hotUpdateStatus;
    }

    public int getHotVersionCode() {
        return this.hotVersionCode;
    }

    public int getRestartStatus() {
        return this.restartStatus;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setHotUpdateContent(String hotUpdateContent) {
        this.hotUpdateContent = hotUpdateContent;
    }

    public void setHotUpdateStatus(int hotUpdateStatus) {
        this.hotUpdateStatus = hotUpdateStatus;
    }

    public void setHotVersionCode(int hotVersionCode) {
        this.hotVersionCode = hotVersionCode;
    }

    public void setRestartStatus(int restartStatus) {
        this.restartStatus = restartStatus;
    }
}
