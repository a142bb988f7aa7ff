/*
 * Holds one latitude and longitude pair as doubles, with plain accessors and no logic.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

/**
 * A point of a recorded patrol path.
 */
public class CheckPoint extends BaseModel {
    /**
     * Both coordinates stay 0.0 until set, which is itself a valid position.
     */
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

}
