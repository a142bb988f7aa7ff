package com.ixbefen.rivers.boards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lyc.rivers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The responsible chief records how a complaint was handled; the server marks it handled. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintsTest extends ScreenTest {

    @Test
    public void recordHandlingOfComplaint() throws Exception {
        login("zhangwei", 102);
        // HandleComplaintDetailActivity passes the complaint's id as extra "complainId".
        Bundle extras = new Bundle();
        extras.putString("complainId", "1");
        Activity handle = open("com.ixbefen.rivers.inspect.activity.HandleComplaintActivity", extras);

        ((EditText) handle.findViewById(R.id.edit_question)).setText("已组织人员打捞垃圾");
        click(handle.findViewById(R.id.submit));
        click(latestDialog().findViewById(R.id.dialog_positive_button));
        assertTrue(handle.isFinishing());

        JsonObject id = new JsonObject();
        id.addProperty("complainId", "1");
        JsonObject complaint = post("riverComplain/getRiverComplainById", id).getAsJsonObject("data");
        assertEquals(1, complaint.get("handleCode").getAsInt());
        assertEquals("已组织人员打捞垃圾", complaint.get("handleContent").getAsString());
    }
}
