/*
 * Drives the outfall-check screens under Robolectric, logging in first and opening each activity
 * by class name with the extras it reads. The location tests grant location permissions and then
 * either push a GPS fix through the shadow LocationManager or send a screen-off broadcast, and
 * check the rendered texts or the alarm queue. The repair-record tests share openRepairRecord and
 * picture: they feed a camera or album result back through receiveResult, then inspect the photo
 * grid and the record the server stores. The bridge tests fetch the WebView's "android" JavaScript
 * interface and assert that passwordReaches, given the bridge's encryption and decrypt methods, is
 * true for the page the screen loaded and false for an unrelated site.
 */
package com.ixbefen.rivers.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageView;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonObject;
import com.ixbefen.rivers.boards.ScreenTest;
import com.ixbefen.rivers.model.Entrance;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.patrol.activity.AddCheckActivity;
import com.ixbefen.rivers.patrol.activity.AddPatrolActivity;
import com.ixbefen.rivers.patrol.activity.ModifyDetailPatrolActivity;
import com.ixbefen.rivers.patrol.model.EntranceErrorItem;
import com.lyc.rivers.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Outfall checks: the check opens with location allowed and lists its items at the user's fix; a
 * repair record opened for editing shows its photos, takes a new one and keeps all; the outfall pages'
 * bridges hand the login to the server's pages alone.
 */
@RunWith(RobolectricTestRunner.class)
public class OutfallCheckTest extends ScreenTest {

    @Test
    public void checkOpensAndListsItsItemsAtTheFix() throws Exception {
        login("chenjie", 106);
        ReportProblemTest.agreePrivacy();
        // Robolectric treats any permission not granted here as denied, so the screen's location
        // permission checks pass only because of this grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled in the shadow manager so the screen can take updates from
        // it, including the fix simulated below.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Bundle extras = new Bundle();
        extras.putString("com.wiiun.care.EXTRA_ENTRANCEID", "1");
        // The entrance id and river id are both passed as strings, under the keys the screen is
        // opened with.
        extras.putString("com.wiiun.care.EXTRA_RIVERID", "1");
        Activity check = open("com.ixbefen.rivers.patrol.activity.ReportingPatrolAbnormalActivity", extras);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(32.03);
        fix.setLongitude(118.78);
        // The fix carries the current wall-clock time and elapsed-realtime nanos, so any age check
        // on it sees a fix taken just now.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(fix);
        // The test waits for the work the fix starts before collecting the texts. The assertion
        // message then shows every text on the screen if the item name is missing.
        settle();
        String shown = texts(check.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("排口是否有水"));
    }

    @Test
    public void editedRepairRecordShowsAndKeepsItsPhotos() throws Exception {
        // The record starts with one stored photo at position 0 and, at position 1, the tile that
        // is tapped to add a photo. That makes the count 2, and tile 0 must show the fetched
        // image.
        AddCheckActivity record = openRepairRecord();
        GridView grid = record.findViewById(R.id.GridView);
        assertEquals(2, grid.getAdapter().getCount());
        assertShown(grid, 0);

        // A 4-pixel PNG in the screen's cache folder; its file URI becomes the result data below.
        File picked = picture(record, "repair.png", 4);
        // getView with no convert view builds a fresh tile to tap. Tapping tile 1 opens a dialog,
        // and its row 1 starts an activity for a result.
        click(grid.getAdapter().getView(1, null, grid).findViewById(R.id.item_gridView_iv));
        clickRow(latestDialog().getWindow().getDecorView(), 1);
        // The intent that row 1 started is answered with RESULT_OK and the file URI, so the screen
        // handles the photo as if it came from the picker.
        shadowOf(record).receiveResult(shadowOf(record).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        settle();
        // After one photo is added the count grows from 2 to 3: the stored photo stays at 0, the
        // new one takes position 1, and the add tile moves to 2.
        assertEquals(3, grid.getAdapter().getCount());
        assertShown(grid, 1);

        // After submit, check result 1 holds two paths with the seeded photo first. This shows the
        // old photo was kept and the new one was added after it.
        click(record.findViewById(R.id.submit));
        JsonObject id = new JsonObject();
        id.addProperty("checkResultId", "1");
        JsonObject stored = post("entranceTotal/getEntranceCheckDetail", id).getAsJsonObject("data");
        assertEquals(stored.toString(), 2, stored.getAsJsonArray("filePath").size());
        assertEquals("/upload/seed/outfall_check_1.jpg", stored.getAsJsonArray("filePath").get(0).getAsString());
    }

    /** Photos picked together from the album each keep their own image, not the last one's. */
    @Test
    public void photosPickedTogetherKeepTheirOwnImages() throws Exception {
        AddCheckActivity record = openRepairRecord();
        GridView grid = record.findViewById(R.id.GridView);
        settle();
        // The album's multi-select answer is ClipData rather than setData. The first item is the
        // 4-pixel image, under an empty label, and the second is the 8-pixel image.
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(picture(record, "small.png", 4)));
        picked.addItem(new ClipData.Item(Uri.fromFile(picture(record, "large.png", 8))));
        click(grid.getAdapter().getView(1, null, grid).findViewById(R.id.item_gridView_iv));
        clickRow(latestDialog().getWindow().getDecorView(), 1);
        Intent album = new Intent();
        album.setClipData(picked);
        shadowOf(record).receiveResult(shadowOf(record).getNextStartedActivityForResult().intent, Activity.RESULT_OK, album);
        settle();
        // The replies may come in either order.
        Set<Integer> sides = new HashSet<>();
        // Positions 1 and 2 hold the two picked photos. Their widths, collected as a set, must be
        // {4, 8}; if both tiles held the last image's bitmap, the set would be {8}.
        for (int i = 1; i <= 2; i++) {
            sides.add(record.adapter.getPictures().get(i).getmDrawable().getBitmap().getWidth());
        }
        assertEquals(new HashSet<>(Arrays.asList(4, 8)), sides);
    }

