/*
 * Builds the HTTP/1.1 request line, such as "GET /a?b=1 HTTP/1.1", from a request and the proxy
 * type in use.
 */
package network.http;

import okhttp3.HttpUrl;
import okhttp3.Request;

import java.net.Proxy;

public final class RequestLine {
    public static String get(Request request, Proxy.Type proxyType) {
        StringBuilder result = new StringBuilder();
        result.append(request.method());
        result.append(' ');
        if (includeAuthorityInRequestLine(request, proxyType)) {
            result.append(request.url());
        } else {
            result.append(requestPath(request.url()));
        }
        result.append(" HTTP/1.1");
        return result.toString();
    }

    public static boolean includeAuthorityInRequestLine(Request request, Proxy.Type proxyType) {
        // Plain HTTP through an HTTP proxy uses the full URL so the proxy knows the target. HTTPS
        // and direct connections use only the path and query.
        return !request.isHttps() && proxyType == Proxy.Type.HTTP;
    }

    public static String requestPath(HttpUrl url) {
        String path = url.encodedPath();
        String query = url.encodedQuery();
        return query != null ? (path + '?' + query) : path;
    }
}
