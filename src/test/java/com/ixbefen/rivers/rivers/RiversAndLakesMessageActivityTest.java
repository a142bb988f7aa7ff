/*
 * Drives the river and lake directory activity through its filter dialog and reads the resulting
 * list through RiversSession.rows. The first test narrows the list by district. The second
 * searches by name with the district left at its default. The third points the app at a server
 * that no longer answers, so the option lists never load, and checks that reset still clears the
 * form. Each test starts its own server and logs in before the activity is built.
 */
package com.ixbefen.rivers.rivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.ixbefen.rivers.message.activity.RiversAndLakesMessageActivity;
import com.lyc.rivers.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.util.ConfigStore;
import server.StubServer;

/** River and lake directory (app key home012): every river and lake, then those of one district. */
@RunWith(RobolectricTestRunner.class)
public class RiversAndLakesMessageActivityTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        RiversSession.login(server, "lina", 103);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void districtFilterNarrowsTheDirectory() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RiversAndLakesMessageActivity.class);
        RiversAndLakesMessageActivity activity = Robolectric.buildActivity(RiversAndLakesMessageActivity.class, intent).setup().get();
        RiversSession.settle();
        ListView list = activity.findViewById(R.id.listView);
        // rows builds every row the adapter holds rather than only the laid-out ones, so the
        // checks do not depend on how tall the list happens to be.
        List<String> rows = RiversSession.rows(list);
        assertTrue(rows.toString(), rows.contains("玄武湖"));
        assertTrue(rows.toString(), rows.contains("牛首河"));

        // The filter button opens filterDialog, and the district row inside it opens
        // districtDialog. That dialog's list lines up index for index with activity.districts,
        // which the loop below relies on.
        activity.findViewById(R.id.patrol_record_select).performClick();
        activity.filterDialog.findViewById(R.id.river_area_lin).performClick();
        ListView districts = activity.districtDialog.listView;
        for (int i = 0; i < activity.districts.size(); i++) {
            if (activity.districts.get(i).getName().equals("玄武区")) {
                // getView builds a fresh row, and clicking it selects that district. If no
                // district has the name, nothing is selected, the list stays unfiltered and the
                // final assertFalse fails.
                districts.getAdapter().getView(i, null, districts).performClick();
            }
        }
        // Submitting re-queries the directory; the same ListView is reused, so its rows are read
        // again after settle.
        activity.submitButton.performClick();
        RiversSession.settle();
        rows = RiversSession.rows(list);
        assertTrue(rows.toString(), rows.contains("玄武湖"));
        assertFalse(rows.toString(), rows.contains("牛首河"));
    }

    @Test
    public void firstSearchByNameAloneFindsTheRivers() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RiversAndLakesMessageActivity.class);
        RiversAndLakesMessageActivity activity = Robolectric.buildActivity(RiversAndLakesMessageActivity.class, intent).setup().get();
        RiversSession.settle();
        activity.findViewById(R.id.patrol_record_select).performClick();
        // Before any district is picked, the area label holds the default "不限", and the search
        // below relies on that default.
        assertEquals("不限", activity.areaText.getText().toString());
        activity.riverNameEdit.setText("秦淮");
        // Only a name is given here, so this checks that the first search works without a district
        // or any other option chosen.
        activity.submitButton.performClick();
        RiversSession.settle();
        List<String> rows = RiversSession.rows((ListView) activity.findViewById(R.id.listView));
        assertTrue(rows.toString(), rows.contains("秦淮新河"));
    }

    @Test
    public void resetBeforeTheOptionsHaveComeClearsTheFilter() throws Exception {
        // The server does not answer, so the type, level and district options never come.
        StubServer gone = StubServer.start(0);
        // Stopping the server at once leaves an address that refuses connections, so every request
        // the activity makes fails.
        gone.stop();
        // This overwrites the address that login stored in setup, so the activity built below
        // talks only to the dead server.
        ConfigStore.getInstance().putString("server_address", gone.address());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RiversAndLakesMessageActivity.class);
        RiversAndLakesMessageActivity activity = Robolectric.buildActivity(RiversAndLakesMessageActivity.class, intent).setup().get();
        RiversSession.settle();
        activity.findViewById(R.id.patrol_record_select).performClick();
        activity.riverNameEdit.setText("秦淮");
        // Reset runs while the type, level and district lists are still empty, and it must still
        // clear the name and put the area label back to its default.
        activity.resetButton.performClick();
        assertEquals("", activity.riverNameEdit.getText().toString());
        assertEquals("不限", activity.areaText.getText().toString());
    }
}
