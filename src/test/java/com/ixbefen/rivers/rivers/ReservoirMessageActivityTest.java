package com.ixbefen.rivers.rivers;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.amap.api.location.AMapLocationClient;
import com.ixbefen.rivers.message.activity.ReservoirMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** Reservoir information (app key home061): the table holds every reservoir of the stand-in. */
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
        assertEquals(3, activity.adapter.getItemCount());
        assertEquals("赵村水库", activity.adapter.data.get(0).getRiverName());
    }
}
