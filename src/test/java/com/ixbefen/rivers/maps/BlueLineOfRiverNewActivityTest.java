package com.ixbefen.rivers.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixbefen.rivers.message.activity.BlueLineOfRiverNewActivity;
import com.ixbefen.rivers.message.model.District;
import com.ixbefen.rivers.message.model.LayerDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** The water-system map page loads the server's districts and, after the GIS token, its layer tree. */
@RunWith(RobolectricTestRunner.class)
public class BlueLineOfRiverNewActivityTest {

    @Test
    public void showsServerDistrictsAndLayers() throws Exception {
        StubServer server = MapTestSupport.startServer("2", 101);
        try {
            final BlueLineOfRiverNewActivity activity =
                    Robolectric.buildActivity(BlueLineOfRiverNewActivity.class).setup().get();
            assertTrue(MapTestSupport.await(() -> activity.districtDialog != null
                    && activity.layerTreeAdapter != null));

            List<String> districts = new ArrayList<>();
            for (District district : activity.districts) {
                districts.add(district.getName());
            }
            assertEquals("不限", districts.get(0));
            assertTrue(districts.contains("玄武区"));

            List<String> layers = new ArrayList<>();
            for (LayerDataBean layer : activity.layerDataList) {
                layers.add(layer.getName());
            }
            assertTrue(layers.toString(), layers.contains("水系"));
        } finally {
            MapTestSupport.stop(server);
        }
    }
}
