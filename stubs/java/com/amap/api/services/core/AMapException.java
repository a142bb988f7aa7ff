// Stand-in for AMap's search SDK (com.amap.api:search), whose searches need AMap's cloud, which can't be had here:
// only the members the app calls.
package com.amap.api.services.core;

public class AMapException extends Exception {
    /** AMap's code for a search that went through. */
    public static final int CODE_AMAP_SUCCESS = 1000;

    private final int errorCode;

    public AMapException(String errorMessage, int errorCode) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
