/*
 * Checks OneRiverPolicyListActivity against a StubServer. The first load lists every river's plan.
 * The test then opens the filter, types part of a river name, and submits. After the reload it
 * checks that only matching rivers remain, and that the first row opens a PDF. Texts are gathered
 * from the whole window after each RiversSession.settle.
 */
package com.ixbefen.rivers.rivers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixbefen.rivers.message.activity.OneRiverPolicyListActivity;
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

/**
 * "One river one policy" documents: every river's plan, then those of rivers named like the
 * filter; a plan opens its document.
 */
@RunWith(RobolectricTestRunner.class)
public class OneRiverPolicyListActivityTest {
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
    public void riverNameFilterNarrowsThePlans() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneRiverPolicyListActivity.class);
        OneRiverPolicyListActivity activity = Robolectric.buildActivity(OneRiverPolicyListActivity.class, intent).setup().get();
        RiversSession.settle();
        List<String> texts = RiversSession.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("金川河"));
        assertTrue(texts.toString(), texts.contains("秦淮河"));

        // The filter view must be opened first, because riverNameInput and submitView belong to
        // it.
        activity.findViewById(R.id.oneRiverSelect).performClick();
        // Matching is on part of the name: "秦淮" keeps "内秦淮河", which only contains it, and drops
        // "金川河".
        activity.riverNameInput.setText("秦淮");
        activity.submitView.performClick();
        RiversSession.settle();
        texts = RiversSession.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("内秦淮河"));
        assertFalse(texts.toString(), texts.contains("金川河"));

        // assertFirstRowOpensPdf is a RiversSession helper, so its checks live there.
        RiversSession.assertFirstRowOpensPdf(activity.mListView);
    }
}
