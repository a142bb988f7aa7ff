/*
 * Places a labelled centre marker on an AMap and can fit the camera to a set of points. The
 * constructor copies the given points into its own list and adds the centre marker; zoomToPoints
 * later hides that marker and frames the stored points.
 */
package app.geo;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.lyc.rivers.R;

import java.util.ArrayList;
import java.util.List;

public class CenterMarkerOverlay {

    public AMap map;
    public List<LatLng> points = new ArrayList<LatLng>();
    public LatLng center;
    public ArrayList<Marker> markers = new ArrayList<Marker>();
    public Marker centerMarker;

    /**
     * The map must be non-null here, since addCenterMarker calls it directly.
     */
    public CenterMarkerOverlay(AMap map, List<LatLng> pointList, LatLng center) {
        this.map = map;
        this.center = center;
        addPoints(pointList);
        addCenterMarker();
    }

    public final LatLngBounds buildBounds(List<LatLng> points) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < points.size(); i++) {
            b.include(points.get(i));
        }
        return b.build();
    }

    public final void addCenterMarker(){
        centerMarker = map.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.point))
                .position(center)
                .title("中心点"));

        centerMarker.showInfoWindow();
    }

    public final void addPoints(List<LatLng> points) {
        // A null or empty list adds nothing, so the stored list stays empty rather than null.
        if (points != null && points.size() > 0) {
            for(LatLng point : points) {
                this.points.add(point);
            }
        }
    }

    public void zoomToPoints() {
        // zoomToPoints builds bounds only from a non-empty list.
        if (points == null || points.size() <= 0) return;
        if (map == null) return;
        centerMarker.setVisible(false);
        LatLngBounds bounds = buildBounds(points);
        // The 50 is padding, in pixels, kept between the bounds and the map edges.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
    }

}
