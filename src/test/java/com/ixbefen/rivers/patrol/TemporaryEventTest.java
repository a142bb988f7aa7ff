package com.ixbefen.rivers.patrol;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.ixbefen.rivers.boards.ScreenTest;
import com.ixbefen.rivers.temporary.activity.AllTemporaryActivity;
import com.lyc.rivers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A draft temporary event tapped on the map is committed; the stand-in moves it to the problems. */
@RunWith(RobolectricTestRunner.class)
public class TemporaryEventTest extends ScreenTest {

    @Test
    public void committedDraftBecomesProblem() throws Exception {
        login("zhaomin", 107);
        ReportProblemTest.agreePrivacy();
        AllTemporaryActivity all = (AllTemporaryActivity) open(
                "com.ixbefen.rivers.temporary.activity.AllTemporaryActivity", null);

        // A marker tap asks for the event's detail, whose reply opens the event dialog.
        all.fetchEventDetail(101);
        settle();
        click(latestDialog().findViewById(R.id.update_location));
        click(latestDialog().findViewById(R.id.dialog_positive_button));

        JsonObject param = new JsonObject();
        param.addProperty("eventId", 101);
        String draft = post("riverCheckHzb/getTempEventDetail", param).toString();
        assertFalse(draft, draft.contains("桥洞下有垃圾"));
        JsonObject filter = new JsonObject();
        filter.addProperty("riverId", 1);
        filter.addProperty("pageSize", 100);
        String problems = post("riverCheck/getRiverCheckEventList", filter).toString();
        assertTrue(problems, problems.contains("桥洞下有垃圾"));
    }
}
