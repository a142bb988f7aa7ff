/*
 * Sends MultipartParams as a multipart/form-data body. All text fields are written first, then all
 * files, each part opened by the boundary line, and the body ends with the closing boundary. The
 * JSON reply is parsed into clazz and passed to listener, as in GsonRequest.
 */
package app.net.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * Posts a MultipartParams body as multipart/form-data and parses the JSON reply with Gson into
 * clazz, handing it to listener.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MultipartRequest<T> extends Request<T> {

    // The same boundary must appear both in the Content-Type header and between the parts. Part
    // contents must not contain it, or the server will split a part at that point.
    public static final String BOUNDARY = "----RiversFormBoundary7MA4YWxkTrZu0gW";

    public final Gson gson = new Gson();
    public final MultipartParams params;
    public final Class<T> clazz;
    public final Response.Listener listener;

    public MultipartRequest(int method, String url, MultipartParams params, Class<T> clazz,
                            Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.params = params;
        this.clazz = clazz;
        this.listener = listener;
    }

    @Override
    public String getBodyContentType() {
        // Overrides Volley's form-urlencoded type so the server parses the body as multipart.
        return "multipart/form-data; boundary=" + BOUNDARY;
    }

    @Override
    public byte[] getBody() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // Each text field becomes one part. For example, addParam("a", "1") writes --BOUNDARY,
            // then Content-Disposition: form-data; name="a", then a blank line, then 1, each line
            // ending in CRLF.
            for (Map.Entry<String, String> e : params.params.entrySet()) {
                write(out, "--" + BOUNDARY + "\r\n");
                write(out, "Content-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n");
                write(out, e.getValue() + "\r\n");
            }
            for (Map.Entry<String, File> e : params.files.entrySet()) {
                File file = e.getValue();
                write(out, "--" + BOUNDARY + "\r\n");
                // The filename sent is only the file's own name, without its directory.
                write(out, "Content-Disposition: form-data; name=\"" + e.getKey() + "\"; filename=\""
                        + file.getName() + "\"\r\n");
                // Every file is declared as application/octet-stream, whatever its real type.
                write(out, "Content-Type: application/octet-stream\r\n\r\n");
                // The whole file is read into memory, so the full body is held as one byte array.
                out.write(Files.readAllBytes(file.toPath()));
                write(out, "\r\n");
            }
            // The trailing "--" marks the last boundary and closes the body.
            write(out, "--" + BOUNDARY + "--\r\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    public static void write(ByteArrayOutputStream out, String s) throws IOException {
        // Headers and text values are encoded as UTF-8 bytes.
        out.write(s.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The reply is always decoded as UTF-8; only a JSON syntax error becomes a ParseError.
            String json = new String(response.data, StandardCharsets.UTF_8);
            return Response.success(gson.fromJson(json, clazz), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        onResponse(response);
    }

    public void onResponse(Object response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
