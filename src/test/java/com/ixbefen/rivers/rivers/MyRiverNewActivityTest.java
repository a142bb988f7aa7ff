/*
 * Checks that MyRiverNewActivity shows the river chosen by the "id" extra. Setup logs in, grants
 * the location SDK's privacy consent, and stores in ConfigStore the river list that the server
 * returns for "river/getMyRiverInfoList", because the screen looks rivers up in that saved list.
 * The test passes id 2 and expects the title to name that river.
 */
package com.ixbefen.rivers.rivers;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonObject;
import com.ixbefen.rivers.inspect.activity.MyRiverNewActivity;
import com.ixbefen.rivers.model.BaseRiverList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.ConfigStore;
import server.StubServer;

/** One river on a map (Mine "my rivers" card): the river picked on the card is the one shown. */
@RunWith(RobolectricTestRunner.class)
public class MyRiverNewActivityTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        RiversSession.login(server, "chenjie", 106);
        // The consent WelcomeActivity gives the location SDK before any screen uses it.
        AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        // RiversSession.call makes the request directly, so the saved list matches what the server
        // would give the screen itself.
        ConfigStore.getInstance().saveRivers(RiversSession.call(server, "river/getMyRiverInfoList", new JsonObject(),
                BaseRiverList.class).getData());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsThePickedRiver() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyRiverNewActivity.class);
        // The extra is an int, and must match the type of the id stored in the saved rivers for
        // the lookup to find it.
        intent.putExtra("id", 2);
        MyRiverNewActivity activity = Robolectric.buildActivity(MyRiverNewActivity.class, intent).setup().get();
        RiversSession.settle();
        // mTitle is cast to TextView here, so the field is declared as a more general view type.
        assertEquals("内秦淮河", ((TextView) activity.mTitle).getText().toString());
    }
}
