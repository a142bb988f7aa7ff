package com.ixbefen.rivers.patrol;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixbefen.rivers.boards.ScreenTest;
import com.ixbefen.rivers.model.Inspection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A submitted patrol's detail shows its checklist and written conclusion. */
@RunWith(RobolectricTestRunner.class)
public class PatrolDetailTest extends ScreenTest {

    @Test
    public void submittedPatrolShowsChecklistAndConclusion() throws Exception {
        login("zhaomin", 107);
        JsonObject param = new JsonObject();
        param.addProperty("userId", 107);
        JsonObject first = null;
        for (JsonElement e : post("riverCheck/getRiverCheckList", param).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("checkId").getAsInt() == 1) first = e.getAsJsonObject();
        }
        Bundle extras = new Bundle();
        extras.putSerializable("inspection", new Gson().fromJson(first, Inspection.class));
        Activity detail = open("com.ixbefen.rivers.inspect.activity.PatrolDetailActivity", extras);
        List<String> seen = texts(detail.getWindow().getDecorView());
        assertTrue(seen.toString(), seen.contains("水面漂浮物"));
        assertTrue(seen.toString(), seen.contains("河面整洁，未见明显问题。"));
    }
}
