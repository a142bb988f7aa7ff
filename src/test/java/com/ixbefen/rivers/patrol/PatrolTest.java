/*
 * Drives the patrol screen, InspectingActivity, under Robolectric after a ScreenTest login, the
 * AMap privacy agreement and a cached river list, then checks results through post requests to the
 * server. The first test starts LocationService on a shadowed LocationManager and hooks the
 * screen's receiver to it by hand. It taps the begin button once to start and once to stop, and
 * feeds four GPS fixes in between. The marker tests add a marker themselves and attach a board or
 * an outfall to it. They call the map's click listener, which markerListener digs out of AMap's
 * objects by reflection, then work the dialog that appears.
 */
package com.ixbefen.rivers.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ixbefen.rivers.boards.ScreenTest;
import com.ixbefen.rivers.inspect.activity.InputJournalActivity;
import com.ixbefen.rivers.main.model.Board;
import com.ixbefen.rivers.model.Entrance;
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

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import app.util.ConfigStore;

/** A river chief patrols a river: begin, GPS fixes, stop; the stand-in has the patrol's points. */
@RunWith(RobolectricTestRunner.class)
public class PatrolTest extends ScreenTest {

    @Test
    public void patrolWithFixesIsStoredWithItsPoints() throws Exception {
        // Logs in before any request or screen, with the same account id 102 that the river
        // request below names.
        login("zhangwei", 102);
        // Agreed before any AMap SDK code runs, in the service or in the screen's map.
        ReportProblemTest.agreePrivacy();
        // LoginActivity caches the user's rivers.
        JsonObject identity = new JsonObject();
        // The river request names the user explicitly; the reply's data array is parsed with a
        // TypeToken so the generic list type survives.
        identity.addProperty("userId", 102);
        ArrayList<River> rivers = new Gson().fromJson(post("river/getMyRiverInfoList", identity).get("data"),
                new TypeToken<ArrayList<River>>() { }.getType());
        // Saved before the screen opens, so it finds the same cache a login would have left.
        ConfigStore.getInstance().saveRivers(rivers);
        // Location permissions are granted before the service starts, so its requests for updates
        // are not refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Both providers are enabled, so whichever one the service asks for is available.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // buildService().create() runs only onCreate; onStartCommand is called by hand with an
        // empty intent, flags 0 and start id 1, as a real start would.
        LocationService service = Robolectric.buildService(LocationService.class).create().get();
        service.onStartCommand(new Intent(), 0, 1);

        // Started for a fixed river, as MyRiverNewActivity does.
        Bundle extras = new Bundle();
        extras.putInt("riverid", 1);
        extras.putInt("type", 100);
        // The extras give river 1 and type 100, the pair the opening screen passes.
        InspectingActivity patrol = (InspectingActivity) open("com.ixbefen.rivers.myriver.activity.InspectingActivity", extras);
        // The 3D map never reports itself loaded without GL, so this does what its onMapLoaded
        // does: listen to LocationService's broadcasts.
        patrol.registerReceiver(InspectingActivity.getReceiver(patrol), InspectingActivity.getReceiverFilter(patrol));
        // The first tap on begin_inspect starts a patrol; a checkId above zero shows the start was
        // answered with a patrol id.
        click(patrol.findViewById(R.id.begin_inspect));
        assertTrue(patrol.checkId > 0);

        // Four fixes, each 0.0005 degrees north and east of the last, so the fourth (i = 3) lies
        // at 31.9775, 118.7565. Before each one the main looper is idled five seconds, so delayed
        // work runs and the fixes are spaced in time.
        for (int i = 0; i < 4; i++) {
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(31.9760 + i * 0.0005);
            fix.setLongitude(118.7550 + i * 0.0005);
            // A 5-metre accuracy, wall time and elapsed realtime are all set so each fix is a
            // complete Location.
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
            // simulateLocation hands the fix to the service's listeners; settle then lets the
            // service's broadcast reach the receiver registered above.
            shadowOf(lm).simulateLocation(fix);
            settle();
        }

        // The same button, tapped again while patrolling, asks to end the patrol. Confirming ends
        // it and starts the journal screen, whose intent nextStarted returns.
        click(patrol.findViewById(R.id.begin_inspect));
        click(latestDialog().findViewById(R.id.dialog_positive_button));
        Intent journal = nextStarted();
        assertEquals(InputJournalActivity.class.getName(), journal.getComponent().getClassName());

        // The path list is read back by patrol id and river. A non-empty checkPathList shows the
        // fixes were sent, and the JSON is the failure message.
        JsonObject id = new JsonObject();
        id.addProperty("checkId", patrol.checkId);
        id.addProperty("riverId", 1);
        JsonObject paths = post("riverCheck/getRiverCheckPathList", id).getAsJsonObject("data");
        assertTrue(paths.toString(), paths.getAsJsonArray("checkPathList").size() > 0);
    }

