/*
 * Shared set-up for the map tests. startServer launches StubServer, writes its address plus login
 * and GIS token settings into ConfigStore, and places a signed-in user straight into
 * SessionManager without going through login. stop undoes both, and await polls the main looper
 * for asynchronous loads. Because ConfigStore and SessionManager are reached through getInstance
 * and keep their values between tests, callers must call startServer before building a screen and
 * stop in a finally block.
 */
package com.ixbefen.rivers.maps;

import com.ixbefen.rivers.model.BaseUser;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import app.session.SessionManager;
import app.util.ConfigStore;
import server.StubServer;

/**
 * Shared set-up of the map screen tests: the server stand-in, its address and a signed-in user of
 * the city river chief office (role 2), as login and the main screen would leave them.
 */
final class MapTestSupport {

    private MapTestSupport() {
    }

    static StubServer startServer(String roleId, int userId) throws Exception {
        StubServer server = StubServer.start(0);
        ConfigStore store = ConfigStore.getInstance();
        // The address is read back from the started server rather than built from a fixed port.
        store.putString("server_address", server.address());
        store.putString("user_account", "zhangwei");
        store.putString("user_password", "123456");
        store.putString("arcgisTokenUrl", "https://gis.rivers.example/arcgis/tokens/generateToken");
        store.putString("arcgisTokenUser", "hzzapp");
        store.putString("arcgisTokenPassword", "hzz2024");
        BaseUser.User user = new BaseUser.User();
        user.setUserId(userId);
        user.setLoginName("zhangwei");
        user.setRoleId(roleId);
        user.setAreaCode("320100");
        user.setAreaCodes("320100");
        // The session user is set directly; the role and user id come from the caller, for example
        // role "4" with user 102 in the chief fragment test.
        SessionManager.getInstance().user = user;
        return server;
    }

    /** Stops the server and signs the user out again, so later tests start without a session. */
    static void stop(StubServer server) {
        server.stop();
        SessionManager.getInstance().user = null;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static boolean await(Callable<Boolean> condition) throws Exception {
        // 200 rounds with a 50 ms sleep each give the ten-second cap. The condition is checked
        // after each idle, so results posted to the looper are handled first.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return true;
            }
            // The pause gives background threads time to post their results before the looper is
            // idled again.
            Thread.sleep(50);
        }
        return false;
    }
}
