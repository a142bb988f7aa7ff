/*
 * Performs the actual network exchange at the end of an OkHttp interceptor chain. It writes the
 * request headers, optionally the body, then reads the response headers and attaches a streaming
 * response body. Each phase is reported to the call's event listener. It needs the chain to
 * already hold a codec, stream allocation and connection, and it calls the codec in the order:
 * headers, body, finish, read. Reuse of the connection is turned off through noNewStreams() when
 * the exchange leaves it unfit.
 */
package network.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okhttp3.internal.Util;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.StreamAllocation;
import okhttp3.internal.http.HttpCodec;
import okhttp3.internal.http.HttpMethod;
import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;
import java.net.ProtocolException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public final class CallServerInterceptor implements Interceptor {
    /**
     * When true, a 101 Switching Protocols response gets an empty body instead of a codec stream.
     */
    public final boolean forWebSocket;

    public CallServerInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        HttpCodec httpCodec = realChain.httpStream();
        StreamAllocation streamAllocation = realChain.streamAllocation();
        RealConnection connection = (RealConnection) realChain.connection();
        Request request = realChain.request();
        // This is captured before any bytes are sent and stored on the response as its sent time.
        long sentRequestMillis = System.currentTimeMillis();
        realChain.eventListener().requestHeadersStart(realChain.call());
        httpCodec.writeRequestHeaders(request);
        realChain.eventListener().requestHeadersEnd(realChain.call(), request);
        Response.Builder responseBuilder = null;
        if (HttpMethod.permitsRequestBody(request.method()) && request.body() != null) {
            // With "Expect: 100-continue", read the interim response before sending the body.
            if ("100-continue".equalsIgnoreCase(request.header("Expect"))) {
                httpCodec.flushRequest();
                realChain.eventListener().responseHeadersStart(realChain.call());
                responseBuilder = httpCodec.readResponseHeaders(true);
            }
            // Null means either that there was no Expect header or that the server answered 100
            // Continue, so the body is written. Non-null means a final response came early and the
            // body is skipped.
            if (responseBuilder == null) {
                realChain.eventListener().requestBodyStart(realChain.call());
                long contentLength = request.body().contentLength();
                // The codec sink is wrapped in a counter so that requestBodyEnd can report the
                // number of bytes actually written.
                RequestBodyCounter requestBodyCounter = new RequestBodyCounter(httpCodec.createRequestBody(request, contentLength));
                BufferedSink bufferedRequestBody = Okio.buffer(requestBodyCounter);
                request.body().writeTo(bufferedRequestBody);
                bufferedRequestBody.close();
                realChain.eventListener().requestBodyEnd(realChain.call(), requestBodyCounter.bytesWritten);
            } else if (!connection.isMultiplexed()) {
                streamAllocation.noNewStreams();
            }
        }
        httpCodec.finishRequest();
        if (responseBuilder == null) {
            realChain.eventListener().responseHeadersStart(realChain.call());
            responseBuilder = httpCodec.readResponseHeaders(false);
        }
        Response response = responseBuilder.request(request).handshake(streamAllocation.connection().handshake()).sentRequestAtMillis(sentRequestMillis).receivedResponseAtMillis(System.currentTimeMillis()).build();
        realChain.eventListener().responseHeadersEnd(realChain.call(), response);
        int code = response.code();
        Response finalResponse;
        if (this.forWebSocket && code == 101) {
            finalResponse = response.newBuilder().body(Util.EMPTY_RESPONSE).build();
        } else {
            ResponseBody responseBody = httpCodec.openResponseBody(response);
            finalResponse = response.newBuilder().body(responseBody).build();
        }
        // "Connection: close" on either the request or the response stops the connection from
        // being reused.
        if ("close".equalsIgnoreCase(finalResponse.request().header("Connection")) || "close".equalsIgnoreCase(finalResponse.header("Connection"))) {
            streamAllocation.noNewStreams();
        }
        // 204 and 205 responses must not carry a body, so a positive declared length, such as 204
        // with length 12, is rejected.
        if ((code == 204 || code == 205) && finalResponse.body().contentLength() > 0) {
            throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + finalResponse.body().contentLength());
        }
        return finalResponse;
    }

    // Counts the bytes written through to the request body sink.
    public static final class RequestBodyCounter extends ForwardingSink {
        public long bytesWritten;

        public RequestBodyCounter(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // The count is added only after the delegate write returns, so a write that throws
            // adds nothing.
            this.bytesWritten += byteCount;
        }
    }
}