    @Test
    public void tappedBoardShowsItsDetailAndCanBeDeleted() throws Exception {
        // Logs in as account 106 and opens the screen for river 1, with rivers cached, through
        // openPatrolOnRiver1.
        InspectingActivity patrol = openPatrolOnRiver1();
        // By now the screen has loaded the river's boards; the first one is used.
        Board board = patrol.boards.get(0);
        // The board's marker, as drawMarkers adds it once the map has loaded.
        Marker marker = patrol.aMap.addMarker(new MarkerOptions().position(new LatLng(32.03, 118.78)));
        // The object attached to the marker decides which dialog the listener opens: a Board here,
        // an Entrance in the outfall test.
        marker.setObject(board);
        // A fresh identity-based seen set starts the search empty and compares objects by
        // reference. The listener found is then called as the map engine would call it on a tap.
        markerListener(patrol.aMap, 0, Collections.newSetFromMap(new IdentityHashMap<>())).onMarkerClick(marker);
        settle();

        Dialog dialog = latestDialog();
        // The dialog must show the tapped board's number in its code view.
        assertEquals(board.getBoardNo(), ((TextView) dialog.findViewById(R.id.code)).getText().toString());
        // Deleting needs the confirmation dialog's positive button. The deletion is then checked
        // through the detail endpoint's result code for that board id.
        click(dialog.findViewById(R.id.board_delete));
        click(latestDialog().findViewById(R.id.dialog_positive_button));
        JsonObject id = new JsonObject();
        id.addProperty("boardId", board.getBoardId());
        assertEquals(1, post("riverBoard/getRiverBoardDetail", id).get("resultCode").getAsInt());
    }

    /** The marker listener the screen gave the map, found where AMap's engine keeps it. */
    private static AMap.OnMarkerClickListener markerListener(Object o, int depth, Set<Object> seen) throws IllegalAccessException {
        // Depth-first search of the object graph from o. It gives up on null, past depth 8 (nine
        // levels below the map) or on an object already in seen. Because seen compares by
        // identity, cycles end, yet objects equal by equals() are still visited separately.
        if (o == null || depth > 8 || !seen.add(o)) return null;
        // An object that is itself a marker-click listener is the answer, whatever its class.
        if (o instanceof AMap.OnMarkerClickListener) return (AMap.OnMarkerClickListener) o;
        // A Map is searched through its values, not its keys, and any Collection through its
        // elements. Everything else, arrays included, skips the item loop.
        Collection<?> items = o instanceof Map ? ((Map<?, ?>) o).values() : o instanceof Collection ? (Collection<?>) o : null;
        for (Object item : items != null ? items : Collections.emptyList()) {
            AMap.OnMarkerClickListener found = markerListener(item, depth + 1, seen);
            if (found != null) return found;
        }
        // Containers are not reflected into, and objects whose class is outside com.amap stop
        // here. This keeps the field walk inside AMap's own objects instead of the whole app and
        // platform.
        if (items != null || !o.getClass().getName().startsWith("com.amap")) return null;
        // Each class up to Object is read in turn, since getDeclaredFields sees only one class's
        // own fields.
        for (Class<?> c = o.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Static fields are skipped so shared state is not walked, and primitive fields
                // cannot hold a listener.
                if (Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive()) continue;
                // setAccessible lets f.get read private and package fields.
                f.setAccessible(true);
                AMap.OnMarkerClickListener found = markerListener(f.get(o), depth + 1, seen);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void tappedOutfallDialogClosesOnClose() throws Exception {
        InspectingActivity patrol = openPatrolOnRiver1();
        // An outfall's marker, as drawMarkers adds it once the map has loaded.
        Marker marker = patrol.aMap.addMarker(new MarkerOptions().position(new LatLng(32.03, 118.78)));
        // An empty Entrance is enough: the listener opens the outfall dialog for it without any of
        // its fields set.
        marker.setObject(new Entrance());
        markerListener(patrol.aMap, 0, Collections.newSetFromMap(new IdentityHashMap<>())).onMarkerClick(marker);
        settle();

        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's own close button must dismiss it.
        click(dialog.findViewById(R.id.close));
        assertFalse(dialog.isShowing());
    }

    /** chenjie's patrol screen, opened for river 1 as MyRiverNewActivity does. */
    private InspectingActivity openPatrolOnRiver1() throws Exception {
        // Logs in as account 106 and agrees to the AMap privacy terms before the map screen
        // exists.
        login("chenjie", 106);
        ReportProblemTest.agreePrivacy();
        // Unlike the first test, the river request goes with an empty body; its rivers are still
        // cached before the screen opens.
        ArrayList<River> rivers = new Gson().fromJson(post("river/getMyRiverInfoList", new JsonObject()).get("data"),
                new TypeToken<ArrayList<River>>() { }.getType());
        ConfigStore.getInstance().saveRivers(rivers);
        Bundle extras = new Bundle();
        // Same extras as the first test: river 1 and type 100.
        extras.putInt("riverid", 1);
        extras.putInt("type", 100);
        return (InspectingActivity) open("com.ixbefen.rivers.myriver.activity.InspectingActivity", extras);
    }
}
