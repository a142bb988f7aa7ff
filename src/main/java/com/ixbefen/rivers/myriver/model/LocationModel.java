/*
 * Holds one recorded position: longitude, latitude, location type and accuracy. It also holds a
 * LatLng for map use, a public validity flag and distances to the previous and next points. Both
 * distances start as NaN, so Double.isNaN tells an unmeasured neighbour apart from one at distance
 * zero; a plain == comparison with NaN is always false.
 */
package com.ixbefen.rivers.myriver.model;

import com.amap.api.maps.model.LatLng;
import com.ixbefen.base.model.BaseModel;

/**
 * 有效路径
 */
public class LocationModel extends BaseModel {

    /**
     * 是否有效
     */
    public boolean isValid;
    /**
     * 距离上个点 路程
     */
    public double previousDistance = Double.NaN;
    /**
     * 距离下个点  路程
     */
    public double latterDistance = Double.NaN;

    /**
     * Public and set only by the four-argument constructor or by setPointLatLng.
     */
    public LatLng pointLatLng;

    private float accuracy;
    private double latitude;
    private int lbsType;
    private double longitude;

    /**
     * Leaves the coordinates at 0 and pointLatLng null.
     */
    public LocationModel() {
    }

    /**
     * Takes longitude before latitude, the reverse of LatLng, and stores precision as accuracy.
     * For example, (120.1, 30.2, 1, 5f) gives a LatLng with latitude 30.2 and longitude 120.1.
     */
    public LocationModel(double longitude, double latitude, int LBSType, float precision) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.lbsType = LBSType;
        this.accuracy = precision;
        pointLatLng = new LatLng(latitude, longitude);
    }

    public float getAccuracy() {
        return accuracy;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLatterDistance() {
        return latterDistance;
    }

    public int getLbsType() {
        return lbsType;
    }

    public double getLongitude() {
        return longitude;
    }

    public LatLng getPointLatLng() {
        return pointLatLng;
    }

    public double getPreviousDistance() {
        return previousDistance;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * Does not rebuild pointLatLng, which keeps its earlier value. The same holds for
     * setLongitude.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLatterDistance(double latterDistance) {
        this.latterDistance = latterDistance;
    }

    public void setLbsType(int lbsType) {
        this.lbsType = lbsType;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPointLatLng(LatLng pointLatLng) {
        this.pointLatLng = pointLatLng;
    }

    public void setPreviousDistance(double previousDistance) {
        this.previousDistance = previousDistance;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    @Override
    public String toString() {
        return "LocationModel{" +
                "longitude=" + longitude +
                ", latitude=" + latitude +
                ", lbsType=" + lbsType +
                ", accuracy=" + accuracy +
                '}';
    }
}
