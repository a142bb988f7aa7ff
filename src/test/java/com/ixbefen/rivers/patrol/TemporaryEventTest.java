package com.ixbefen.rivers.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.google.gson.JsonObject;
import com.ixbefen.rivers.boards.ScreenTest;
import com.ixbefen.rivers.temporary.activity.AllTemporaryActivity;
import com.lyc.rivers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The temporary-event map is among the role's apps; a draft temporary event tapped on it is
 * committed, and the stand-in moves it to the problems.
 */
@RunWith(RobolectricTestRunner.class)
public class TemporaryEventTest extends ScreenTest {

    @Test
    public void committedDraftBecomesProblem() throws Exception {
        openDraftDialog();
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

    @Test
    public void mapTypeTapOnTheDraftEditShowsTheSatelliteLayer() throws Exception {
        openDraftDialog();
        click(latestDialog().findViewById(R.id.update_message));
        Intent started = nextStarted();
        Activity edit = open(started.getComponent().getClassName(), started.getExtras());

        click(edit.findViewById(R.id.change_map_type));
        assertTrue(((MapView) edit.findViewById(R.id.map)).getMap().getOperationalLayers().get(0).isVisible());
    }

    @Test
    public void allAppsOpenTheTemporaryEventMap() throws Exception {
        login("zhaomin", 107);
        // The home's "more" tile opens the list of all the role's apps.
        Activity apps = open("com.ixbefen.rivers.main.activity.AllAppListNewActivity", null);
        View tile = withText(apps.getWindow().getDecorView(), "临时事件");
        assertNotNull(tile);
        while (!tile.isClickable()) tile = (View) tile.getParent();
        click(tile);
        assertEquals(AllTemporaryActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Tapping navigate on an event before the first location fix only closes its dialog. */
    @Test
    public void navigationBeforeAnyFixOpensNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        openDraftDialog();
        Dialog dialog = latestDialog();
        click(dialog.findViewById(R.id.navi));
        assertFalse(dialog.isShowing());
    }

    /** zhaomin's draft map with draft 101's dialog open. */
    private void openDraftDialog() throws Exception {
        login("zhaomin", 107);
        ReportProblemTest.agreePrivacy();
        AllTemporaryActivity all = (AllTemporaryActivity) open(
                "com.ixbefen.rivers.temporary.activity.AllTemporaryActivity", null);
        // A marker tap asks for the event's detail, whose reply opens the event dialog.
        all.fetchEventDetail(101);
        settle();
    }
}
