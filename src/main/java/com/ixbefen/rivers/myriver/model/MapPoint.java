/*
 * Keeps one point's coordinates as strings, so code that needs numbers must parse x and y itself;
 * nothing checks that they are numeric.
 */
package com.ixbefen.rivers.myriver.model;

import com.ixbefen.base.model.BaseModel;

/**
 * A point of a river branch outline, kept as text: x is the longitude and y the latitude.
 */
public class MapPoint extends BaseModel {
    /**
     * Ties the point to its river; 0 until set.
     */
    private int riverId;
    private String x;
    private String y;

    public int getRiverId() {
        return riverId;
    }

    public void setRiverId(int riverId) {
        this.riverId = riverId;
    }

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }

}
