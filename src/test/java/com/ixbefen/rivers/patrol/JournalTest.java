/*
 * Covers the patrol journal screen. Each test begins a patrol through the server's beginPatrol,
 * opens InputJournalActivity with the river and check ids, and then checks what the server stores.
 * Submitting always takes two clicks: the submit button, then the positive button of the
 * confirmation dialog. report reads the stored check report and record finds the patrol in river
 * 1's check list, so the assertions read server state rather than the screen.
 */
package com.ixbefen.rivers.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixbefen.rivers.boards.ScreenTest;
import com.ixbefen.rivers.model.Inspection;
import com.lyc.rivers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** Finishing a patrol: the journal stops it and keeps its summary and photos with it. */
@RunWith(RobolectricTestRunner.class)
public class JournalTest extends ScreenTest {

    @Test
    public void journalSummaryIsSaved() throws Exception {
        int checkId = beginPatrol();
        Activity journal = openJournal(checkId);
        ((EditText) journal.findViewById(R.id.edit_conclusion)).setText("河道整洁，无异常");
        click(journal.findViewById(R.id.submit));
        // Only the dialog's positive button sends the journal; without this click nothing is
        // stored.
        click(latestDialog().findViewById(R.id.dialog_positive_button));

        // The saved summary sits under checkReport inside the report data.
        JsonObject report = report(checkId).getAsJsonObject("checkReport");
        assertEquals("河道整洁，无异常", report.get("reportContent").getAsString());
    }

    @Test
    public void patrolWithAReportedProblemIsStopped() throws Exception {
        int checkId = beginPatrol();
        // Reported during the patrol with a photo, as the report screens send it (ProblemSubmitParams).
        JsonObject problem = new JsonObject();
        problem.addProperty("riverId", 1);
        problem.addProperty("checkId", checkId);
        problem.addProperty("problemType", "1");
        problem.addProperty("problemDescription", "闸口下游有油污");
        JsonArray photos = new JsonArray();
        photos.add("/upload/oil.jpg");
        problem.add("photoList", photos);
        // The problem is posted straight to the server with the fields the report screens send, so
        // it already exists when the journal opens.
        post("riverCheck/addCheckEvent", problem);

        Activity journal = openJournal(checkId);
        // The journal is expected to list the posted problem as 问题1 with its type text.
        assertTrue(texts(journal.getWindow().getDecorView()).contains("问题1.水面漂浮物"));
        // There is no submit in this test, so opening the journal by itself must stop the patrol:
        // the record gains an endTm field.
        assertTrue(record(checkId).has("endTm"));
    }

    @Test
    public void journalPhotoReachesTheReport() throws Exception {
        int checkId = beginPatrol();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity journal = openJournal(checkId);
        // The add tile, then 相册 in the picker; the system picker answers with one image.
        GridView grid = journal.findViewById(R.id.GridView);
        // While no photo is attached, position 0 of the photo grid is the add tile.
        click(grid.getAdapter().getView(0, null, grid).findViewById(R.id.item_gridView_iv));
        clickRow(latestDialog().getWindow().getDecorView(), 1);
        // A real 40×30 JPEG is written so that the screen has a decodable file to attach and
        // upload.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bank.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // nextStarted gives the intent the picker launch recorded. Answering it with RESULT_OK and
        // a file Uri plays the reply of the system picker.
        shadowOf(journal).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        settle();
        ((EditText) journal.findViewById(R.id.edit_conclusion)).setText("岸边有一处破损");
        click(journal.findViewById(R.id.submit));
        click(latestDialog().findViewById(R.id.dialog_positive_button));

        // The record's detail, opened as the records list does, shows the photo.
        Bundle extras = new Bundle();
        // The detail screen takes the patrol as a Serializable Inspection extra, built here by
        // Gson from the server's record.
        extras.putSerializable("inspection", new Gson().fromJson(record(checkId), Inspection.class));
        Activity detail = open("com.ixbefen.rivers.inspect.activity.PatrolDetailActivity", extras);
        // One tile shows that the single picked photo reached the stored patrol; if the photo were
        // lost the count would be 0.
        assertEquals(1, ((GridView) detail.findViewById(R.id.GridView)).getAdapter().getCount());
    }

    /**
     * Logs in as user 102 and begins a patrol on river 1. The returned checkId ties every later
     * call to this patrol.
     */
    private int beginPatrol() throws Exception {
        login("zhangwei", 102);
        JsonObject river = new JsonObject();
        river.addProperty("riverId", 1);
        return post("riverCheck/beginPatrol", river).getAsJsonObject("data").get("checkId").getAsInt();
    }

    /** InspectingActivity.finishInspection opens the journal with these extras. */
    private Activity openJournal(int checkId) throws Exception {
        Bundle extras = new Bundle();
        // These keys must match the ones the journal reads.
        extras.putInt("mRiverId", 1);
        extras.putInt("checkId", checkId);
        return open("com.ixbefen.rivers.inspect.activity.InputJournalActivity", extras);
    }

    /**
     * Fetches the stored report of one patrol; its data object holds the checkReport read by the
     * summary test.
     */
    private JsonObject report(int checkId) throws Exception {
        JsonObject id = new JsonObject();
        id.addProperty("checkId", checkId);
        return post("riverCheck/getRiverCheckReport", id).getAsJsonObject("data");
    }

    /** The patrol as the records list has it. */
    private JsonObject record(int checkId) throws Exception {
        JsonObject river = new JsonObject();
        river.addProperty("riverId", 1);
        // Walks river 1's check list and returns the first entry whose checkId matches; if none
        // matches, it fails the test with an AssertionError.
        for (JsonElement c : post("riverCheck/getRiverCheckList", river).getAsJsonArray("data")) {
            if (c.getAsJsonObject().get("checkId").getAsInt() == checkId) return c.getAsJsonObject();
        }
        throw new AssertionError("no patrol " + checkId);
    }
}
