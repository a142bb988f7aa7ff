package com.ixbefen.rivers.model;

import java.io.Serializable;

/**
 * A latitude/longitude pair as stored in the cached district and river outlines.
 */
public class HLatLng implements Serializable {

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
