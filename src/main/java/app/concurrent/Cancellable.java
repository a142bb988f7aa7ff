/*
 * Single-method contract for cancelling work; the result says whether cancelling took effect.
 */
package app.concurrent;

public interface Cancellable {

    boolean cancel();
}
