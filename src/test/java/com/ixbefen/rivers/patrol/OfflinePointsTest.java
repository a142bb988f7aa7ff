package com.ixbefen.rivers.patrol;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.ixbefen.rivers.boards.ScreenTest;
import com.ixbefen.rivers.myriver.model.LocationPoint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.CheckSession;

/** Points kept offline for an unfinished patrol are sent when the main screen resumes. */
@RunWith(RobolectricTestRunner.class)
public class OfflinePointsTest extends ScreenTest {

    /** The store outlives a case in this JVM: each case starts with no points kept. */
    @Before
    public void forgetPoints() {
        CheckSession.getInstance().deletePoints(null);
    }

    /** Begins a patrol of chenjie's on the server and keeps two of its points offline; gives its check id. */
    private int keepPoints() throws Exception {
        login("chenjie", 106);
        ReportProblemTest.agreePrivacy();
        JsonObject begin = new JsonObject();
        begin.addProperty("riverId", 2);
        begin.addProperty("userId", 106);
        int checkId = post("riverCheck/addRiverCheck", begin).get("data").getAsInt();
        for (int i = 0; i < 2; i++) {
            CheckSession.getInstance().savePoint(new LocationPoint(checkId, String.valueOf(118.7705 + i * 0.0005), "32.0218",
                    "gps", "5", "2024-07-01 09:0" + i + ":00", 0, 0, 1, 8, 1, 1, "0.05", 1, 0));
        }
        return checkId;
    }

    @Test
    public void keptPointsAreSentAndForgotten() throws Exception {
        int checkId = keepPoints();

        open("com.ixbefen.rivers.activity.MainNewActivity", null);

        assertEquals(0, CheckSession.getInstance().getPoints(null).size());
        JsonObject id = new JsonObject();
        id.addProperty("checkId", checkId);
        id.addProperty("riverId", 2);
        JsonObject data = post("riverCheck/getRiverCheckPathList", id).getAsJsonObject("data");
        assertEquals(data.toString(), 2, data.getAsJsonArray("checkPathList").size());
    }

    @Test
    public void pointsOfAFailedStopAreKept() throws Exception {
        int taken = keepPoints();
        int refused = keepPoints();
        // the second patrol is gone from the server, so its stop is answered with an error
        JsonObject id = new JsonObject();
        id.addProperty("checkId", refused);
        post("riverCheck/deleteCheck", id);

        open("com.ixbefen.rivers.activity.MainNewActivity", null);

        assertEquals(0, CheckSession.getInstance().getPoints(taken).size());
        assertEquals(2, CheckSession.getInstance().getPoints(refused).size());
    }
}
