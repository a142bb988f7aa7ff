/*
 * An initialization hook whose body is empty, so calling init has no effect.
 */
package app.request;

/** Set-up of the request layer, called by RequestFactory.init; the requests here keep no shared state. */
public class ActivityGuard {
    public static void init() {
    }
}
