/*
 * Logs in against a StubServer with RiversSession, opens the chronicle screen, and after
 * RiversSession.settle checks the visible texts. Two event titles and one date must appear among
 * the texts gathered from the whole window.
 */
package com.ixbefen.rivers.rivers;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ixbefen.rivers.message.activity.BigTingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.StubServer;

/** Chronicle of major events (app key home014): the stand-in's events, each with its date. */
@RunWith(RobolectricTestRunner.class)
public class BigTingsActivityTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        // The login must come before the screen is built, because its requests depend on the
        // session it sets up.
        RiversSession.login(server, "chenjie", 106);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsTheChronicle() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BigTingsActivity.class);
        Activity activity = Robolectric.buildActivity(BigTingsActivity.class, intent).setup().get();
        RiversSession.settle();
        // texts gathers the strings shown anywhere in the window's view tree, so row order and
        // layout do not matter to these checks.
        List<String> texts = RiversSession.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("全面推行河长制"));
        assertTrue(texts.toString(), texts.contains("2017-03-01"));
        assertTrue(texts.toString(), texts.contains("湖长制全面建立"));
    }
}
