/*
 * Wraps one Geometry that is null until setGeometry is called; getGeometry returns the same
 * reference that was set.
 */
package com.ixbefen.rivers.myriver.model;

import com.ixbefen.base.model.BaseModel;

/**
 * One feature of a map query reply; only its geometry is read.
 */
public class FeaturesSon extends BaseModel {
    private Geometry geometry;

    public Geometry getGeometry() {
        return geometry;
    }

    public void setGeometry(Geometry geometry) {
        this.geometry = geometry;
    }

}
