/*
 * Runs the water-system map screen under Robolectric against a stub server started by
 * MapTestSupport. The first test waits for the districts and layer tree to arrive, reads the
 * district and layer names, then picks 玄武区 in the district dialog and checks the area label. The
 * second test calls LayerTreeUtils directly to check which nodes a one-level expansion leaves
 * visible. The third grants location permissions and checks that the screen can be paused, stopped
 * and destroyed once loading has finished. Each screen test stops its server in a finally block.
 */
package com.ixbefen.rivers.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.ListView;

import com.ixbefen.rivers.message.activity.BlueLineOfRiverNewActivity;
import com.ixbefen.rivers.message.model.District;
import com.ixbefen.rivers.message.model.LayerDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.tree.LayerTreeUtils;

import server.StubServer;

/**
 * The water-system map page (app key home062) loads the server's districts and, after the GIS
 * token, its layer tree into the layer list; a district pick narrows the map to it.
 */
@RunWith(RobolectricTestRunner.class)
public class BlueLineOfRiverNewActivityTest {

    @Test
    public void showsServerDistrictsAndLayers() throws Exception {
        // The server is stopped in the finally block below, so a failed assertion does not leave
        // it running for the next test.
        StubServer server = MapTestSupport.startServer("2", 101);
        try {
            final BlueLineOfRiverNewActivity activity =
                    Robolectric.buildActivity(BlueLineOfRiverNewActivity.class).setup().get();
            // The districts and layers load asynchronously, so nothing is read until the dialog,
            // the adapter with its checked listener, and the list's link to that adapter are all
            // in place.
            assertTrue(MapTestSupport.await(() -> activity.districtDialog != null
                    && activity.layerTreeAdapter != null
                    && activity.mExpandableListView.getAdapter() == activity.layerTreeAdapter
                    && activity.layerTreeAdapter.checkedListener != null));

            List<String> districts = new ArrayList<>();
            for (District district : activity.districts) {
                districts.add(district.getName());
            }
            // The list starts with the 不限 entry before any server district.
            assertEquals("不限", districts.get(0));
            assertTrue(districts.contains("玄武区"));

            List<String> layers = new ArrayList<>();
            for (LayerDataBean layer : activity.layerDataList) {
                layers.add(layer.getName());
            }
            assertTrue(layers.toString(), layers.contains("水系图"));

            // The office picks a district: the river layers narrow to it and the label shows it.
            activity.mSearchViewArea.performClick();
            ListView list = activity.districtDialog.listView;
            // The index in activity.districts is used as the row position, so this relies on the
            // dialog's rows following that list in the same order, with 不限 at 0.
            int at = districts.indexOf("玄武区");
            // The row view is built by the adapter itself, and the position is passed as the item
            // id too.
            list.performItemClick(list.getAdapter().getView(at, null, list), at, at);
            // Runs the work posted to the main thread by the pick before the label is read.
            ShadowLooper.idleMainLooper();
            assertEquals("玄武区", activity.mSearchViewArea.getText().toString());
        } finally {
            MapTestSupport.stop(server);
        }
    }

    @Test
    public void aDefaultExpandLevelOfOneShowsTheRootsChildren() {
        LayerDataBean root = new LayerDataBean();
        root.setId(1);
        LayerDataBean child = new LayerDataBean();
        child.setId(2);
        child.setpId(1);
        // With expand level 1, flattening root (id 1) and child (pId 1) and keeping the visible
        // nodes returns both, root first.
        List<LayerDataBean> shown = LayerTreeUtils.filterVisible(
                LayerTreeUtils.flattenTree(new ArrayList<>(Arrays.asList(root, child)), 1));
        assertEquals(Arrays.asList(root, child), shown);
    }

    @Test
    public void leavingTheMapAfterLocatingClosesIt() throws Exception {
        StubServer server = MapTestSupport.startServer("2", 101);
        try {
            // All three location permissions are granted, so the screen can take its locating path
            // during setup.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            ActivityController<BlueLineOfRiverNewActivity> controller =
                    Robolectric.buildActivity(BlueLineOfRiverNewActivity.class).setup();
            // Waiting for the district dialog makes the teardown below run after loading has
            // finished, not while requests are still pending.
            assertTrue(MapTestSupport.await(() -> controller.get().districtDialog != null));

            // The user leaves: pause, stop and destroy run as Android runs them on back.
            controller.pause().stop().destroy();
            // The controller keeps the same activity instance, so this reads the state that
            // destroy() left behind.
            assertTrue(controller.get().isDestroyed());
        } finally {
            MapTestSupport.stop(server);
        }
    }
}
