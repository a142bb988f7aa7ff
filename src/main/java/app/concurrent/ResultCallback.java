/*
 * Receives the single outcome of an operation, as BasicFuture reports it: a result, an exception
 * or cancellation.
 */
package app.concurrent;

public interface ResultCallback<T> {

    void completed(T result);

    void failed(Exception ex);

    void cancelled();

}
