// Stand-in for AMap's search SDK (com.amap.api:search), whose searches need AMap's cloud, which can't be had here:
// only the members the app calls.
// The address is worked out offline from the point alone: there is no place data here.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String formatAddress;

    RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
