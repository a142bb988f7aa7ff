/*
 * Owns a list of clusters, each linked to its map marker, and the marker's object points back to
 * its cluster. Every rebuild first removes all markers, then regroups the full item list and adds
 * one marker per cluster. Rebuilds happen in the constructor and whenever a camera move ends at a
 * new zoom. Marker taps are resolved through the marker's object to find the cluster's items.
 */
package app.marker;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Board markers on an AMap, grouped into clusters: an item joins the first cluster whose position
 * lies within clusterSize pixels (at the current zoom) of it. A cluster of one shows the item's own
 * drawable, a larger one the IconProvider's icon for its size. Clusters are rebuilt when the zoom
 * changes; a tap on a cluster marker goes to the ClusterClickListener with the cluster's items.
 */
public class BoardClusterOverlay implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    private final AMap aMap;
    /**
     * Kept by reference and regrouped on every rebuild, so changes to the caller's list show up at
     * the next zoom change.
     */
    private final List<ClusterItem> clusterItems;
    private final int clusterSize;
    private final Context context;
    private final List<MarkerCluster> clusters = new ArrayList<>();
    private ClusterClickListener clusterClickListener;
    private IconProvider iconProvider;
    /**
     * The zoom of the last rebuild, compared with each finished camera move.
     */
    private float zoom;

    public BoardClusterOverlay(AMap aMap, List<ClusterItem> clusterItems, int clusterSize, Context context) {
        this.aMap = aMap;
        this.clusterItems = clusterItems;
        this.clusterSize = clusterSize;
        this.context = context;
        // With no camera position yet, the zoom starts at 0.
        this.zoom = aMap.getCameraPosition() == null ? 0 : aMap.getCameraPosition().zoom;
        // The overlay registers itself as the map's camera and marker-click listener.
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);
        // Clustering runs inside the constructor, before an icon provider can be set. Markers are
        // therefore first drawn with the items' own drawables and are redrawn by setIconProvider.
        assignClusters();
    }

    public void setClusterClickListener(ClusterClickListener clusterClickListener) {
        this.clusterClickListener = clusterClickListener;
    }

    /**
     * Cluster markers already shown are redrawn with the provider's icons.
     */
    public void setIconProvider(IconProvider iconProvider) {
        this.iconProvider = iconProvider;
        // Only markers already on the map are updated; later rebuilds call iconOf and pick up the
        // provider by themselves.
        for (MarkerCluster cluster : clusters) {
            if (cluster.getMarker() != null) {
                cluster.getMarker().setIcon(iconOf(cluster));
            }
        }
    }

    public void clear() {
        for (MarkerCluster cluster : clusters) {
            if (cluster.getMarker() != null) {
                cluster.getMarker().remove();
            }
        }
        // Only the clusters are dropped; clusterItems is kept for the next rebuild.
        clusters.clear();
    }

    private void assignClusters() {
        clear();
        // The pixel reach is converted to metres at the current zoom. For example, 2.5 m per pixel
        // times a clusterSize of 40 gives 100 m.
        double reachMetres = aMap.getScalePerPixel() * clusterSize;
        for (ClusterItem item : clusterItems) {
            MarkerCluster target = null;
            // Each item joins the first cluster in list order that is within reach, not the
            // nearest one, so the order of clusterItems shapes the result. A new cluster is
            // created at its first item's location.
            for (MarkerCluster cluster : clusters) {
                if (AMapUtils.calculateLineDistance(cluster.getPosition(), item.getLoaction()) < reachMetres) {
                    target = cluster;
                    break;
                }
            }
            if (target == null) {
                target = new MarkerCluster(item.getLoaction());
                clusters.add(target);
            }
            // Every cluster gets an item as soon as it is created, so getItems() is never empty by
            // the time iconOf runs.
            target.addItem(item);
        }
        for (MarkerCluster cluster : clusters) {
            Marker marker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                    .position(cluster.getPosition()).icon(iconOf(cluster)));
            // The marker keeps its cluster, which lets onMarkerClick find the items again.
            marker.setObject(cluster);
            cluster.setMarker(marker);
        }
    }

    private com.amap.api.maps.model.BitmapDescriptor iconOf(MarkerCluster cluster) {
        // Single items, a missing provider, or a provider icon that is not a BitmapDrawable all
        // fall back to the first item's drawable resource.
        if (cluster.size() > 1 && iconProvider != null) {
            Drawable icon = iconProvider.getIcon(cluster.size());
            if (icon instanceof android.graphics.drawable.BitmapDrawable) {
                return BitmapDescriptorFactory.fromBitmap(((android.graphics.drawable.BitmapDrawable) icon).getBitmap());
            }
        }
        return BitmapDescriptorFactory.fromResource(cluster.getItems().get(0).getDrawAbleId());
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // A move that only pans or rotates keeps the current clusters. Only a change in zoom
        // regroups them, because zoom changes how many metres a pixel covers.
        if (cameraPosition.zoom != zoom) {
            zoom = cameraPosition.zoom;
            assignClusters();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (clusterClickListener == null || !(marker.getObject() instanceof MarkerCluster)) {
            // Returning false lets the map's default marker handling run.
            return false;
        }
        clusterClickListener.onClusterClick(marker, ((MarkerCluster) marker.getObject()).getItems());
        // Returning true consumes the tap.
        return true;
    }
}
