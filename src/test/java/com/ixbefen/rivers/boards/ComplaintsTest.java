/*
 * Drives the complaint screens in Robolectric against StubServer. One test records the handling of
 * complaint 1 and reads the stored record back from the server. Others check that the detail's
 * picture tile has no edit controls, that the list filter can show every type, and that handling
 * does nothing until the detail has loaded. The login zhangwei holds users 101 and 102, and login
 * picks one of them by userId.
 */
package com.ixbefen.rivers.boards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.lyc.rivers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The responsible chief records how a complaint was handled; the server marks it handled. The
 * complaint list's filter narrows by type or takes all.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintsTest extends ScreenTest {

    @Test
    public void recordHandlingOfComplaint() throws Exception {
        login("zhangwei", 102);
        // HandleComplaintDetailActivity passes the complaint's id as extra "complainId".
        Bundle extras = new Bundle();
        // This screen reads the key complainId, while the detail screen below reads complaintId;
        // each test uses the key its screen reads.
        extras.putString("complainId", "1");
        Activity handle = open("com.ixbefen.rivers.inspect.activity.HandleComplaintActivity", extras);

        ((EditText) handle.findViewById(R.id.edit_question)).setText("已组织人员打捞垃圾");
        click(handle.findViewById(R.id.submit));
        // Submitting first asks for confirmation, and only the dialog's positive button sends the
        // record and finishes the screen.
        click(latestDialog().findViewById(R.id.dialog_positive_button));
        assertTrue(handle.isFinishing());

        JsonObject id = new JsonObject();
        id.addProperty("complainId", "1");
        JsonObject complaint = post("riverComplain/getRiverComplainById", id).getAsJsonObject("data");
        // The record is read back from the server rather than from the screen, so these checks
        // prove the handling was stored.
        assertEquals(1, complaint.get("handleCode").getAsInt());
        assertEquals("已组织人员打捞垃圾", complaint.get("handleContent").getAsString());
    }

    @Test
    public void detailPicturesAreReadOnly() throws Exception {
        login("zhangwei", 102);
        // HandleComplaintAdapter passes the complaint's id as extra "complaintId".
        Bundle extras = new Bundle();
        extras.putString("complaintId", "1");
        Activity detail = open("com.ixbefen.rivers.inspect.activity.HandleComplaintDetailActivity", extras);
        GridView grid = detail.findViewById(R.id.gridView);
        assertEquals(1, grid.getAdapter().getCount());
        View tile = grid.getAdapter().getView(0, null, grid);
        // The tile's refresh and delete controls must both be hidden for the grid to stay
        // read-only.
        assertEquals(View.GONE, tile.findViewById(R.id.picture_shuaxin).getVisibility());
        assertEquals(View.GONE, tile.findViewById(R.id.item_delete).getVisibility());
    }

    @Test
    public void filterAllListsEveryType() throws Exception {
        login("zhangwei", 101);
        Activity list = open("com.ixbefen.rivers.inspect.activity.HandleComplaintListActivity", null);
        List<String> shown = texts(list.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("未处理") && shown.contains("已处理"));
        // Complaints (type 1) first: the untreated proposal on 金川河 is not among them.
        assertTrue(shown.toString(), shown.contains("秦淮河"));
        assertFalse(shown.toString(), shown.contains("金川河"));

        // The filter dialog opens from patrol_record_select. Choosing all and then ok reloads the
        // list with every type, so the proposal on 金川河 now appears.
        click(list.findViewById(R.id.patrol_record_select));
        Dialog filter = latestDialog();
        click(filter.findViewById(R.id.all));
        click(filter.findViewById(R.id.ok));
        shown = texts(list.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("秦淮河") && shown.contains("金川河"));
    }

    @Test
    public void handleWaitsForTheComplaintDetail() throws Exception {
        login("zhangwei", 102);
        // no network: the detail request fails
        server.stop();
        Bundle extras = new Bundle();
        extras.putString("complaintId", "1");
        Activity detail = open("com.ixbefen.rivers.inspect.activity.HandleComplaintDetailActivity", extras);

        click(detail.findViewById(R.id.submit));
        assertFalse(detail.isFinishing());
        // A null here shows that submit started no other screen, on top of leaving this one open.
        assertNull(nextStarted());
    }
}
