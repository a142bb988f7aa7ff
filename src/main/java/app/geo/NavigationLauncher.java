/*
 * Shows a popup at the bottom of the screen for choosing how to navigate. The two map-app flags
 * passed to MapSelectPopup come from whether those packages are installed. Each button builds a
 * VIEW intent: the two app routes go from start to end, while the local choice only marks the
 * destination.
 */
package app.geo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import com.lyc.rivers.R;

import java.util.List;

/**
 * Offers the installed map apps (Gaode, Baidu) and the system's map chooser for a route from a
 * start point to a destination. Coordinates are GCJ-02 longitude/latitude strings. The callers'
 * point list and target are taken but not used by any of these choices.
 */
public class NavigationLauncher {

    /**
     * These package names serve twice: to check whether each app is installed, and to pin the
     * intent to that app.
     */
    public static final String GAODE = "com.autonavi.minimap";
    public static final String BAIDU = "com.baidu.BaiduMap";

    public static void showNavigationDialog(final Activity activity,
                                            final String startLng, final String startLat, final String startName,
                                            final String endLng, final String endLat, final String endName,
                                            final String title, List<?> points, Object target) {
        // Checked once when the dialog opens; an app installed while the popup is open is not
        // noticed.
        final boolean hasGaode = PackageUtils.isInstalled(activity, GAODE);
        final boolean hasBaidu = PackageUtils.isInstalled(activity, BAIDU);
        MapSelectPopup popup = new MapSelectPopup(activity, new MapSelectPopup.Listener() {
            @Override
            public void onPopWindowClickListener(View v) {
                int id = v.getId();
                if (id == R.id.btn_select_gaode) {
                    // Only the names are URI-encoded; the coordinate strings go in exactly as
                    // passed, so they must already be plain numbers.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("amapuri://route/plan/?sourceApplication="
                            + activity.getPackageName() + "&slat=" + startLat + "&slon=" + startLng + "&sname=" + Uri.encode(startName)
                            + "&dlat=" + endLat + "&dlon=" + endLng + "&dname=" + Uri.encode(endName) + "&dev=0&t=0"));
                    // setPackage makes sure the GAODE app, and no other handler of the scheme,
                    // opens the route.
                    intent.setPackage(GAODE);
                    activity.startActivity(intent);
                } else if (id == R.id.btn_select_baidu) {
                    // This URI lists latitude before longitude and declares the coordinates as
                    // gcj02.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?origin=latlng:"
                            + startLat + "," + startLng + "|name:" + Uri.encode(startName) + "&destination=latlng:"
                            + endLat + "," + endLng + "|name:" + Uri.encode(endName) + "&coord_type=gcj02&mode=driving"));
                    intent.setPackage(BAIDU);
                    activity.startActivity(intent);
                } else if (id == R.id.btn_select_local) {
                    // The local choice uses only the end point; the start values are ignored here.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + endLat + "," + endLng
                            + "?q=" + endLat + "," + endLng + "(" + Uri.encode(endName) + ")"));
                    // When no installed activity takes a geo: URI, the tap does nothing, instead
                    // of startActivity throwing ActivityNotFoundException.
                    if (PackageUtils.canHandle(activity, intent)) {
                        activity.startActivity(Intent.createChooser(intent, title));
                    }
                }
            }
        }, hasGaode, hasBaidu, false);
        // Anchoring to the decor view places the popup at the bottom of the whole window.
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
