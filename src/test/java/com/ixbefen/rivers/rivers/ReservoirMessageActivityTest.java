/*
 * Checks ReservoirMessageActivity's table against a StubServer: three reservoirs at first, then
 * narrowed by the type picker and the name search. Both filters act on the adapter's data with no
 * new request, since counts are checked right after each change. A second test points the server
 * setting at a server that has already stopped, then types a name before any list has arrived, and
 * requires the screen to stay open with the typed text.
 */
package com.ixbefen.rivers.rivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.location.AMapLocationClient;
import com.ixbefen.rivers.message.activity.ReservoirMessageActivity;
import com.lyc.rivers.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.ConfigStore;
import server.StubServer;

/** Reservoir information (app key home061): the table holds every reservoir of the stand-in; type and name narrow it. */
@RunWith(RobolectricTestRunner.class)
public class ReservoirMessageActivityTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        RiversSession.login(server, "chenjie", 106);
        // The consent WelcomeActivity gives the location SDK before any screen uses it.
        AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listsTheReservoirs() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReservoirMessageActivity.class);
        ReservoirMessageActivity activity = Robolectric.buildActivity(ReservoirMessageActivity.class, intent).setup().get();
        RiversSession.settle();
        // adapter and its data list are read directly, so counts reflect the filtered data rather
        // than views on screen.
        assertEquals(3, activity.adapter.getItemCount());
        assertEquals("赵村水库", activity.adapter.data.get(0).getRiverName());

        // The type picker's 小一型 keeps that class; a search then narrows by name.
        activity.findViewById(R.id.type_reservoir).performClick();
        ListView types = activity.reservoirTypeDialog.listView;
        // Position 2 of the type list is the 小一型 entry. Clicking the row view, not the list item,
        // relies on the row's own click listener.
        types.getAdapter().getView(2, null, types).performClick();
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals("卧龙水库", activity.adapter.data.get(0).getRiverName());
        EditText search = activity.findViewById(R.id.searchView);
        search.setText("赵村");
        // Filters combine: with the type 小一型 kept, "赵村" matches nothing, because 赵村水库 is not of
        // that type, and the count drops to 0.
        assertEquals(0, activity.adapter.getItemCount());
        search.setText("卧龙");
        assertEquals(1, activity.adapter.getItemCount());
    }

    @Test
    public void typingBeforeTheListHasComeKeepsTheScreen() throws Exception {
        // The server does not answer, so no reservoir list has come when the user types a name.
        StubServer gone = StubServer.start(0);
        gone.stop();
        // The key is written as the string "server_address" here, whereas the other tests use
        // ConfigStore.KEY_SERVER_ADDRESS.
        ConfigStore.getInstance().putString("server_address", gone.address());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReservoirMessageActivity.class);
        ReservoirMessageActivity activity = Robolectric.buildActivity(ReservoirMessageActivity.class, intent).setup().get();
        RiversSession.settle();
        EditText search = activity.findViewById(R.id.searchView);
        search.setText("卧龙");
        assertEquals("卧龙", search.getText().toString());
        // The text must stay as typed, and the screen must not finish, even though the search ran
        // over a list that never arrived.
        assertFalse(activity.isFinishing());
    }
}
