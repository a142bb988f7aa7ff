/*
 * Groups ClusterItems under one LatLng taken from the constructor and holds the map Marker drawn
 * for them. The marker stays null until setMarker is called.
 */
package app.marker;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MarkerCluster {
    public List<ClusterItem> items;
    public Marker marker;
    public LatLng position;
    public MarkerCluster(LatLng position) {
        this.position = position;
        items = new ArrayList<>();
    }

    public void addItem(ClusterItem clusterItem) {
        items.add(clusterItem);
    }

    public LatLng getPosition() {
        return position;
    }

    public int size() {
        return items.size();
    }

    /**
     * Returns the backing list itself, so changes made by callers also change size().
     */
    public List<ClusterItem> getItems() {
        return items;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }
}
