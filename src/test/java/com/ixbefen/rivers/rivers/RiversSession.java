/*
 * Helpers shared by the rivers screen tests. login posts to the StubServer's login call and stores
 * the chosen identity in SessionManager and ConfigStore. call then reads that stored account back
 * for later requests, so login has to run first. post wraps an encrypted JSON body in a form that
 * is sent to a port endpoint. settle pumps the main looper while network replies arrive, and texts
 * and rows flatten a view tree into the non-empty strings it shows.
 */
package com.ixbefen.rivers.rivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixbefen.rivers.activity.PDFViewActivity;
import com.ixbefen.rivers.model.BaseUser;
import com.ixbefen.rivers.model.BaseUserList;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.session.SessionManager;
import app.util.ConfigStore;
import app.util.Encryptor;
import server.StubServer;

/**
 * What the rivers tests share: the app pointed at the server stand-in, a user logged in as
 * LoginActivity stores one, waiting for Volley's replies, and the texts a screen shows.
 */
final class RiversSession {

    /**
     * The private constructor keeps this static-only holder from being instantiated.
     */
    private RiversSession() {
    }

    /** Logs loginName in at the stand-in and keeps the identity userId as LoginActivity.loginAsUser does. */
    static BaseUser.User login(StubServer server, String loginName, int userId) throws Exception {
        // The address is stored before the login post, so the app's own requests and every later
        // helper call all reach this same server.
        ConfigStore.getInstance().putString("server_address", server.address());
        JsonObject param = new JsonObject();
        param.addProperty("loginName", loginName);
        param.addProperty("password", "123456");
        param.addProperty("deviceId", "test-device");
        JsonObject body = new JsonObject();
        body.add("param", param);
        // One login name can return several identities; the loop keeps the one whose userId
        // matches and fails the test if there is none.
        BaseUserList users = new Gson().fromJson(post(server, "login", body), BaseUserList.class);
        for (BaseUser.User user : users.getData()) {
            if (user.getUserId() == userId) {
                SessionManager.getInstance().setUser(user);
                // call reads user_account and user_password back for each request;
                // user_login_account is stored alongside them with the same login name.
                ConfigStore.getInstance().putString("user_account", user.getLoginName());
                ConfigStore.getInstance().putString("user_password", "123456");
                ConfigStore.getInstance().putString("user_login_account", user.getLoginName());
                return user;
            }
        }
        // Reached only when no identity in the answer has the requested userId.
        throw new AssertionError("no identity " + userId + " for " + loginName);
    }

    /** A call as the logged-in user, answered as the app's model type would read it. */
    static <T> T call(StubServer server, String name, JsonObject param, Class<T> type) throws Exception {
        JsonObject body = new JsonObject();
        // The password is always "123456", because login stores that fixed value.
        body.addProperty("loginName", ConfigStore.getInstance().getString("user_account"));
        body.addProperty("password", ConfigStore.getInstance().getString("user_password"));
        body.addProperty("deviceId", "test-device");
        body.add("param", param);
        return new Gson().fromJson(post(server, name, body), type);
    }

    private static String post(StubServer server, String name, JsonObject body) throws Exception {
        // The whole JSON body is encrypted by Encryptor, URL-encoded, and sent as the single form
        // field "param", so the body goes out as param=<encrypted text>.
        byte[] form = ("param=" + URLEncoder.encode(Encryptor.encrypt(body.toString()), "UTF-8")).getBytes(StandardCharsets.UTF_8);
        // The endpoint is built from the call name, so "login" becomes
        // <address>/hzz/port/login.jhtml.
        HttpURLConnection c = (HttpURLConnection) new URL(server.address() + "/hzz/port/" + name + ".jhtml").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // try-with-resources closes the request stream before the response is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(form);
        }
        // getInputStream throws on an HTTP error status, so a failed call fails the test rather
        // than returning an error body.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Runs the main looper while Volley's threads answer. */
    static void settle() throws InterruptedException {
        // 40 rounds of 50 ms wait about two seconds in total; each round runs whatever is queued
        // on the main looper and then sleeps so background threads can post their replies.
        // Anything slower than that is not seen.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /**
     * Taps the list's first row as the user would; the screen it opens is the PDF viewer, given a
     * URL at which the stand-in serves the document.
     */
    static void assertFirstRowOpensPdf(ListView list) throws Exception {
        // When a ListView has headers, getAdapter returns a wrapper whose positions include the
        // headers, so starting at the header count reaches the first data row.
        int first = list.getHeaderViewsCount();
        list.getAdapter().getView(first, null, list).performClick();
        // getNextStartedActivity returns null if the tap started nothing, and the assertion then
        // throws a NullPointerException.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PDFViewActivity.class.getName(), next.getComponent().getClassName());
        // The fileUrl extra is fetched for real, which checks that the URL answers with status 200
        // and a PDF content type.
        HttpURLConnection c = (HttpURLConnection) new URL(next.getStringExtra("fileUrl")).openConnection();
        assertEquals(200, c.getResponseCode());
        assertEquals("application/pdf", c.getContentType());
    }

    /** The texts of the shown text views under view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** The texts of every row the list's adapter holds, each row made as the list would make it. */
    static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            collectRow(adapter.getView(i, null, list), out);
        }
        return out;
    }

    private static void collectRow(View view, List<String> out) {
        // Rows made by getView are never attached to a window, where isShown would be false, so
        // only each view's own visibility is checked here.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped, so blank labels never appear in the result.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectRow(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void collect(View view, List<String> out) {
        // isShown also requires every ancestor to be visible and the view to be attached, so the
        // texts of hidden panels and tabs are left out.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
