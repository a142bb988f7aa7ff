/*
 * Exercises EventOutReportingActivity, the problem report form, and checks stored reports through
 * post requests. reportedProblemIsStored and the location test open the form as the patrol screen
 * does, with river 1 and a position given as strings. problemHandedToChiefIsStored opens it bare,
 * as the home does, and picks a problem type and a receiving chief through the form's dialogs.
 * agreePrivacy is shared with the other test classes, which call it after login and before any
 * AMap use.
 */
package com.ixbefen.rivers.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.amap.api.location.AMapLocationClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ixbefen.rivers.boards.ScreenTest;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.myriver.activity.EventOutReportingActivity;
import com.ixbefen.rivers.myriver.model.ProblemItem;
import com.lyc.rivers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.util.ConfigStore;

/** A river chief reports a problem on a river; the stand-in stores it for that river. */
@RunWith(RobolectricTestRunner.class)
public class ReportProblemTest extends ScreenTest {

    @Test
    public void reportedProblemIsStored() throws Exception {
        EventOutReportingActivity report = openReport();

        // Problem types go into selectedProblems directly rather than through the picker. The
        // second has only its id, yet the assertion below expects a name for both, so id 2's name
        // is filled in on the server's side.
        ProblemItem type = new ProblemItem();
        type.setItemId(1);
        type.setItemName("水面漂浮物");
        report.selectedProblems.add(type);
        ProblemItem second = new ProblemItem();
        second.setItemId(2);
        report.selectedProblems.add(second);
        ((EditText) report.findViewById(R.id.edit_question)).setText("桥下有成片塑料垃圾");
        // Turning the already-processed switch on makes the measures field part of the report.
        click(report.findViewById(R.id.already_processed_switch));
        ((EditText) report.findViewById(R.id.input_treatment_measures)).setText("已打捞清运");
        // Submit asks for confirmation; only the positive button sends, after which the form
        // finishes.
        click(report.findViewById(R.id.submit));
        click(latestDialog().findViewById(R.id.dialog_positive_button));
        assertTrue(report.isFinishing());

        // Reads page 1, up to 100 rows, of river 1's problems. The first row is taken, so the test
        // relies on the new report coming first.
        JsonObject filter = new JsonObject();
        filter.addProperty("riverId", 1);
        filter.addProperty("pageIndex", 1);
        filter.addProperty("pageSize", 100);
        JsonObject problem = post("riverCheck/getRiverCheckEventList", filter).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("桥下有成片塑料垃圾", problem.get("problemDescription").getAsString());
        // both types sent are named, and the report already processed carries its measures
        assertEquals("水面漂浮物、违法排污", problem.get("problemName").getAsString());
        // The listed row is posted back whole as the detail request, and the detail must carry the
        // measures.
        String detail = post("riverCheck/getRiverCheckEventDetail", problem).toString();
        assertTrue(detail, detail.contains("已打捞清运"));
    }

    /** From 问题上报 on the home (home058, no extras) the problem is handed to a river chief picked on the form. */
    @Test
    public void problemHandedToChiefIsStored() throws Exception {
        // Account 103 reports from the home, so the river list is cached first, as a login leaves
        // it.
        login("lina", 103);
        agreePrivacy();
        // LoginActivity caches the user's rivers.
        ConfigStore.getInstance().saveRivers(new Gson().fromJson(post("river/getMyRiverInfoList", new JsonObject()).get("data"),
                new TypeToken<ArrayList<River>>() { }.getType()));
        // Opened with null extras, as the home's entry passes none.
        Activity report = open("com.ixbefen.rivers.myriver.activity.EventOutReportingActivity", null);

        // The problem-type picker opens as a dialog, and its first row is chosen.
        click(report.findViewById(R.id.select_problem_lin));
        clickRow(latestDialog().getWindow().getDecorView(), 0);
        ((EditText) report.findViewById(R.id.edit_question)).setText("闸口旁有人倾倒建筑垃圾");
        // The switch enables handing the problem to a chief; the second picker lists the chiefs,
        // and row 4 is the account with userId 106.
        click(report.findViewById(R.id.put_river_master_switch));
        click(report.findViewById(R.id.select_river_master_lin));
        // The chiefs other than lina: 张伟, 张伟, 王强, 刘洋, 陈杰 (userId 106).
        clickRow(latestDialog().getWindow().getDecorView(), 4);
        click(report.findViewById(R.id.submit));
        click(latestDialog().findViewById(R.id.dialog_positive_button));
        assertTrue(report.isFinishing());

        // The problem list filtered by that chief's userId must hold the description, showing the
        // report was assigned to them.
        JsonObject filter = new JsonObject();
        filter.addProperty("userId", 106);
        filter.addProperty("pageIndex", 1);
        filter.addProperty("pageSize", 100);
        String handled = post("riverCheck/getRiverCheckEventList", filter).toString();
        assertTrue(handled, handled.contains("闸口旁有人倾倒建筑垃圾"));
    }

    /** As WelcomeActivity.startLogin does before the AMap SDKs are used. */
    public static void agreePrivacy() {
        // Shows the privacy terms, then records agreement, in the order WelcomeActivity.startLogin
        // uses; both calls act on the application context.
        AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
    }

    /** Back from the location page without a point keeps the form; a chosen point (result 2000) is taken. */
    @Test
    public void locationPageAnswersAreTakenOnlyWhenAPointIsChosen() throws Exception {
        EventOutReportingActivity report = openReport();

        click(report.findViewById(R.id.intent_big));
        // A cancelled result with no data must leave the position from the extras, so longitude
        // stays 118.776144.
        shadowOf(report).receiveResult(nextStarted(), Activity.RESULT_CANCELED, null);
        assertEquals("118.776144", report.longitude);

        click(report.findViewById(R.id.intent_big));
        // Result code 2000 replaces latitude and longitude, kept as the same strings that were
        // passed back.
        shadowOf(report).receiveResult(nextStarted(), 2000,
                new Intent().putExtra("latitude", "32.05").putExtra("longitude", "118.78"));
        assertEquals("118.78", report.longitude);
        assertEquals("32.05", report.latitude);
    }

    /** sunhao's report form for river 1, as InspectingActivity opens it. */
    private EventOutReportingActivity openReport() throws Exception {
        login("sunhao", 108);
        agreePrivacy();
        // InspectingActivity passes the river as "mRiverId" and the position as strings.
        Bundle extras = new Bundle();
        extras.putInt("mRiverId", 1);
        extras.putString("Latitude", "31.991463");
        extras.putString("Longitude", "118.776144");
        return (EventOutReportingActivity) open(
                "com.ixbefen.rivers.myriver.activity.EventOutReportingActivity", extras);
    }
}
