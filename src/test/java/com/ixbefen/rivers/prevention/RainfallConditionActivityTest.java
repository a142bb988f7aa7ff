/*
 * Checks that the rainfall screen fills its list from the stub server. Each test starts a
 * StubServer and writes its address into ConfigStore's server-address setting before the screen is
 * built, then stops the server afterwards. The test loads the screen by class name, launches it
 * with an "areakey" extra, and polls with awaitUntil until the list adapter has rows. The static
 * helpers screen and awaitUntil are also called from WaterRegimeActivityTest and WebPagesTest.
 */
package com.ixbefen.rivers.prevention;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import app.util.ConfigStore;

import com.lyc.rivers.R;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** Flood control: the rainfall screen lists the stand-in's rain stations. */
@RunWith(RobolectricTestRunner.class)
public class RainfallConditionActivityTest {
    private StubServer server;

    /** The screen by name, so this test compiles while the screen is still off the build; skipped then. */
    static Class<? extends Activity> screen(String name) {
        try {
            // asSubclass throws ClassCastException if the class exists but is not an Activity;
            // only a missing class turns into a skip.
            return Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            // assumeNoException throws when given an exception, so JUnit reports the test as
            // skipped and the null return is never reached.
            Assume.assumeNoException(name + " is not in the build yet", e);
            return null;
        }
    }

    /** Lets Volley's network thread answer and delivers its replies, until done or 5 s pass. */
    static void awaitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // There are at most 100 rounds of 50 ms, about 5 s. On timeout the loop just returns, and
        // the caller's own assertion reports the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Idling the main looper runs the reply callbacks already posted to it, which is where
            // adapters get set.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Before
    public void start() {
        // The server must be running and its address stored before setup() builds the screen,
        // because requests are sent from the screen's creation.
        server = StubServer.start(0);
        ConfigStore.getInstance().putString(ConfigStore.KEY_SERVER_ADDRESS, server.address());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void rainfallListShowsTheStandInStations() throws Exception {
        Class<? extends Activity> cls = screen("com.ixbefen.rivers.prevention.RainfallConditionActivity");
        // "全部" is passed as the area, so every station should come back.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("areakey", "全部");
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        ListView list = activity.findViewById(R.id.activity_patrol_record);
        // Adapters arrive asynchronously, so the test waits for both a non-null adapter and a row
        // before asserting.
        awaitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertTrue(list.getAdapter().getCount() > 0);
    }
}
