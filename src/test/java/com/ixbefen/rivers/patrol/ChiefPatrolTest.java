/*
 * Drives a whole patrol on the chief patrol screen. The user's rivers are fetched through post and
 * saved into ConfigStore, then the location providers and LocationService are started and the
 * activity is opened. Simulated fixes take the place of GPS: the first fix brings up the
 * nearby-river chooser, and a row pick plus the begin button yield a checkId. A second fix adds a
 * point, and a second press of the same button, confirmed in a dialog, stops the patrol. The
 * server's path list for that check must then be non-empty.
 */
package com.ixbefen.rivers.patrol;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ixbefen.rivers.boards.ScreenTest;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.myriver.activity.InspectingChiefActivity;
import com.ixbefen.rivers.service.LocationService;
import com.lyc.rivers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import app.util.ConfigStore;

/**
 * A district office user, who allowed the permissions the patrol asks for, picks a river on the
 * chief's patrol map, begins, gets a fix, stops.
 */
@RunWith(RobolectricTestRunner.class)
public class ChiefPatrolTest extends ScreenTest {

    @Test
    public void pickedRiverPatrolIsStoredWithItsPoints() throws Exception {
        login("lina", 103);
        ReportProblemTest.agreePrivacy();
        // The rivers come from the same server the screen uses and are saved locally, so the
        // screen finds the user's rivers. The TypeToken keeps River as the element type for Gson.
        ArrayList<River> rivers = new Gson().fromJson(post("river/getMyRiverInfoList", new JsonObject()).get("data"),
                new TypeToken<ArrayList<River>>() { }.getType());
        ConfigStore.getInstance().saveRivers(rivers);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The service is created and started by hand, so it is listening on both enabled providers
        // before the activity registers its receiver.
        LocationService service = Robolectric.buildService(LocationService.class).create().get();
        service.onStartCommand(new Intent(), 0, 1);

        InspectingChiefActivity patrol = (InspectingChiefActivity) open("com.ixbefen.rivers.myriver.activity.InspectingChiefActivity", null);
        // No GL, so no onMapLoaded: listen to LocationService as it would.
        patrol.registerReceiver(patrol.locationReceiver, patrol.buildLocationFilter());
        // The first fix asks for the rivers nearby; the chooser lists them first.
        fix(lm, 0);
        assertNotNull(patrol.riverSelectDialog);
        clickRow(patrol.riverSelectDialog.getWindow().getDecorView(), 0);
        click(patrol.findViewById(R.id.begin_inspect));
        // A positive checkId shows that the server began a patrol for the picked river.
        assertTrue(patrol.checkId > 0);

        fix(lm, 1);
        // The same button, pressed a second time and confirmed in the dialog, ends the patrol.
        click(patrol.findViewById(R.id.begin_inspect));
        click(latestDialog().findViewById(R.id.dialog_positive_button));

        JsonObject id = new JsonObject();
        id.addProperty("checkId", patrol.checkId);
        id.addProperty("riverId", patrol.riverId);
        // Both checkId and riverId are taken from the activity, so the query reads back the patrol
        // that the screen itself started.
        JsonObject paths = post("riverCheck/getRiverCheckPathList", id).getAsJsonObject("data");
        assertTrue(paths.toString(), paths.getAsJsonArray("checkPathList").size() > 0);
    }

    /**
     * Idles the looper for up to five seconds before building the fix. Each call moves 0.0005
     * degrees in both latitude and longitude; for example i = 1 gives 32.0705, 118.7905. The two
     * fixes are therefore distinct points.
     */
    private static void fix(LocationManager lm, int i) throws InterruptedException {
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(32.0700 + i * 0.0005);
        fix.setLongitude(118.7900 + i * 0.0005);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        // The fix carries a current wall-clock time, a boot-relative time and a 5 m accuracy, as a
        // real GPS fix would report.
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(fix);
        // Lets the fix pass through LocationService to the activity's receiver before the test
        // goes on.
        settle();
    }
}
