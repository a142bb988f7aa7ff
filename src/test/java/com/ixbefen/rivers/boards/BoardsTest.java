package com.ixbefen.rivers.boards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixbefen.rivers.inspect.activity.AllBoardMessageActivity;
import com.ixbefen.rivers.main.model.Board;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.patrol.ReportProblemTest;
import com.lyc.rivers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * A board opened for editing from the board map shows its data; the changed remark is stored. A new
 * board is found by the board map's district and river filters. The board location screen also
 * picks the point of a water sample.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardsTest extends ScreenTest {

    @Test
    public void editBoardRemark() throws Exception {
        login("zhangwei", 101);
        // AMap's location SDK works once told of the consent that WelcomeActivity asks for.
        ReportProblemTest.agreePrivacy();
        JsonObject all = new JsonObject();
        Board board = new Gson().fromJson(
                post("riverBoard/getRiverBoardAllList", all).getAsJsonArray("data").get(0), Board.class);
        // AllBoardMessageActivity's edit button passes the board as extra "com.wiiun.care.EXTRA_BOARD".
        Bundle extras = new Bundle();
        extras.putSerializable("com.wiiun.care.EXTRA_BOARD", board);
        Activity edit = open("com.ixbefen.rivers.inspect.activity.UpdateBoardMessageActivity", extras);

        assertEquals(board.getBoardNo(), ((TextView) edit.findViewById(R.id.code)).getText().toString());
        ((EditText) edit.findViewById(R.id.remarks)).setText("牌面已更新");
        click(edit.findViewById(R.id.ok));
        click(latestDialog().findViewById(R.id.dialog_positive_button));
        assertTrue(edit.isFinishing());

        JsonObject id = new JsonObject();
        id.addProperty("boardId", board.getBoardId());
        JsonObject stored = post("riverBoard/getRiverBoardDetail", id).getAsJsonObject("data");
        assertEquals("牌面已更新", stored.getAsJsonObject("boardInfo").get("remark").getAsString());
    }

    @Test
    public void newBoardIsFoundByMapFilters() throws Exception {
        login("chenjie", 106);
        ReportProblemTest.agreePrivacy();
        // the newest board is deleted first: its id is not given again
        JsonObject newest = new JsonObject();
        newest.addProperty("boardId", 8);
        post("riverBoard/delRiverBoard", newest);
        // MyRiverChiefNewActivity's add button passes the river as extra "com.wiiun.care.EXTRA_RIVER".
        River river = new River();
        river.setRiverName("内秦淮河");
        river.setRiverId(2);
        Bundle extras = new Bundle();
        extras.putSerializable("com.wiiun.care.EXTRA_RIVER", river);
        Activity add = open("com.ixbefen.rivers.inspect.activity.AddBoardMessageActivity", extras);

        ((EditText) add.findViewById(R.id.code)).setText("GSP-100");
        click(add.findViewById(R.id.jibie_lin));
        clickRow(latestDialog().getWindow().getDecorView(), 1);
        click(add.findViewById(R.id.ok));
        click(latestDialog().findViewById(R.id.dialog_positive_button));

        JsonObject filter = new JsonObject();
        filter.addProperty("countyDistrictCode", "320104");
        filter.addProperty("riverName", "内秦淮河");
        JsonArray found = post("riverBoard/getRiverBoardAllList", filter).getAsJsonArray("data");
        assertTrue(found.toString(), found.toString().contains("GSP-100"));
        assertEquals(9, found.get(found.size() - 1).getAsJsonObject().get("boardId").getAsInt());
    }

    @Test
    public void locateBeforeLocationPermissionAsksForIt() throws Exception {
        login("chenjie", 106);
        ReportProblemTest.agreePrivacy();
        River river = new River();
        river.setRiverName("内秦淮河");
        river.setRiverId(2);
        Bundle extras = new Bundle();
        extras.putSerializable("com.wiiun.care.EXTRA_RIVER", river);
        Activity add = open("com.ixbefen.rivers.inspect.activity.AddBoardMessageActivity", extras);

        click(add.findViewById(R.id.location));
        TextView message = latestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString(), message.getText().toString().startsWith("定位权限"));
    }

    @Test
    public void navigateBeforeLocationFixSaysSo() throws Exception {
        login("zhangwei", 101);
        ReportProblemTest.agreePrivacy();
        AllBoardMessageActivity map = (AllBoardMessageActivity) open("com.ixbefen.rivers.inspect.activity.AllBoardMessageActivity", null);

        // A tap on a single board's marker reaches the cluster listener with that board.
        map.onClusterClick(null, Collections.singletonList(map.boards.get(0)));
        settle();
        click(latestDialog().findViewById(R.id.navi));
        assertEquals("正在定位，请稍后", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void locationTapWithoutLocationPermissionKeepsTheBoard() throws Exception {
        Bundle extras = zhangweisFirstBoard();
        // the camera, storage and location permissions are not granted
        Activity edit = open("com.ixbefen.rivers.inspect.activity.UpdateBoardMessageActivity", extras);

        click(edit.findViewById(R.id.location));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void mapTypeTapOnTheBoardEditAndLocationShowsTheSatelliteLayer() throws Exception {
        Bundle extras = zhangweisFirstBoard();
        Activity edit = open("com.ixbefen.rivers.inspect.activity.UpdateBoardMessageActivity", extras);
        click(edit.findViewById(R.id.change_map_type));
        assertTrue(((MapView) edit.findViewById(R.id.map)).getMap().getOperationalLayers().get(0).isVisible());
        // AllBoardMessageActivity's position button passes the board with type 200.
        extras.putInt("type", 200);
        Activity location = open("com.ixbefen.rivers.inspect.activity.UpdateBoardLocationActivity", extras);

        click(location.findViewById(R.id.change_map_type));
        assertTrue(((MapView) location.findViewById(R.id.map)).getMap().getOperationalLayers().get(0).isVisible());
    }

    @Test
    public void mapTypeTapOnTheWaterSampleShowsTheImagery() throws Exception {
        Activity sample = openWaterSample(null);

        click(sample.findViewById(R.id.change_map_type));
        assertTrue(((MapView) sample.findViewById(R.id.map)).getMap().getOperationalLayers().get(0).isVisible());
    }

    @Test
    public void locateOnTheWaterSampleAfterDenialAsksAgain() throws Exception {
        Activity sample = openWaterSample(null);
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));

        click(sample.findViewById(R.id.location));
        TextView message = latestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString(), message.getText().toString().startsWith("定位权限"));
    }

    /** The picker leaves out the river id when it has none; the point is still taken. */
    @Test
    public void waterSamplePointWithoutRiverIsTaken() throws Exception {
        Activity sample = openWaterSample(null);

        click(sample.findViewById(R.id.intent_big));
        shadowOf(sample).receiveResult(nextStarted(), 2000,
                new Intent().putExtra("latitude", "32.05").putExtra("longitude", "118.78"));
        settle();
        assertFalse(((EditText) sample.findViewById(R.id.location_remark)).getText().toString().isEmpty());
    }

    /** Before any fix the picker opens at the map's starting point, and back from it keeps the form. */
    @Test
    public void waterSamplePickerBeforeAFixOpensAtTheStart() throws Exception {
        Activity sample = openWaterSample(null);

        click(sample.findViewById(R.id.intent_big));
        Intent picker = nextStarted();
        Activity location = open(picker.getComponent().getClassName(), picker.getExtras());
        assertEquals("32.049797", ((TextView) location.findViewById(R.id.lat_edt)).getText().toString());
        shadowOf(sample).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertFalse(sample.isFinishing());
    }

    /** Opened for a collection point, the form hides the map together with its controls. */
    @Test
    public void waterSampleAtACollectionPointHidesTheMapControls() throws Exception {
        // InspectingChiefActivity's sample button passes the patrol and its point.
        Bundle extras = new Bundle();
        extras.putInt("mRiverId", 1);
        extras.putInt("checkId", 1);
        extras.putString("riverName", "秦淮河");
        extras.putString("Latitude", "32.05");
        extras.putString("Longitude", "118.78");
        Activity sample = openWaterSample(extras);

        assertFalse(sample.findViewById(R.id.change_map_type).isShown());
        assertFalse(sample.findViewById(R.id.location).isShown());
    }

    /** The first board, as AllBoardMessageActivity's buttons pass it, with zhangwei logged in. */
    private Bundle zhangweisFirstBoard() throws Exception {
        login("zhangwei", 101);
        ReportProblemTest.agreePrivacy();
        Board board = new Gson().fromJson(
                post("riverBoard/getRiverBoardAllList", new JsonObject()).getAsJsonArray("data").get(0), Board.class);
        Bundle extras = new Bundle();
        extras.putSerializable("com.wiiun.care.EXTRA_BOARD", board);
        return extras;
    }

    /**
     * lina's water sample form, location not yet allowed; with no extras, as the 水质采样 tile opens
     * it.
     */
    private Activity openWaterSample(Bundle extras) throws Exception {
        login("lina", 103);
        ReportProblemTest.agreePrivacy();
        return open("com.ixbefen.rivers.message.activity.AddWaterQualityInformationActivity", extras);
    }
}
