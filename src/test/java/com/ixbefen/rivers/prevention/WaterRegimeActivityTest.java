package com.ixbefen.rivers.prevention;

import static com.ixbefen.rivers.prevention.RainfallConditionActivityTest.awaitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import app.util.ConfigStore;

import com.lyc.rivers.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Flood control: the water level and pump screens list the stand-in's stations, and the area filter narrows them. */
@RunWith(RobolectricTestRunner.class)
public class WaterRegimeActivityTest {
    private StubServer server;

    @Before
    public void start() {
        server = StubServer.start(0);
        ConfigStore.getInstance().putString(ConfigStore.KEY_SERVER_ADDRESS, server.address());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void waterLevelsAreaFilterNarrowsTheList() throws Exception {
        WaterRegimeActivity activity = Robolectric.buildActivity(WaterRegimeActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.activity_patrol_record);
        awaitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        int all = list.getAdapter().getCount();
        assertTrue(all > 1);
        activity.onAreaSelected("江宁");
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void pumpStationsAreaFilterNarrowsTheList() throws Exception {
        PumpingStationDetailActivity activity = Robolectric.buildActivity(PumpingStationDetailActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.activity_patrol_record);
        awaitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertTrue(list.getAdapter().getCount() > 1);
        activity.onAreaSelected("浦口");
        assertEquals(1, list.getAdapter().getCount());
    }
}
