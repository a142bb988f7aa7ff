/*
 * Runs PatrolMapDetailActivity and ModifyPatrolActivity against a StubServer started afresh for
 * each test. start() points ConfigStore at that server, stores account 107's login and puts a user
 * with the same id into SessionManager; stop() shuts the server down after every test. Loading is
 * asynchronous, so tests wait with RainfallConditionActivityTest.awaitUntil on a field a finished
 * load sets before asserting. The cases cover a river passed in, a river picked when none is
 * passed, the first location fix, a user with no rivers and a typed coordinate.
 */
package com.ixbefen.rivers.prevention;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;

import app.session.SessionManager;
import app.util.ConfigStore;

import com.ixbefen.rivers.model.BaseUser;
import com.ixbefen.rivers.patrol.activity.ModifyPatrolActivity;
import com.ixbefen.rivers.patrol.activity.PatrolMapDetailActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/** Outfalls: the outfall map of a river loads that river's outfalls from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OutfallMapTest {
    /**
     * One server per test, created in start and stopped in stop.
     */
    private StubServer server;

    @Before
    public void start() {
        // Port 0 lets the system choose a free port; address() gives what the app is pointed at.
        server = StubServer.start(0);
        // Set before any activity is built, so a screen reading them while it is created finds
        // them.
        ConfigStore.getInstance().putString(ConfigStore.KEY_SERVER_ADDRESS, server.address());
        ConfigStore.getInstance().putString("user_account", "zhaomin");
        ConfigStore.getInstance().putString("user_password", "123456");
        // The session user carries only the id 107.
        BaseUser.User user = new BaseUser.User();
        user.setUserId(107);
        SessionManager.getInstance().setUser(user);
    }

    @After
    public void stop() {
        // Stopping after each test frees the port before the next test starts its own server.
        server.stop();
    }

    @Test
    public void riverMapLoadsItsOutfalls() throws Exception {
        // The class is looked up by name, and entranceList is read through getField, which finds
        // only public fields.
        Class<? extends Activity> cls = RainfallConditionActivityTest.screen("com.ixbefen.rivers.patrol.activity.PatrolMapDetailActivity");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls)
                .putExtra("riverid", 1).putExtra("riverName", "秦淮河");
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        java.lang.reflect.Field field = cls.getField("entranceList");
        // entranceList stays null until the outfall reply arrives; the lambda turns the checked
        // reflection exception into an AssertionError.
        RainfallConditionActivityTest.awaitUntil(() -> {
            try {
                return field.get(activity) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // River 1 has two outfalls on the server.
        assertEquals(2, ((List<?>) field.get(activity)).size());
    }

    @Test
    public void pickedRiverKeepsItsNameAfterComingBack() throws Exception {
        // As the home tile opens it: no river passed in, so zhaomin picks one of her two.
        ActivityController<PatrolMapDetailActivity> controller = Robolectric.buildActivity(PatrolMapDetailActivity.class).setup();
        PatrolMapDetailActivity activity = controller.get();
        RainfallConditionActivityTest.awaitUntil(() -> activity.riverDialog != null);
        ListView rows = activity.riverDialog.riverListView;
        // The adapter builds a fresh row for position 1 and clicks it, picking the second river
        // without it being on screen.
        rows.getAdapter().getView(1, null, rows).performClick();
        // back from the add page
        controller.pause().stop().restart().start().resume();
        assertEquals("内秦淮河", activity.mRiverName.getText().toString());
        assertEquals(View.VISIBLE, activity.mSwitchRiver.getVisibility());
    }

    @Test
    public void firstFixAfterTheOutfallsShowsWhereTheUserIs() throws Exception {
        // Permissions are granted before the activity is built, so it can ask for location when
        // created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        com.ixbefen.rivers.patrol.activity.PatrolMapDetailActivity activity = Robolectric.buildActivity(
                com.ixbefen.rivers.patrol.activity.PatrolMapDetailActivity.class,
                new Intent().putExtra("riverid", 1).putExtra("riverName", "秦淮河")).setup().get();
        // The fix is sent only after the outfalls have loaded, as the test's name requires.
        RainfallConditionActivityTest.awaitUntil(() -> activity.entranceList != null);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(32.03);
        fix.setLongitude(118.78);
        fix.setAccuracy(25);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(fix);
        RainfallConditionActivityTest.awaitUntil(() -> activity.lastLocation != null);
        // The location marker must sit at the fix's latitude, and the accuracy circle's radius
        // must equal the fix's 25-metre accuracy.
        assertEquals(activity.lastLocation.getLatitude(), activity.locationMarker.getPosition().latitude, 1e-9);
        assertEquals(25, activity.accuracyCircle.getRadius(), 1e-9);
    }

    @Test
    public void userWithoutRiversOpensTheOutfallMap() throws Exception {
        // liuyang manages no river, and the home tile passes no river in.
        BaseUser.User user = new BaseUser.User();
        // Account 105 replaces the session user and stored account set in start.
        user.setUserId(105);
        SessionManager.getInstance().setUser(user);
        ConfigStore.getInstance().putString("user_account", "liuyang");
        PatrolMapDetailActivity activity = Robolectric.buildActivity(PatrolMapDetailActivity.class).setup().get();
        RainfallConditionActivityTest.awaitUntil(() -> activity.rivers != null);
        // An empty list rather than null shows the load finished; with no rivers to switch
        // between, the switch is hidden.
        assertEquals(0, activity.rivers.size());
        assertEquals(View.GONE, activity.mSwitchRiver.getVisibility());
    }

    @Test
    public void pointTypedWithASignMovesTheMarker() throws Exception {
        ModifyPatrolActivity activity = Robolectric.buildActivity(ModifyPatrolActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ModifyPatrolActivity.class)
                        .putExtra("lttd", 32.03).putExtra("lgtd", 118.78)).setup().get();
        // A lone minus sign is typed first, as a user starting a negative value would. It must not
        // break the field's handling, and the full value then moves the marker to -32.5.
        activity.mLatEdt.setText("-");
        activity.mLatEdt.setText("-32.5");
        assertEquals(-32.5, activity.marker.getPosition().latitude, 1e-9);
    }
}
