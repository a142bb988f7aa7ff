/*
 * Checks the flood-control list screens against a StubServer started on a free port for each test,
 * whose address is written to ConfigStore before any activity is built. Each test builds an
 * activity with Robolectric and waits with awaitUntil for its data. It then acts on the screen
 * directly: onAreaSelected for the area filter, a click on the time view with a DatePickerDialog
 * for a date, or the map-type button. pickFirstOfJuly and rows share the date-pick flow and read
 * the row texts as one joined string.
 */
package com.ixbefen.rivers.prevention;

import static com.ixbefen.rivers.prevention.RainfallConditionActivityTest.awaitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.util.ConfigStore;

import com.lyc.rivers.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/**
 * Flood control: the water level and pump screens list the stand-in's stations, and the area filter
 * narrows them; a picked date shows that day's records; the outlet screen lists the stand-in's
 * outlets and keeps its map type.
 */
@RunWith(RobolectricTestRunner.class)
public class WaterRegimeActivityTest {
    private StubServer server;

    @Before
    public void start() {
        // Port 0 lets the server take any free port. address() then gives the actual one, and it
        // is stored before the test builds an activity.
        server = StubServer.start(0);
        ConfigStore.getInstance().putString(ConfigStore.KEY_SERVER_ADDRESS, server.address());
    }

    @After
    public void stop() {
        // Each test's server is stopped, so the next test starts its own on a fresh port.
        server.stop();
    }

    @Test
    public void waterLevelsAreaFilterNarrowsTheList() throws Exception {
        WaterRegimeActivity activity = Robolectric.buildActivity(WaterRegimeActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.activity_patrol_record);
        // The test waits for an adapter with rows before counting; calling getCount on a null
        // adapter would throw.
        awaitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        int all = list.getAdapter().getCount();
        assertTrue(all > 1);
        // The area filter is applied by calling onAreaSelected directly, without the picker.
        // Exactly one station in that area must remain.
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
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("浦口排涝泵站", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // The online column shows two values joined by a slash.
        assertEquals("15.8/3.2", ((TextView) row.findViewById(R.id.online)).getText().toString());
    }

    @Test
    public void reservoirLevelsOfThePickedDate() throws Exception {
        // The clickable time view's id differs between these screens (time here, time_lin below),
        // so it is passed in with the value expected after the pick.
        pickFirstOfJuly(Robolectric.buildActivity(ReservoirWaterRegimeActivity.class).setup().get(), R.id.time, "28.5");
    }

    @Test
    public void waterloggingOfThePickedDate() throws Exception {
        pickFirstOfJuly(Robolectric.buildActivity(FloodingPointActivity.class).setup().get(), R.id.time_lin, "2024-07-01 08");
    }

    @Test
    public void flowStationsOfThePickedDate() throws Exception {
        pickFirstOfJuly(Robolectric.buildActivity(PeripheryStationActivity.class).setup().get(), R.id.time_lin, "2024-07-01 08");
    }

    @Test
    public void outletsListTheStandInsOutlets() throws Exception {
        RowMouthActivity activity = Robolectric.buildActivity(RowMouthActivity.class).setup().get();
        // The test waits on filteredRows instead of the adapter. It then expects 5 adapter items,
        // with the first row named by its ENNM.
        awaitUntil(() -> !activity.filteredRows.isEmpty());
        assertEquals(5, activity.mRecyclerview.getAdapter().getItemCount());
        assertEquals("玄武排水口", activity.filteredRows.get(0).getENNM());
    }

    @Test
    public void outletMapTypeSwitchIsKept() throws Exception {
        // The flag starts true, so a single click must leave it false and switch the first base
        // layer to the image map.
        ConfigStore.getInstance().putBoolean("isGodeMap", true);
        RowMouthActivity activity = Robolectric.buildActivity(RowMouthActivity.class).setup().get();
        activity.mChangeMapType.performClick();
        assertFalse(ConfigStore.getInstance().getBoolean("isGodeMap"));
        assertEquals("AMAP_IMAGE", activity.mMapView.getMap().getBasemap().getBaseLayers().get(0).getName());
    }

    /** Taps the screen's time, picks 1 July 2024 in its date dialog, and checks the list rows show that day's value. */
    private static void pickFirstOfJuly(Activity activity, int time, String value) throws Exception {
        ListView list = activity.findViewById(R.id.activity_patrol_record);
        awaitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        activity.findViewById(time).performClick();
        // The cast fails if tapping the time view opened any other kind of dialog.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 6 is July: the date set is 1 July 2024.
        dialog.updateDate(2024, 6, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The assertion repeats the wait's check so that a failure prints the joined row texts.
        awaitUntil(() -> rows(list).contains(value));
        assertTrue(rows(list), rows(list).contains(value));
    }

    private static String rows(ListView list) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Each row adds its online and time texts, each followed by '|'. A row lacking either
            // view, or holding a non-text view, adds nothing for it, and the expected value is
            // matched as a substring of the whole string.
            for (int id : new int[] {R.id.online, R.id.time}) {
                View text = row.findViewById(id);
                if (text instanceof TextView) texts.append(((TextView) text).getText()).append('|');
            }
        }
        return texts.toString();
    }
}
