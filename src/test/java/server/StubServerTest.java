/*
 * Checks the server by speaking its wire format directly, without the app's screens. post() builds
 * the request, encrypts it and sends it as a form field, then parses the JSON reply. The tests
 * check the reply codes and the data for login, bad credentials and an unread count that drops.
 * Each test gets its own server, so the read message does not carry over.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.util.Encryptor;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StubServerTest {
    private StubServer server;

    @Before
    public void start() {
        server = StubServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The outer credentials and the param object form one JSON body. That whole body is encrypted,
     * URL-encoded and posted as the form field param to /hzz/port/<path>.jhtml.
     */
    private JsonObject post(String path, String loginName, String password, JsonObject param) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("loginName", loginName);
        body.addProperty("password", password);
        body.addProperty("deviceId", "test-device");
        body.add("param", param);
        // The body is encrypted as a whole, so the server has to decrypt it before it can read any
        // field, the credentials included.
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

    @Test
    public void loginAnswersEveryIdentity() throws Exception {
        JsonObject param = new JsonObject();
        param.addProperty("loginName", "zhangwei");
        param.addProperty("password", "123456");
        // Login sends null outer credentials. Gson stores them as JSON nulls, and the name and
        // password travel inside param instead.
        JsonObject reply = post("login", null, null, param);
        assertEquals(0, reply.get("resultCode").getAsInt());
        assertEquals(2, reply.getAsJsonArray("data").size());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        JsonObject reply = post("river/getMyRiverInfoList", "zhangwei", "wrong", new JsonObject());
        // Bad credentials give resultCode -1 with a non-empty message, rather than an HTTP error.
        assertEquals(-1, reply.get("resultCode").getAsInt());
        assertTrue(reply.get("resultMessage").getAsString().length() > 0);
    }

    @Test
    public void readingAMessageLowersTheUnreadCount() throws Exception {
        JsonObject user = new JsonObject();
        user.addProperty("userId", 102);
        int before = post("message/getNoReadMessageCount", "zhangwei", "123456", user).get("data").getAsInt();
        JsonObject read = new JsonObject();
        read.addProperty("id", 1);
        read.addProperty("readStatus", 1);
        // Message 1 must start unread for user 102; marking it read must succeed and lower that
        // user's count by exactly one.
        assertEquals(0, post("message/mdfMessageReadStatus", "zhangwei", "123456", read).get("resultCode").getAsInt());
        assertEquals(before - 1, post("message/getNoReadMessageCount", "zhangwei", "123456", user).get("data").getAsInt());
    }
}
