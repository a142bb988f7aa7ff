/*
 * A clustered point: its LatLng position and an int icon id.
 */
package app.marker;

import com.amap.api.maps.model.LatLng;

public interface ClusterItem {
    LatLng getLoaction();
    int  getDrawAbleId();
}
