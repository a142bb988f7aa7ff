package com.ixbefen.rivers.prevention;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import app.session.SessionManager;
import app.util.ConfigStore;

import com.ixbefen.rivers.model.BaseUser;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** Outfalls: the outfall map of a river loads that river's outfalls from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OutfallMapTest {
    private StubServer server;

    @Before
    public void start() {
        server = StubServer.start(0);
        ConfigStore.getInstance().putString(ConfigStore.KEY_SERVER_ADDRESS, server.address());
        ConfigStore.getInstance().putString("user_account", "zhaomin");
        ConfigStore.getInstance().putString("user_password", "123456");
        BaseUser.User user = new BaseUser.User();
        user.setUserId(107);
        SessionManager.getInstance().setUser(user);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void riverMapLoadsItsOutfalls() throws Exception {
        Class<? extends Activity> cls = RainfallConditionActivityTest.screen("com.ixbefen.rivers.patrol.activity.PatrolMapDetailActivity");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls)
                .putExtra("riverid", 1).putExtra("riverName", "秦淮河");
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        java.lang.reflect.Field field = cls.getField("entranceList");
        RainfallConditionActivityTest.awaitUntil(() -> {
            try {
                return field.get(activity) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(2, ((List<?>) field.get(activity)).size());
    }
}
