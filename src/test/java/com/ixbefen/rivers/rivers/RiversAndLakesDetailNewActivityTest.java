/*
 * Does the same as the single-page detail test, but against the tabbed detail activity. It fetches
 * the river by name, passes it as the "riverMessage" extra and reads the base information from the
 * decor view. It then moves the view pager to its second page and reads the managers' names from
 * the pager alone.
 */
package com.ixbefen.rivers.rivers;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixbefen.rivers.message.activity.RiversAndLakesDetailNewActivity;
import com.ixbefen.rivers.message.model.BaseRiverMessageList;
import com.ixbefen.rivers.message.model.RiverMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.StubServer;

/** River/lake detail, tabbed: the river's base information, then its managers by level. */
@RunWith(RobolectricTestRunner.class)
public class RiversAndLakesDetailNewActivityTest {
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
    public void showsBaseInformationAndManagers() throws Exception {
        JsonObject param = new JsonObject();
        param.addProperty("riverName", "玄武湖");
        // The river is fetched through the same list call the app uses, so the extra holds a
        // RiverMessage parsed exactly as the app would parse it.
        RiverMessage river = RiversSession.call(server, "river/getRiverBaseInfoPageList", param,
                BaseRiverMessageList.class).getData().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RiversAndLakesDetailNewActivity.class);
        intent.putExtra("riverMessage", river);
        RiversAndLakesDetailNewActivity activity = Robolectric.buildActivity(RiversAndLakesDetailNewActivity.class, intent).setup().get();
        // Without this settle the base-information request has not answered yet, and the name and
        // district texts would be missing.
        RiversSession.settle();
        List<String> texts = RiversSession.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("玄武湖"));
        assertTrue(texts.toString(), texts.contains("玄武区"));

        // Index 1 is the pager's second page. Its content loads asynchronously, which is why the
        // next settle is needed before the texts are read.
        activity.mViewpager.setCurrentItem(1);
        RiversSession.settle();
        // Only the pager's subtree is read here, so texts elsewhere on the screen, such as the
        // river's name in the header, do not affect these checks.
        texts = RiversSession.texts(activity.mViewpager);
        assertTrue(texts.toString(), texts.contains("张伟"));
        assertTrue(texts.toString(), texts.contains("李娜"));
    }
}
