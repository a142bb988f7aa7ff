/*
 * A mutable navigation target: lat and lon stay 0.0 and address stays null until they are set.
 */
package com.ixbefen.rivers.model;

import com.ixbefen.base.model.BaseModel;

/**
 * A navigation target: its position and the address found for it.
 */
public class NavigationModel extends BaseModel {
    private double lat;
    private double lon;
    /**
     * Filled in separately from the coordinates, so it can be null while lat and lon are already
     * set.
     */
    private String address;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

}
