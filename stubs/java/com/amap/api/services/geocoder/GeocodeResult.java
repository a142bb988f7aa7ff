// Stand-in for AMap's search SDK (com.amap.api:search), whose searches need AMap's cloud, which can't be had here:
// only the members the app calls.
// Named in OnGeocodeSearchListener only; the app never geocodes by name, so none is ever made.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
