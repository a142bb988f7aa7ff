// Stand-in for AMap's search SDK (com.amap.api:search), whose searches need AMap's cloud, which can't be had here:
// only the members the app calls.
package com.amap.api.services.district;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

public class DistrictResult {
    private final DistrictSearchQuery query;
    private final ArrayList<DistrictItem> district;
    private final AMapException exception;

    DistrictResult(DistrictSearchQuery query, ArrayList<DistrictItem> district, AMapException exception) {
        this.query = query;
        this.district = district;
        this.exception = exception;
    }

    public ArrayList<DistrictItem> getDistrict() {
        return district;
    }

    /** Carries the result code; 1000 when the search went through. */
    public AMapException getAMapException() {
        return exception;
    }
}
