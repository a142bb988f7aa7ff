/*
 * Follows a tap from the responsibility river list to the single-river map screen. After logging
 * in, it grants the map location SDK's privacy consent before any screen is built. It then clicks
 * the list's second row, reads the intent that click started from Robolectric's record of started
 * activities, and launches MyRiverChiefNewActivity with exactly that intent. The test passes when
 * the new screen's title names the tapped river.
 */
package com.ixbefen.rivers.rivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.amap.api.location.AMapLocationClient;
import com.ixbefen.rivers.inspect.activity.MyRiverChiefNewActivity;
import com.ixbefen.rivers.inspect.activity.MyRiverListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** One river on a map for chief roles: opened from a row of the responsibility river list. */
@RunWith(RobolectricTestRunner.class)
public class MyRiverChiefNewActivityTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        // The location SDK's consent calls follow the login, so the map screen can start its
        // location client without being refused.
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
    public void opensTheTappedRiver() throws Exception {
        Intent listIntent = new Intent(RuntimeEnvironment.getApplication(), MyRiverListActivity.class);
        MyRiverListActivity list = Robolectric.buildActivity(MyRiverListActivity.class, listIntent).setup().get();
        RiversSession.settle();
        ListView rows = list.mListView;
        // Index 1 is the second row. The freshly inflated row view must carry its own click
        // listener for performClick to start anything.
        rows.getAdapter().getView(1, null, rows).performClick();
        // getNextStartedActivity returns null if nothing was started, which would fail on
        // getComponent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyRiverChiefNewActivity.class.getName(), intent.getComponent().getClassName());

        // Reusing the captured intent makes the screen receive exactly the extras the list row put
        // in it.
        MyRiverChiefNewActivity activity = Robolectric.buildActivity(MyRiverChiefNewActivity.class, intent).setup().get();
        RiversSession.settle();
        assertEquals("秦淮河", activity.mTitle.getText().toString());
    }
}
