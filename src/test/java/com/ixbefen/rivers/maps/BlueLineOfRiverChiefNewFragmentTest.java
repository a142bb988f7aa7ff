/*
 * Hosts BlueLineOfRiverChiefNewFragment in a bare FragmentActivity against a StubServer from
 * MapTestSupport. open() waits until the fragment has built its district dialog, layer list and
 * river picker. The tests then read the server's districts and layers, search the rivers, touch
 * the to-do count, feed a location fix, long-press the map and zoom in before the layers arrive.
 * Each test starts its own server and stops it in finally. The location test accepts the AMap
 * privacy terms and grants the location permissions before the fragment opens.
 */
package com.ixbefen.rivers.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocationClient;
import com.ixbefen.rivers.fragment.BlueLineOfRiverChiefNewFragment;
import com.ixbefen.rivers.inspect.activity.GotoNavigationActivity;
import com.ixbefen.rivers.message.model.District;
import com.ixbefen.rivers.message.model.LayerDataBean;
import com.ixbefen.rivers.model.NavigationModel;
import com.lyc.rivers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.StubServer;

/** The chiefs' map tab: the server's layer tree and districts, nearby rivers, river search, the to-do count, navigation points. */
@RunWith(RobolectricTestRunner.class)
public class BlueLineOfRiverChiefNewFragmentTest {

    private static BlueLineOfRiverChiefNewFragment open() throws Exception {
        // commitNow attaches the fragment at once, so its view exists before the wait starts.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final BlueLineOfRiverChiefNewFragment fragment = new BlueLineOfRiverChiefNewFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // All three fields are set only after the fragment's server replies are in. await polls
        // for them, and assertTrue fails the test if await gives up.
        assertTrue(MapTestSupport.await(() -> fragment.districtDialog != null
                && fragment.mListViewForAdapter != null && fragment.builderList != null));
        return fragment;
    }

    @Test
    public void showsServerLayerTreeAndDistricts() throws Exception {
        StubServer server = MapTestSupport.startServer("2", 101);
        try {
            BlueLineOfRiverChiefNewFragment fragment = open();
            List<String> districts = new ArrayList<>();
            for (District district : fragment.districtList) {
                districts.add(district.getName());
            }
            // 不限 is put first, before the server's districts.
            assertEquals("不限", districts.get(0));
            assertTrue(districts.toString(), districts.contains("秦淮区"));

            List<String> layers = new ArrayList<>();
            for (LayerDataBean layer : fragment.mLayerDataBeans) {
                layers.add(layer.getName());
            }
            assertTrue(layers.toString(), layers.contains("水系图"));

            // The river picker's search keeps "不限" and the three rivers whose name holds the text.
            fragment.builderList.searchEdit.setText("秦淮");
            ListView rivers = fragment.builderList.riverListView;
            // 4 is 不限 plus the three rivers whose names hold 秦淮. There is no settle after setText,
            // so the filtering must happen at once.
            assertEquals(4, rivers.getAdapter().getCount());

            // A finger on the to-do count opens the to-do list.
            TextView todo = fragment.getView().findViewById(R.id.no_handel_thing);
            // The tap goes through the root view's dispatchTouchEvent as DOWN then UP, 10 px
            // inside the view's top left corner, so it takes the same path a finger takes.
            int[] at = new int[2];
            todo.getLocationInWindow(at);
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                todo.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 10, at[1] + 10, 0));
            }
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The started screen is checked only by its URL extra, not by its class.
            assertTrue(next.getStringExtra("com.wiiun.care.EXTRA_CHARGING").endsWith("/toDoList.html"));
        } finally {
            MapTestSupport.stop(server);
        }
    }

    @Test
    public void aFixListsTheRiversNearby() throws Exception {
        StubServer server = MapTestSupport.startServer("2", 101);
        try {
            // The AMap privacy calls and both permissions are set up before open() creates the
            // fragment.
            AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
            AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION);
            LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            // Both providers are enabled, so whichever one the location client listens to reports
            // the simulated fix.
            shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
            BlueLineOfRiverChiefNewFragment fragment = open();

            // A fix by the Qinhuai river.
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(31.9935);
            fix.setLongitude(118.7715);
            fix.setAccuracy(5);
            // The time and elapsed-realtime stamps are set to now, so the fix carries the current
            // time.
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).simulateLocation(fix);
            ListView nearby = fragment.getView().findViewById(R.id.nearbyRiverList);
            // The nearby list fills only after the fix and a server request, so the test polls for
            // it instead of waiting a fixed time.
            assertTrue(MapTestSupport.await(() -> nearby.getAdapter().getCount() > 0));
            TextView name = nearby.getAdapter().getView(0, null, nearby).findViewById(R.id.river_name);
            assertEquals("秦淮河", name.getText().toString());
        } finally {
            MapTestSupport.stop(server);
        }
    }

    @Test
    public void aLongPressAddsAPlaceToNavigateTo() throws Exception {
        StubServer server = MapTestSupport.startServer("2", 101);
        try {
            BlueLineOfRiverChiefNewFragment fragment = open();
            // DOWN and UP share one down time, and two seconds of looper time pass between them.
            // That is longer than Android's default long-press timeout, so the map sees a long
            // press at (100, 100).
            long down = SystemClock.uptimeMillis();
            fragment.mMapView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 100, 0));
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            fragment.mMapView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100, 100, 0));
            ShadowLooper.idleMainLooper();
            // After one long press, mTotalCount reads 1.
            assertEquals("1", fragment.mTotalCount.getText().toString());

            fragment.mTotalCount.performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(GotoNavigationActivity.class.getName(), next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            ArrayList<NavigationModel> places = (ArrayList<NavigationModel>) next.getSerializableExtra("navigationModels");
            assertEquals(1, places.size());
            assertTrue(places.get(0).getAddress().length() > 0);
        } finally {
            MapTestSupport.stop(server);
        }
    }

    @Test
    public void zoomingInBeforeTheLayersArriveKeepsTheMap() throws Exception {
        StubServer server = MapTestSupport.startServer("2", 101);
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            BlueLineOfRiverChiefNewFragment fragment = new BlueLineOfRiverChiefNewFragment();
            // The fragment is added directly rather than through open(), so the zoom comes before
            // the layer tree has arrived.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            // The user zooms in to street level before the layer tree has come.
            fragment.mMapView.setViewpoint(new com.esri.arcgisruntime.mapping.Viewpoint(32.04, 118.78, 20000));
            // mListViewForAdapter still gets set after the early zoom, so the fragment went on
            // loading.
            assertTrue(MapTestSupport.await(() -> fragment.mListViewForAdapter != null));
        } finally {
            MapTestSupport.stop(server);
        }
    }
}
