/*
 * Callback for a tap on a cluster marker, given the marker and its items.
 */
package app.marker;

import com.amap.api.maps.model.Marker;

import java.util.List;

public interface ClusterClickListener {
    void onClusterClick(Marker marker, List<ClusterItem> clusterItems);
}
