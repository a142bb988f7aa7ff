/*
 * Starts the older water-system map against a StubServer from MapTestSupport and waits until the
 * river dialog exists. It then turns on the district-river switch through MapLayerToggles. The
 * test checks that the flag is set and that exactly one river of type 1 is appended both to the
 * shown rivers and to the picker's adapter.
 */
package com.ixbefen.rivers.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixbefen.rivers.message.activity.BlueLineOfRiverActivity;
import com.ixbefen.rivers.message.model.RiverMessage;
import com.ixbefen.rivers.utils.mapUtils.MapLayerToggles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * The older water-system map loads the server's rivers; its "区级河道" switch adds the district,
 * town and community rivers (type 1) to the river picker.
 */
@RunWith(RobolectricTestRunner.class)
public class BlueLineOfRiverActivityTest {

    @Test
    public void districtRiverSwitchFillsRiverPicker() throws Exception {
        StubServer server = MapTestSupport.startServer("2", 101);
        try {
            final BlueLineOfRiverActivity activity =
                    Robolectric.buildActivity(BlueLineOfRiverActivity.class).setup().get();
            // A non-null riverDialog is taken as the sign that the server's rivers have loaded, so
            // the starting count is read only after it.
            assertTrue(MapTestSupport.await(() -> activity.riverDialog != null));
            int shown = activity.displayRivers.size();

            MapLayerToggles.setDistrictRiversVisible(true);

            assertTrue(activity.districtRiverFlag);
            // The server's data has one type-1 river, so the list grows by one and the new river
            // sits at the old size's index.
            assertEquals(shown + 1, activity.displayRivers.size());
            RiverMessage added = activity.displayRivers.get(shown);
            assertEquals("1", added.getRiverTypeID());
            assertEquals(activity.displayRivers.size(), activity.riverAdapter.getCount());
        } finally {
            // Stopping in finally closes the server even when an assertion fails.
            MapTestSupport.stop(server);
        }
    }
}
