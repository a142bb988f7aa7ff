/*
 * Static helpers that each build a new RequestBuilder nested request for an action string, one
 * method per request kind, plus an init entry point that forwards to ActivityGuard.init.
 */
package app.factory;

import app.request.ActivityGuard;
import app.request.RequestBuilder;

public class RequestFactory {
    public static RequestBuilder.OtherFieldRequest newOtherFieldRequest(String action) {
        return new RequestBuilder.OtherFieldRequest<>(action);
    }

    public static RequestBuilder.NamedFieldRequest newNamedFieldRequest(String action) {
        return new RequestBuilder.NamedFieldRequest<>(action);
    }

    /**
     * Unlike the other kinds, this one also takes a parameter name and value, which are passed to
     * the constructor as given.
     */
    public static RequestBuilder.TripleFieldRequest newTripleFieldRequest(String action, String paramName, String paramValue) {
        return new RequestBuilder.TripleFieldRequest<>(action, paramName, paramValue);
    }

    public static RequestBuilder.SingleFieldRequest newSingleFieldRequest(String action) {
        return new RequestBuilder.SingleFieldRequest<>(action);
    }

    /**
     * Keeps no state of its own and only delegates to ActivityGuard.
     */
    public static void init() {
        ActivityGuard.init();
    }
}
