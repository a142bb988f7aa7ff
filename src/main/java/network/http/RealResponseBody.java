/*
 * A response body backed by an already-open source, with the length and content type supplied by
 * whoever parsed the headers.
 */
package network.http;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import javax.annotation.Nullable;

import okio.BufferedSource;

public final class RealResponseBody extends ResponseBody {
    @Nullable
    public final String contentTypeString;
    public final long contentLengthValue;
    public final BufferedSource bodySource;

    public RealResponseBody(@Nullable String contentTypeString, long contentLengthValue, BufferedSource bodySource) {
        this.contentTypeString = contentTypeString;
        this.contentLengthValue = contentLengthValue;
        this.bodySource = bodySource;
    }

    @Override public long contentLength() {
        return contentLengthValue;
    }

    @Override
    public MediaType contentType() {
        // The type string is parsed on every call. A null string gives a null type, and
        // MediaType.parse also returns null for malformed input.
        return contentTypeString != null ? MediaType.parse(contentTypeString) : null;
    }

    @Override
    public BufferedSource source() {
        return bodySource;
    }
}
