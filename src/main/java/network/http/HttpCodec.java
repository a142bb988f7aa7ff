/*
 * Declares the steps of one HTTP exchange: write headers, obtain a sink for the body, flush or
 * finish the request, then read response headers and open the response body.
 */
package network.http;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import okio.Sink;

public interface HttpCodec {
    void writeRequestHeaders(Request request) throws IOException;

    Sink createRequestBody(Request request, long contentLength);

    void finishRequest() throws IOException;

    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    ResponseBody openResponseBody(Response response) throws IOException;

    void flushRequest() throws IOException;
}
