/*
 * Two lifecycle callbacks, onStart and onStop, for a location session.
 */
package app.location;

public interface LocationSession {

    void onStart();
    void onStop();
}
