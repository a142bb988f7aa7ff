// Stand-in for AMap's location SDK (com.amap.api:location), whose client needs AMap's cloud, which can't be had
// here: only the members the app calls. See AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
