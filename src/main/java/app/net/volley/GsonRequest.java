/*
 * A Volley request that sends the given map as form parameters and parses the JSON reply into an
 * instance of clazz. Parsing happens in parseNetworkResponse; deliverResponse then passes the
 * result to onResponse.
 */
package app.net.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Sends form parameters and parses the JSON reply with Gson into clazz, handing it to listener.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GsonRequest<T> extends Request<T> {

    public final Gson gson = new Gson();
    public final Map<String, String> params;
    public final Class<T> clazz;
    // Raw type, so the listener receives the parsed object as an Object.
    public final Response.Listener listener;

    public GsonRequest(int method, String url, Map<String, String> params, Class<T> clazz,
                       Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.params = params;
        this.clazz = clazz;
        this.listener = listener;
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley form-encodes this map into the body for POST and PUT requests; null means no
        // body.
        return params;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The reply is always decoded as UTF-8, whatever charset the response headers name.
            String json = new String(response.data, StandardCharsets.UTF_8);
            // The cache entry is built from the response headers, so Volley follows the server's
            // caching rules.
            return Response.success(gson.fromJson(json, clazz), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JsonSyntaxException e) {
            // Only a JSON syntax error becomes a ParseError, which reaches errorListener instead
            // of listener.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        // Volley calls this on the main thread, after parsing has been done off it.
        onResponse(response);
    }

    public void onResponse(Object response) {
        // A null listener drops the result without any error.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
