package com.ixbefen.rivers.patrol;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ixbefen.rivers.boards.ScreenTest;
import com.lyc.rivers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Finishing a patrol: the summary written in the journal is kept with the patrol. */
@RunWith(RobolectricTestRunner.class)
public class JournalTest extends ScreenTest {

    @Test
    public void journalSummaryIsSaved() throws Exception {
        login("zhangwei", 102);
        JsonObject river = new JsonObject();
        river.addProperty("riverId", 1);
        int checkId = post("riverCheck/beginPatrol", river).getAsJsonObject("data").get("checkId").getAsInt();

        // InspectingActivity.finishInspection opens the journal with these extras.
        Bundle extras = new Bundle();
        extras.putInt("mRiverId", 1);
        extras.putInt("checkId", checkId);
        Activity journal = open("com.ixbefen.rivers.inspect.activity.InputJournalActivity", extras);
        ((EditText) journal.findViewById(R.id.edit_conclusion)).setText("河道整洁，无异常");
        click(journal.findViewById(R.id.submit));
        click(latestDialog().findViewById(R.id.dialog_positive_button));

        JsonObject id = new JsonObject();
        id.addProperty("checkId", checkId);
        JsonObject report = post("riverCheck/getRiverCheckReport", id).getAsJsonObject("data").getAsJsonObject("checkReport");
        assertEquals("河道整洁，无异常", report.get("reportContent").getAsString());
    }
}
