/*
 * Checks RelationActivity's tabs for one river. The helper open fetches the river's details from
 * the server with RiversSession.call, puts the River object into the intent as "river", builds the
 * screen, and settles. The water-source test moves the pager to the tab at index 8 and reads that
 * fragment's texts. The hydrology test reads the hydrology fragment's rows without switching tabs,
 * so that fragment must already hold its data after the first settle.
 */
package com.ixbefen.rivers.rivers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixbefen.rivers.inspect.activity.RelationActivity;
import com.ixbefen.rivers.model.BaseRiver;
import com.ixbefen.rivers.model.River;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.StubServer;

/**
 * River relations: the water-source tab lists the river's own water sources and no other river's;
 * a river's (type 3) hydrology tab lists its stations.
 */
@RunWith(RobolectricTestRunner.class)
public class RelationActivityTest {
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

    /**
     * The id is sent as a string in the "id" property of the request.
     */
    private RelationActivity open(String riverId) throws Exception {
        JsonObject param = new JsonObject();
        param.addProperty("id", riverId);
        // Passing the River fetched from the server gives the screen the same fields it would get
        // when opened from the app.
        River river = RiversSession.call(server, "river/getRiverDetailInfo", param, BaseRiver.class).getData();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RelationActivity.class);
        intent.putExtra("river", river);
        RelationActivity activity = Robolectric.buildActivity(RelationActivity.class, intent).setup().get();
        RiversSession.settle();
        return activity;
    }

    @Test
    public void waterSourceTabShowsTheRiversOwnSources() throws Exception {
        RelationActivity activity = open("1");
        assertTrue(RiversSession.texts(activity.getWindow().getDecorView()).contains("秦淮河"));

        // The water-source fragment sits at index 8. Its data arrives only after the switch, so
        // settle is needed before reading.
        activity.mViewpager.setCurrentItem(8);
        RiversSession.settle();
        List<String> texts = RiversSession.texts(activity.headwatersFragment.getView());
        assertTrue(texts.toString(), texts.contains("秦淮河水源地"));
        assertTrue(texts.toString(), texts.contains("秦淮河东水关"));
        // "金川河水源地" belongs to another river, so its absence shows the list is limited to the river
        // that was opened.
        assertFalse(texts.toString(), texts.contains("金川河水源地"));
    }

    @Test
    public void hydrologyTabOfARiverListsItsStations() throws Exception {
        RelationActivity activity = open("1");
        List<String> rows = RiversSession.rows(activity.hydrologyFragment.mListView);
        // A row's text is the station code followed by the name in parentheses, with spaces
        // inside: "6300001 ( 秦淮河水文站 )".
        assertTrue(rows.toString(), rows.contains("6300001 ( 秦淮河水文站 )"));
    }
}
