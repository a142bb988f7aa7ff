package com.ixbefen.rivers.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.ixbefen.rivers.fragment.BlueLineOfRiverChiefNewFragment;
import com.ixbefen.rivers.message.model.District;
import com.ixbefen.rivers.message.model.LayerDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** The chiefs' map tab shows the server's layer tree and district list. */
@RunWith(RobolectricTestRunner.class)
public class BlueLineOfRiverChiefNewFragmentTest {

    @Test
    public void showsServerLayerTreeAndDistricts() throws Exception {
        StubServer server = MapTestSupport.startServer("2", 101);
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            final BlueLineOfRiverChiefNewFragment fragment = new BlueLineOfRiverChiefNewFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            assertTrue(MapTestSupport.await(() -> fragment.districtDialog != null
                    && fragment.mListViewForAdapter != null));

            List<String> districts = new ArrayList<>();
            for (District district : fragment.districtList) {
                districts.add(district.getName());
            }
            assertEquals("不限", districts.get(0));
            assertTrue(districts.toString(), districts.contains("秦淮区"));

            List<String> layers = new ArrayList<>();
            for (LayerDataBean layer : fragment.mLayerDataBeans) {
                layers.add(layer.getName());
            }
            assertTrue(layers.toString(), layers.contains("水系图"));
        } finally {
            MapTestSupport.stop(server);
        }
    }
}
