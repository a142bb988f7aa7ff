/*
 * Fetches one river record from the StubServer as a logged-in user, starts the detail activity
 * with it as the "riverMessage" extra, and checks the texts the screen shows before and after the
 * managers panel is opened. Each test gets a fresh server and login in start, and the server is
 * stopped in stop, so no data carries from one test to the next.
 */
package com.ixbefen.rivers.rivers;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixbefen.rivers.message.activity.RiversAndLakesDetailActivity;
import com.ixbefen.rivers.message.model.BaseRiverMessageList;
import com.ixbefen.rivers.message.model.RiverMessage;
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

/** River/lake detail: the river's base information, and on the managers panel its managers by level. */
@RunWith(RobolectricTestRunner.class)
public class RiversAndLakesDetailActivityTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        // Login has to come before the call below, because RiversSession.call sends the account
        // and password that login stores in ConfigStore.
        RiversSession.login(server, "chenjie", 106);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsBaseInformationAndManagers() throws Exception {
        JsonObject param = new JsonObject();
        param.addProperty("riverName", "玄武湖");
        // get(0) takes the first match; if the page comes back empty it throws before the screen
        // is ever built.
        RiverMessage river = RiversSession.call(server, "river/getRiverBaseInfoPageList", param,
                BaseRiverMessageList.class).getData().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RiversAndLakesDetailActivity.class);
        intent.putExtra("riverMessage", river);
        RiversAndLakesDetailActivity activity = Robolectric.buildActivity(RiversAndLakesDetailActivity.class, intent).setup().get();
        // setup() runs the lifecycle only up to resume, and the screen's network replies arrive
        // after that, so settle pumps the main looper until they reach the views.
        RiversSession.settle();
        // texts keeps only views that are shown, so the managers' names must not count yet even if
        // the layout already holds them.
        List<String> texts = RiversSession.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("玄武湖"));
        assertTrue(texts.toString(), texts.contains("玄武区"));
        assertTrue(texts.toString(), texts.contains("9.6平方公里"));

        // Tapping the managers row loads that panel, so the texts are read again only after
        // another settle.
        activity.findViewById(R.id.river_master_lin).performClick();
        RiversSession.settle();
        texts = RiversSession.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("张伟"));
        assertTrue(texts.toString(), texts.contains("李娜"));
    }
}
