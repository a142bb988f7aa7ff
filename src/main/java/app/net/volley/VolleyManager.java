package app.net.volley;

import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.ixbefen.base.App;

import app.util.ConfigStore;
import app.util.StringUtils;

/**
 * The app's one Volley request queue. Every URL is sent to the server address kept in
 * ConfigStore under "server_address" (e.g. "http://127.0.0.1:4567"), keeping its path and query
 * (and fragment, which web pages route by); with no address set URLs go out unchanged. The web
 * screens load their pages through {@link #rewrite} too.
 */
public class VolleyManager {

    public static final HurlStack.UrlRewriter SERVER_REWRITER = new HurlStack.UrlRewriter() {
        @Override
        public String rewriteUrl(String originalUrl) {
            return rewrite(originalUrl);
        }
    };

    public static RequestQueue requestQueue = Volley.newRequestQueue(App.getContext(), new HurlStack(SERVER_REWRITER));

    public static String rewrite(String url) {
        String server = ConfigStore.getInstance().getString(ConfigStore.KEY_SERVER_ADDRESS);
        if (StringUtils.isEmpty(server) || url == null) {
            return url;
        }
        Uri uri = Uri.parse(url);
        StringBuilder sb = new StringBuilder(server.endsWith("/") ? server.substring(0, server.length() - 1) : server);
        if (uri.getEncodedPath() != null) {
            sb.append(uri.getEncodedPath());
        }
        if (uri.getEncodedQuery() != null) {
            sb.append('?').append(uri.getEncodedQuery());
        }
        if (uri.getEncodedFragment() != null) {
            sb.append('#').append(uri.getEncodedFragment());
        }
        return sb.toString();
    }

    /**
     * Whether pageUrl comes from the server (scheme, host and port) that serverUrl is sent to once
     * rewritten: the web screens hand the login data only to that server's pages.
     */
    public static boolean isOnServerOf(String pageUrl, String serverUrl) {
        Uri page = Uri.parse(String.valueOf(pageUrl));
        Uri own = Uri.parse(String.valueOf(rewrite(serverUrl)));
        return page.getAuthority() != null && page.getAuthority().equals(own.getAuthority())
                && String.valueOf(page.getScheme()).equals(own.getScheme());
    }

    /** Queues the request tagged with its owner, so that cancelRequests(owner) can drop it. */
    public static void addToQueue(Request<?> request, Object tag) {
        request.setTag(tag);
        requestQueue.add(request);
    }

    public static void cancelRequests(Object tag) {
        requestQueue.cancelAll(tag);
    }
}
