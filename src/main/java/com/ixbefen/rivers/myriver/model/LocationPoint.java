/*
 * Holds one tracked point from a river check. It has the check id, coordinates, location type and
 * precision, and a time. It also holds int flags for app state, GPS and validity, plus the check
 * length so far. Coordinates and most measures are stored as strings, so no numeric range or
 * format is checked. The only constructor takes every field, so each instance starts fully filled.
 * Setters then change one field at a time.
 */
package com.ixbefen.rivers.myriver.model;

import com.ixbefen.base.model.BaseModel;

/**
 * 巡河位置坐标点
 */
public class LocationPoint extends BaseModel {
    /*记录巡河id*/
    private int checkId;
    /**
     * Longitude, latitude, location type, precision and time are all text, and nothing here parses
     * or validates them.
     */
    private String longitude;
    private String latitude;
    private String lbsType;
    private String lbsPrecision;
    private String time;
    /**
     * These flags are plain ints, and nothing here limits their values.
     */
    private int frontBack;
    private int isLockScreen;
    /*是否开启了Gps*/
    private int isGpsOpen;
    private int gpsSatellite;
    private int validFlg;

    private int isInValidRange;
    /**
     * Length is kept as a string, so adding lengths needs parsing elsewhere.
     */
    private String checkLength;

    private int isAllValid;
    //是 高德    否 gps
    private int isFromGaode;

    /**
     * Assigns all fifteen fields from positional arguments. Neighbouring parameters share types:
     * longitude and latitude are both String, and frontBack through isInValidRange are all int. So
     * swapped arguments still compile but land in the wrong fields.
     */
    public LocationPoint(int checkId, String longitude, String latitude, String lbsType, String lbsPrecision, String time, int frontBack, int isLockScreen, int isGpsOpen, int gpsSatellite, int validFlg, int isInValidRange, String checkLength,int isAllValid,int isFromGaode) {
        this.checkId = checkId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.lbsType = lbsType;
        this.lbsPrecision = lbsPrecision;
        this.time = time;
        this.frontBack = frontBack;
        this.isLockScreen = isLockScreen;
        this.isGpsOpen = isGpsOpen;
        this.gpsSatellite = gpsSatellite;
        this.validFlg = validFlg;
        this.isInValidRange = isInValidRange;
        this.checkLength = checkLength;
        this.isAllValid = isAllValid;
        this.isFromGaode = isFromGaode;
    }

    public int getCheckId() {
        return checkId;
    }

    public String getCheckLength() {
        return checkLength;
    }

    public int getFrontBack() {
        return frontBack;
    }

    public int getGpsSatellite() {
        return gpsSatellite;
    }

    public int getIsAllValid() {
        return isAllValid;
    }

    public int getIsFromGaode() {
        return isFromGaode;
    }

    public int getIsGpsOpen() {
        return isGpsOpen;
    }

    public int getIsInValidRange() {
        return isInValidRange;
    }

    public int getIsLockScreen() {
        return isLockScreen;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLbsPrecision() {
        return lbsPrecision;
    }

    public String getLbsType() {
        return lbsType;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getTime() {
        return time;
    }

    public int getValidFlg() {
        return validFlg;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    public void setCheckLength(String checkLength) {
        this.checkLength = checkLength;
    }

    public void setFrontBack(int frontBack) {
        this.frontBack = frontBack;
    }

    public void setGpsSatellite(int gpsSatellite) {
        this.gpsSatellite = gpsSatellite;
    }

    public void setIsAllValid(int isAllValid) {
        this.isAllValid = isAllValid;
    }

    public void setIsFromGaode(int isFromGaode) {
        this.isFromGaode = isFromGaode;
    }

    public void setIsGpsOpen(int isGpsOpen) {
        this.isGpsOpen = isGpsOpen;
    }

    public void setIsInValidRange(int isInValidRange) {
        this.isInValidRange = isInValidRange;
    }

    public void setIsLockScreen(int isLockScreen) {
        this.isLockScreen = isLockScreen;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLbsPrecision(String lbsPrecision) {
        this.lbsPrecision = lbsPrecision;
    }

    public void setLbsType(String lbsType) {
        this.lbsType = lbsType;
    }

    /**
     * Changes only longitude; latitude is not checked against it.
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setValidFlg(int validFlg) {
        this.validFlg = validFlg;
    }

    /**
     * Lists every field in declaration order. String fields appear in single quotes, so a null one
     * prints as 'null'.
     */
    @Override
    public String toString() {
        return "LocationPoint{" +
                "checkId=" + checkId +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", lbsType='" + lbsType + '\'' +
                ", lbsPrecision='" + lbsPrecision + '\'' +
                ", time='" + time + '\'' +
                ", frontBack=" + frontBack +
                ", isLockScreen=" + isLockScreen +
                ", isGpsOpen=" + isGpsOpen +
                ", gpsSatellite=" + gpsSatellite +
                ", validFlg=" + validFlg +
                ", isInValidRange=" + isInValidRange +
                ", checkLength='" + checkLength + '\'' +
                ", isAllValid=" + isAllValid +
                ", isFromGaode=" + isFromGaode +
                '}';
    }
}