    /** Repair record 1 of check 1, opened for editing as ReportingPatrolAbnormalActivity.openAddCheckActivity does. */
    private AddCheckActivity openRepairRecord() throws Exception {
        login("chenjie", 106);
        // Camera and storage permissions are granted so the photo flow is not stopped by
        // permission checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        EntranceErrorItem item = new EntranceErrorItem();
        item.setCheckResultId("1");
        item.setItemId("11");
        item.setItemName("排口是否有水");
        Bundle extras = new Bundle();
        // The item for check result 1, item 11, travels serialized beside check id "1";
        // openRepairRecord's result is the activity built from these extras.
        extras.putSerializable("com.wiiun.care.EXTRA_ERRORID", item);
        extras.putString("com.wiiun.care.EXTRA_CHECHID", "1");
        return (AddCheckActivity) open("com.ixbefen.rivers.patrol.activity.AddCheckActivity", extras);
    }

    /** A square PNG of the given side in the screen's cache folder. */
    private static File picture(Activity screen, String name, int side) throws Exception {
        // Writing to the activity's own cache folder needs no storage permission, and the files
        // are lost with the test's app data.
        File file = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bitmap is blank ARGB_8888 with the given side in pixels. PNG is lossless, so the
            // quality of 100 changes nothing, and the width read back later equals the side.
            Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The tile shows the photo fetched from the server, not the fallback picture. */
    private static void assertShown(GridView grid, int position) throws InterruptedException {
        ImageView tile = grid.getAdapter().getView(position, null, grid).findViewById(R.id.item_gridView_iv);
        // The tile is built first and then the test waits for its image load. The check fails if
        // the tile's drawable still comes from the ic_default_img resource.
        settle();
        assertNotEquals(R.mipmap.ic_default_img, shadowOf(tile.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void checkRelocatesWhileTheScreenIsOff() throws Exception {
        login("chenjie", 106);
        ReportProblemTest.agreePrivacy();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        Bundle extras = new Bundle();
        extras.putString("com.wiiun.care.EXTRA_ENTRANCEID", "1");
        extras.putString("com.wiiun.care.EXTRA_RIVERID", "1");
        Activity check = open("com.ixbefen.rivers.patrol.activity.ReportingPatrolAbnormalActivity", extras);
        // The screen-off broadcast is sent from the check screen itself; settle lets any receiver
        // it registered run.
        check.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        settle();
        AlarmManager alarms = (AlarmManager) check.getSystemService(Context.ALARM_SERVICE);
        // The test passes if the AlarmManager holds any scheduled alarm once the broadcast has
        // been handled.
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void addedOutfallPageBridgeHandsTheLoginToTheServersPagesAlone() throws Exception {
        login("chenjie", 106);
        // As the home app key home055 opens it; the first fix loads the server's outfall form.
        AddPatrolActivity add = (AddPatrolActivity) open("com.ixbefen.rivers.patrol.activity.AddPatrolActivity", null);
        AMapLocation fix = new AMapLocation(LocationManager.GPS_PROVIDER);
        fix.setLatitude(32.03);
        fix.setLongitude(118.78);
        // The AMapLocation fix is handed straight to onLocationChanged, bypassing the location
        // client. The form page that this first fix loads into webView is then read back as the
        // shadow's last loaded URL.
        add.onLocationChanged(fix);
        // getJavascriptInterface returns the object the screen registered under the name
        // "android".
        AddPatrolActivity.JsBridge bridge = (AddPatrolActivity.JsBridge) shadowOf(add.webView).getJavascriptInterface("android");
        assertTrue(passwordReaches(add.webView, shadowOf(add.webView).getLastLoadedUrl(), bridge::encryption, bridge::decrypt));
        assertFalse(passwordReaches(add.webView, "http://www.other-site.example/page.html", bridge::encryption, bridge::decrypt));
    }

    @Test
    public void modifiedOutfallPageBridgeHandsTheLoginToTheServersPagesAlone() throws Exception {
        login("chenjie", 106);
        // No fix is given here: the modify screen has a loaded URL straight after open, built from
        // entrance 1 and river 1 passed serialized.
        Entrance entrance = new Entrance();
        entrance.setId(1);
        entrance.setLatitude("32.03");
        entrance.setLongitude("118.78");
        River river = new River();
        river.setId(1);
        river.setRiverName("秦淮河");
        Bundle extras = new Bundle();
        extras.putSerializable("entrance", entrance);
        extras.putSerializable("com.wiiun.care.EXTRA_RIVER", river);
        ModifyDetailPatrolActivity modify = (ModifyDetailPatrolActivity) open("com.ixbefen.rivers.patrol.activity.ModifyDetailPatrolActivity", extras);
        ModifyDetailPatrolActivity.WebJsBridge bridge = (ModifyDetailPatrolActivity.WebJsBridge) shadowOf(modify.webView).getJavascriptInterface("android");
        assertTrue(passwordReaches(modify.webView, shadowOf(modify.webView).getLastLoadedUrl(), bridge::encryption, bridge::decrypt));
        assertFalse(passwordReaches(modify.webView, "http://www.other-site.example/page.html", bridge::encryption, bridge::decrypt));
    }
}
