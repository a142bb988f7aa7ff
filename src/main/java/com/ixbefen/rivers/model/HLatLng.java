/*
 * An immutable coordinate pair, fixed at construction. Neither value is range-checked, so a
 * latitude outside -90..90 is kept as it was given.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

/**
 * A latitude and longitude pair, in degrees.
 */
public class HLatLng extends BaseModel {
    private double latitude;
    private double longitude;

    public HLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

}
