// Stand-in for AMap's search SDK (com.amap.api:search), whose searches need AMap's cloud, which can't be had here:
// only the members the app calls.
package com.amap.api.services.district;

public class DistrictItem {
    private final String name;
    private final String[] districtBoundary;

    public DistrictItem(String name, String[] districtBoundary) {
        this.name = name;
        this.districtBoundary = districtBoundary;
    }

    public String getName() {
        return name;
    }

    /** Each entry is one outline, "lng,lat;lng,lat;...". */
    public String[] districtBoundary() {
        return districtBoundary;
    }
}
