// Stand-in for AMap's search SDK (com.amap.api:search), whose searches need AMap's cloud, which can't be had here:
// only the members the app calls.
package com.amap.api.services.district;

public class DistrictSearchQuery {
    private String keywords;
    private boolean showBoundary;

    public DistrictSearchQuery() {
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getKeywords() {
        return keywords;
    }

    /**
     * Stored but never read, so items never carry boundaries, unlike AMap.
     */
    public void setShowBoundary(boolean showBoundary) {
        this.showBoundary = showBoundary;
    }
}
