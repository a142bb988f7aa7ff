/*
 * Checks MyRiverListActivity's river list and filter dialog against a StubServer. One test opens
 * the filter dialog, opens the district picker from it, selects "秦淮区", submits, and expects the
 * list to be reloaded with only that district's rivers. The other test stops the server first, so
 * the type, level and district requests fail, then taps rows of the filter dialog and reset, and
 * requires the dialog to stay open. It reaches into the fields filterDialog, areaDialog, districts
 * and submitButton, so their names and visibility are part of what it needs.
 */
package com.ixbefen.rivers.rivers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.ixbefen.rivers.inspect.activity.MyRiverListActivity;
import com.lyc.rivers.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.StubServer;

/** Rivers I am responsible for (app key home005): the district river chief's rivers, then only those of one district. */
@RunWith(RobolectricTestRunner.class)
public class MyRiverListActivityTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        RiversSession.login(server, "chenjie", 106);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void districtFilterNarrowsMyRivers() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyRiverListActivity.class);
        MyRiverListActivity activity = Robolectric.buildActivity(MyRiverListActivity.class, intent).setup().get();
        RiversSession.settle();
        List<String> texts = RiversSession.rows(activity.mListView);
        assertTrue(texts.toString(), texts.contains("秦淮河"));
        assertTrue(texts.toString(), texts.contains("九乡河"));

        // filterDialog exists only after this click, so the dialog's own views can only be looked
        // up afterwards.
        activity.findViewById(R.id.patrol_record_select).performClick();
        activity.filterDialog.findViewById(R.id.river_area_main_lin).performClick();
        ListView districts = activity.areaDialog.listView;
        // The index of "秦淮区" in activity.districts is used as the position in the dialog list, so
        // both must list the districts in the same order.
        for (int i = 0; i < activity.districts.size(); i++) {
            if (activity.districts.get(i).getName().equals("秦淮区")) {
                districts.performItemClick(districts.getChildAt(i), i, i);
            }
        }
        // Submitting sends a new request, so the check waits for settle rather than expecting the
        // rows at once.
        activity.submitButton.performClick();
        RiversSession.settle();
        texts = RiversSession.rows(activity.mListView);
        assertTrue(texts.toString(), texts.contains("内秦淮河"));
        assertFalse(texts.toString(), texts.contains("九乡河"));
    }

    @Test
    public void filterRowsWaitForTheirLists() throws Exception {
        // no network: the type, level and district requests fail
        server.stop();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyRiverListActivity.class);
        MyRiverListActivity activity = Robolectric.buildActivity(MyRiverListActivity.class, intent).setup().get();
        RiversSession.settle();

        activity.findViewById(R.id.patrol_record_select).performClick();
        activity.filterDialog.findViewById(R.id.river_master_lin).performClick();
        activity.filterDialog.findViewById(R.id.river_type_lin).performClick();
        activity.filterDialog.findViewById(R.id.reset).performClick();
        // Tapping rows whose lists have not arrived must neither crash nor close the dialog.
        assertTrue(activity.filterDialog.isShowing());
    }
}
