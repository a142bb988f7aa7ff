/*
 * Small holders that pair an action name with a mutable map of parameters. The type parameter T
 * only names the answer type; the subclasses differ only in how they are created.
 */
package app.request;

import java.util.HashMap;

/**
 * Requests to a port action, named by the kind of field they carry; the answer type is T.
 * Only created through app.factory.RequestFactory.
 */
public class RequestBuilder {
    /**
     * T is not used inside the class; it carries the answer type to the code that sends the
     * request.
     */
    public static class SingleFieldRequest<T> {
        public final String action;
        /**
         * The map starts empty and is public, so callers fill it in after construction.
         */
        public final HashMap<String, Object> param = new HashMap<>();

        public SingleFieldRequest(String action) {
            this.action = action;
        }
    }

    /**
     * Adds nothing to SingleFieldRequest except its name.
     */
    public static class NamedFieldRequest<T> extends SingleFieldRequest<T> {
        public NamedFieldRequest(String action) {
            super(action);
        }
    }

    /**
     * Adds nothing to SingleFieldRequest except its name.
     */
    public static class OtherFieldRequest<T> extends SingleFieldRequest<T> {
        public OtherFieldRequest(String action) {
            super(action);
        }
    }

    public static class TripleFieldRequest<T> extends SingleFieldRequest<T> {
        public TripleFieldRequest(String action, String paramName, String paramValue) {
            super(action);
            // One field is filled in at creation; more can still be put into param afterwards.
            param.put(paramName, paramValue);
        }
    }
}
