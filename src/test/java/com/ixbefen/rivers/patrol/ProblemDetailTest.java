/*
 * Opens ProblemDetailActivity for event 1 under two accounts. The handler's account submits
 * treatment measures through the submit dialog. The test then finds that text both in the server's
 * event detail and in the timeline of a freshly opened detail screen. Another account opens the
 * same event, and the whole window's text is searched for the four action labels, none of which
 * may appear.
 */
package com.ixbefen.rivers.patrol;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ixbefen.rivers.boards.ScreenTest;
import com.ixbefen.rivers.inspect.activity.ProblemDetailActivity;
import com.lyc.rivers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The current handler submits handling of a problem; the stand-in keeps it and the detail shows it.
 * Others see no actions.
 */
@RunWith(RobolectricTestRunner.class)
public class ProblemDetailTest extends ScreenTest {

    @Test
    public void handlingIsStoredAndShown() throws Exception {
        // Account 102 is the event's current handler, so the submit action is offered.
        login("zhangwei", 102);
        ReportProblemTest.agreePrivacy();
        Bundle extras = new Bundle();
        extras.putInt("eventId", 1);
        ProblemDetailActivity detail = (ProblemDetailActivity) open(
                "com.ixbefen.rivers.inspect.activity.ProblemDetailActivity", extras);

        // Submit opens a dialog; the measures are typed into its field and sent with the positive
        // button. isFinishing afterwards shows the screen closed itself once the submission went
        // through.
        click(detail.findViewById(R.id.submit));
        ((EditText) latestDialog().findViewById(R.id.input_treatment_measures)).setText("已组织人员打捞漂浮物");
        click(latestDialog().findViewById(R.id.dialog_positive_button));
        assertTrue(detail.isFinishing());

        JsonObject param = new JsonObject();
        param.addProperty("eventId", 1);
        // The event detail is read straight from the server and kept as a string, so the text can
        // be found anywhere in it.
        String stored = post("riverCheck/getRiverCheckEventDetail", param).toString();
        assertTrue(stored, stored.contains("已组织人员打捞漂浮物"));

        // A second screen opened with the same extras builds its timeline from the stored event,
        // not from what was typed.
        ProblemDetailActivity again = (ProblemDetailActivity) open(
                "com.ixbefen.rivers.inspect.activity.ProblemDetailActivity", extras);
        String shown = texts(again.findViewById(R.id.timeline_layout)).toString();
        assertTrue(shown, shown.contains("已组织人员打捞漂浮物"));
    }

    @Test
    public void actionsAreHiddenFromOthers() throws Exception {
        // Account 103 is not the event's handler.
        login("lina", 103);
        ReportProblemTest.agreePrivacy();
        Bundle extras = new Bundle();
        extras.putInt("eventId", 1);
        ProblemDetailActivity detail = (ProblemDetailActivity) open(
                "com.ixbefen.rivers.inspect.activity.ProblemDetailActivity", extras);
        // All texts under the decor view are collected, so a label anywhere in the window fails
        // the test.
        String shown = texts(detail.getWindow().getDecorView()).toString();
        for (String action : new String[]{"关闭", "提交", "转办", "帮助"}) {
            assertFalse(shown, shown.contains(action));
        }
    }
}
