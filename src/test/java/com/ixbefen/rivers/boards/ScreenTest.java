package com.ixbefen.rivers.boards;

import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixbefen.rivers.model.BaseUser;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import app.session.SessionManager;
import app.util.ConfigStore;
import app.util.Encryptor;
import server.StubServer;

/**
 * Shared set-up of the screen tests: the server stand-in on a free port, the app pointed at it, a
 * user logged in as LoginActivity leaves it, and small helpers to drive a screen through its views.
 * Screens are named by class name so these tests compile while a screen is still off the build
 * (such a test is skipped).
 */
public abstract class ScreenTest {
    protected StubServer server;
    protected BaseUser.User user;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        ConfigStore.getInstance().putString("server_address", server.address());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in through the server and keeps the identity with userId as LoginActivity.loginAsUser does. */
    protected void login(String loginName, int userId) throws Exception {
        JsonObject param = new JsonObject();
        param.addProperty("loginName", loginName);
        param.addProperty("password", "123456");
        JsonArray users = post("login", loginName, "123456", param).getAsJsonArray("data");
        for (int i = 0; i < users.size(); i++) {
            BaseUser.User u = new Gson().fromJson(users.get(i), BaseUser.User.class);
            if (u.getUserId() == userId) user = u;
        }
        SessionManager.getInstance().setUser(user);
        SessionManager.getInstance().setLoggedIn(true);
        ConfigStore.getInstance().putString("user_account", loginName);
        ConfigStore.getInstance().putString("user_password", "123456");
        ConfigStore.getInstance().putString("user_login_account", loginName);
    }

    /** Calls the server stand-in directly, as the logged-in user, to see what it stored. */
    protected JsonObject post(String path, String loginName, String password, JsonObject param) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("loginName", loginName);
        body.addProperty("password", password);
        body.addProperty("deviceId", "test-device");
        body.add("param", param);
        byte[] form = ("param=" + URLEncoder.encode(Encryptor.encrypt(body.toString()), "UTF-8")).getBytes(StandardCharsets.UTF_8);
        HttpURLConnection c = (HttpURLConnection) new URL(server.address() + "/hzz/port/" + path + ".jhtml").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form);
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    protected JsonObject post(String path, JsonObject param) throws Exception {
        return post(path, ConfigStore.getInstance().getString("user_account"), "123456", param);
    }

    /** The screen's class, or the test is skipped while that screen is off the build. */
    protected static Class<? extends Activity> screen(String className) {
        try {
            return Class.forName(className).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            assumeTrue(className + " is not in the build yet", false);
            return null;
        }
    }

    /** Starts the screen by an Intent like the one its caller builds. */
    protected Activity open(String className, Bundle extras) throws Exception {
        Class<? extends Activity> type = screen(className);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) intent.putExtras(extras);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /** Idles the main looper with short waits, so Volley's threads can deliver their replies. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    protected static void click(View view) throws InterruptedException {
        view.performClick();
        settle();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps row position (after any header rows) of the first ListView under root, by its item view's click or the list's item click. */
    protected static void clickRow(View root, int position) throws InterruptedException {
        ListView list = first(root, ListView.class);
        int at = list.getHeaderViewsCount() + position;
        View row = list.getAdapter().getView(at, null, list);
        if (row.hasOnClickListeners()) {
            row.performClick();
        } else {
            list.performItemClick(row, at, list.getAdapter().getItemId(at));
        }
        settle();
    }

    protected static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible text view under root that shows text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Every visible text under root, as the user reads it. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Whether the page at pageUrl, once the view tells its client of the page's start as a device does
     * (Robolectric does not), gets the stored password back through the bridge's encryption and decrypt.
     */
    protected static boolean passwordReaches(WebView web, String pageUrl, UnaryOperator<String> encryption, UnaryOperator<String> decrypt) {
        shadowOf(web).getWebViewClient().onPageStarted(web, pageUrl, null);
        return decrypt.apply(encryption.apply("{}")).contains("123456");
    }
}
