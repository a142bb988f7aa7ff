/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server on the JDK's
 * com.sun.net.httpserver, seeded from stubs/server/data (class path server-data/).
 * POST <prefix>/port/<group>/<name>.jhtml (some calls leave off .jhtml) with form field "param" = Encryptor.encrypt(JSON) answers
 * {resultCode,resultMessage,data}; uploads are kept in memory and served under GET /hzz<path>;
 * the flood system's GET endpoints answer bare JSON arrays.
 */
package server;

import app.util.Encryptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    private static final Pattern API = Pattern.compile("^/(?:hzz|app|api|portal)/port/(.+?)(?:\\.html)?(?:\\.jhtml)?$");
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** A 1x1 PNG served for the seed data's pictures (paths under /upload/seed/). */
    private static final byte[] SEED_IMAGE = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    /** A blank one-page PDF served for the seed data's documents (paths under /upload/seed/). */
    private static final byte[] SEED_PDF = ("%PDF-1.1\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
            + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.US_ASCII);

    private final HttpServer http;
    final Store store;
    final Routes routes;
    final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private StubServer(int port) throws IOException {
        store = Store.load();
        routes = new Routes(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String address() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.address());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] file = files.get(path.startsWith("/hzz") ? path.substring(4) : path);
            if (file == null && path.contains("/upload/seed/") && guessType(path).startsWith("image/")) file = SEED_IMAGE;
            if (file == null && path.contains("/upload/seed/") && guessType(path).equals("application/pdf")) file = SEED_PDF;
            if (file != null) {
                send(ex, 200, guessType(path), file);
                return;
            }
            Matcher m = API.matcher(path);
            if (m.matches()) {
                Map<String, String> form = new LinkedHashMap<>();
                Map<String, Upload> uploads = new LinkedHashMap<>();
                readForm(ex, form, uploads);
                sendJson(ex, routes.call(m.group(1), form.get("param"), uploads));
                return;
            }
            if (path.endsWith("/arcgis/tokens/generateToken")) {
                Map<String, String> form = new LinkedHashMap<>();
                readForm(ex, form, new LinkedHashMap<>());
                String token = routes.gisToken(form.get("userName"), form.get("password"));
                send(ex, token == null ? 403 : 200, "text/plain; charset=UTF-8",
                        (token == null ? "invalid credentials" : token).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonElement flood = routes.flood(path, query(ex.getRequestURI().getRawQuery()));
            if (flood != null) {
                sendJson(ex, flood);
                return;
            }
            send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One file part of a multipart request. */
    static class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** Decodes the request's {@code param} field into a JSON object (empty when absent). */
    static JsonObject decode(String param) {
        if (param == null || param.isEmpty()) return new JsonObject();
        String json;
        try {
            json = Encryptor.decrypt(param);
        } catch (IllegalArgumentException notBase64) {
            json = param;
        }
        JsonElement e = JsonParser.parseString(json);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void readForm(HttpExchange ex, Map<String, String> form, Map<String, Upload> uploads) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        form.putAll(query(ex.getRequestURI().getRawQuery()));
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (b.find()) readMultipart(body, ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1), form, uploads);
        } else {
            form.putAll(query(new String(body, StandardCharsets.ISO_8859_1)));
        }
    }

    private static void readMultipart(byte[] body, byte[] boundary, Map<String, String> form, Map<String, Upload> uploads) {
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int start = at + boundary.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, boundary, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int from = headEnd + 4, to = next - 2;
            byte[] content = java.util.Arrays.copyOfRange(body, from, Math.max(from, to));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                if (fileName.find()) uploads.put(name.group(1), new Upload(fileName.group(1), content));
                else form.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static String guessType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return p.contains("/upload/seed/") ? "image/png" : "image/jpeg";
        if (p.endsWith(".txt") || p.endsWith(".log")) return "text/plain; charset=UTF-8";
        if (p.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    private static void sendJson(HttpExchange ex, JsonElement json) throws IOException {
        send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
