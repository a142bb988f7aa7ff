package com.ixbefen.rivers.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ixbefen.rivers.boards.ScreenTest;
import com.ixbefen.rivers.inspect.activity.InputJournalActivity;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.myriver.activity.InspectingActivity;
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

/** A river chief patrols a river: begin, GPS fixes, stop; the stand-in has the patrol's points. */
@RunWith(RobolectricTestRunner.class)
public class PatrolTest extends ScreenTest {

    @Test
    public void patrolWithFixesIsStoredWithItsPoints() throws Exception {
        login("zhangwei", 102);
        ReportProblemTest.agreePrivacy();
        // LoginActivity caches the user's rivers.
        JsonObject identity = new JsonObject();
        identity.addProperty("userId", 102);
        ArrayList<River> rivers = new Gson().fromJson(post("river/getMyRiverInfoList", identity).get("data"),
                new TypeToken<ArrayList<River>>() { }.getType());
        ConfigStore.getInstance().saveRivers(rivers);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        LocationService service = Robolectric.buildService(LocationService.class).create().get();
        service.onStartCommand(new Intent(), 0, 1);

        // Started for a fixed river, as MyRiverNewActivity does.
        Bundle extras = new Bundle();
        extras.putInt("riverid", 1);
        extras.putInt("type", 100);
        InspectingActivity patrol = (InspectingActivity) open("com.ixbefen.rivers.myriver.activity.InspectingActivity", extras);
        // The 3D map never reports itself loaded without GL, so this does what its onMapLoaded
        // does: listen to LocationService's broadcasts.
        patrol.registerReceiver(InspectingActivity.getReceiver(patrol), InspectingActivity.getReceiverFilter(patrol));
        click(patrol.findViewById(R.id.begin_inspect));
        assertTrue(patrol.checkId > 0);

        for (int i = 0; i < 4; i++) {
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(31.9760 + i * 0.0005);
            fix.setLongitude(118.7550 + i * 0.0005);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).simulateLocation(fix);
            settle();
        }

        click(patrol.findViewById(R.id.begin_inspect));
        click(latestDialog().findViewById(R.id.dialog_positive_button));
        Intent journal = nextStarted();
        assertEquals(InputJournalActivity.class.getName(), journal.getComponent().getClassName());

        JsonObject id = new JsonObject();
        id.addProperty("checkId", patrol.checkId);
        id.addProperty("riverId", 1);
        JsonObject paths = post("riverCheck/getRiverCheckPathList", id).getAsJsonObject("data");
        assertTrue(paths.toString(), paths.getAsJsonArray("checkPathList").size() > 0);
    }
}
