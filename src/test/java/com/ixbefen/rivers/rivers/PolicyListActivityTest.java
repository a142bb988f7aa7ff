package com.ixbefen.rivers.rivers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ixbefen.rivers.message.activity.PolicyListActivity;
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

/** Policy files search: all files first, then only those whose title holds the typed keyword; a file opens. */
@RunWith(RobolectricTestRunner.class)
public class PolicyListActivityTest {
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

    /** Opens the list as the app does and waits for its first answer. */
    private PolicyListActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PolicyListActivity.class);
        PolicyListActivity activity = Robolectric.buildActivity(PolicyListActivity.class, intent).setup().get();
        RiversSession.settle();
        return activity;
    }

    @Test
    public void keywordNarrowsTheFiles() throws Exception {
        Activity activity = open();
        List<String> texts = RiversSession.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("河长制工作规定"));
        assertTrue(texts.toString(), texts.contains("河道管理条例"));

        ((TextView) activity.findViewById(R.id.edKey)).setText("巡河");
        RiversSession.settle();
        texts = RiversSession.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("河长巡河办法"));
        assertFalse(texts.toString(), texts.contains("河道管理条例"));

        RiversSession.assertFirstRowOpensPdf(((PolicyListActivity) activity).mListView);
    }

    @Test
    public void anEarlierKeywordsAnswerIsNotShown() throws Exception {
        PolicyListActivity activity = open();
        TextView key = activity.findViewById(R.id.edKey);
        key.setText("巡河");
        // its answer is back but not yet shown when the person types on; the later search gets no answer
        Thread.sleep(1000);
        server.stop();
        key.setText("管理");
        RiversSession.settle();
        // the answer for 巡河 alone does not narrow the list
        List<String> texts = RiversSession.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("河道管理条例"));
    }
}
