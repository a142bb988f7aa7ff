/*
 * Holds one outline point as two doubles with plain accessors and no logic.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

/**
 * A point of a river outline, x being the longitude and y the latitude.
 */
public class RiverMapPoint extends BaseModel {
    /**
     * Stays 0.0 until set, like y.
     */
    private double x;
    private double y;

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

}
