/*
 * Tests the patrol detail screen, opened as the records list opens it, with a Serializable
 * Inspection built from the server's check list. The first test reads check 1 on river 1 and
 * expects its checklist item and its conclusion among the texts of the whole window. The second
 * begins a patrol and stops it without a journal, then follows the detail's modify link into
 * InputJournalActivity and submits a journal. The journal's result code is fed back to the detail,
 * which must then set result code 99, while the stored check length stays as the stop set it.
 */
package com.ixbefen.rivers.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixbefen.rivers.boards.ScreenTest;
import com.ixbefen.rivers.inspect.activity.InputJournalActivity;
import com.ixbefen.rivers.model.Inspection;
import com.lyc.rivers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A patrol's detail shows its checklist and written conclusion; a missing journal is written from it. */
@RunWith(RobolectricTestRunner.class)
public class PatrolDetailTest extends ScreenTest {

    @Test
    public void submittedPatrolShowsChecklistAndConclusion() throws Exception {
        login("zhaomin", 107);
        // Check 1 on river 1 already holds a checklist and a conclusion, so no patrol needs to be
        // created here.
        Activity detail = openDetail(1, 1);
        List<String> seen = texts(detail.getWindow().getDecorView());
        assertTrue(seen.toString(), seen.contains("水面漂浮物"));
        assertTrue(seen.toString(), seen.contains("河面整洁，未见明显问题。"));
    }

    @Test
    public void journalWrittenFromTheDetailKeepsThePatrolAsStopped() throws Exception {
        login("zhangwei", 102);
        JsonObject river = new JsonObject();
        river.addProperty("riverId", 1);
        int checkId = post("riverCheck/beginPatrol", river).getAsJsonObject("data").get("checkId").getAsInt();
        // Stopped without a journal (the patroller left the journal screen).
        JsonObject stop = new JsonObject();
        stop.addProperty("checkId", checkId);
        // The check length is sent as the string "1.500"; the last assert compares the same string
        // to show that writing the journal did not change it.
        stop.addProperty("checkLength", "1.500");
        post("riverCheck/stopRiverCheck", stop);

        Activity detail = openDetail(1, checkId);
        click(detail.findViewById(R.id.modify_tv));
        // The intent the modify click launched is built into the journal by hand, so the journal
        // gets exactly the extras the detail put in it.
        Intent edit = nextStarted();
        Activity journal = Robolectric.buildActivity(InputJournalActivity.class, edit).setup().get();
        settle();
        ((EditText) journal.findViewById(R.id.edit_conclusion)).setText("补写：河道整洁");
        click(journal.findViewById(R.id.submit));
        click(latestDialog().findViewById(R.id.dialog_positive_button));
        // Hands the journal's result code to the detail as if the journal had finished; no data
        // intent is passed.
        shadowOf(detail).receiveResult(edit, shadowOf(journal).getResultCode(), null);

        // After the journal returns, the detail must set 99 as its own result code.
        assertEquals(99, shadowOf(detail).getResultCode());
        assertEquals("1.500", record(1, checkId).get("checkLength").getAsString());
    }

    /** Opened as the records list does, with the patrol it lists. */
    private Activity openDetail(int riverId, int checkId) throws Exception {
        Bundle extras = new Bundle();
        extras.putSerializable("inspection", new Gson().fromJson(record(riverId, checkId), Inspection.class));
        return open("com.ixbefen.rivers.inspect.activity.PatrolDetailActivity", extras);
    }

    private JsonObject record(int riverId, int checkId) throws Exception {
        JsonObject param = new JsonObject();
        param.addProperty("riverId", riverId);
        // Takes the first entry in the river's check list whose checkId matches; if none matches,
        // it fails the test with an AssertionError.
        for (JsonElement e : post("riverCheck/getRiverCheckList", param).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("checkId").getAsInt() == checkId) return e.getAsJsonObject();
        }
        throw new AssertionError("no patrol " + checkId);
    }
}
