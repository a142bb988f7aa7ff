/*
 * Extends the AMap location type and adds Serializable, so instances can go wherever a
 * Serializable object is required.
 */
package com.ixbefen.rivers.myriver.model;

import com.amap.api.location.AMapLocation;

import java.io.Serializable;

public class AMapLocationModel extends AMapLocation implements Serializable {

    public AMapLocationModel(String provider) {
        super(provider);
    }
}
