/*
 * Holds the outcome of an asynchronous operation that finishes exactly once, through completed,
 * failed or cancel, and lets threads block in get until that happens. Each of the three finishers
 * sets done under the object's monitor, records its outcome and wakes every waiter with notifyAll.
 * It then reports to the optional ResultCallback outside the lock, and any later finisher sees
 * done and returns false. Both get methods wait on the same monitor and pass the recorded state to
 * getResult, which turns it into a value or an exception.
 */
package app.concurrent;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.hc.core5.util.TimeoutValueException;

import org.apache.hc.core5.util.Args;

public class BasicFuture<T> implements Future<T>, Cancellable {

    public final ResultCallback<T> callback;
    /**
     * Set once, by whichever finisher wins; volatile so isDone and getResult can read it without
     * taking the monitor.
     */
    public volatile boolean done;
    public volatile boolean cancelled;
    public volatile T result;
    public volatile Exception exception;

    public BasicFuture(final ResultCallback<T> callback) {
        super();
        this.callback = callback;
    }

    public boolean completed(final T result) {
        synchronized (this) {
            // The first finisher wins: a second call to completed, failed or cancel returns false
            // and changes nothing, so the callback fires at most once.
            if (this.done) {
                return false;
            }
            this.done = true;
            this.result = result;
            this.notifyAll();
        }
        // The callback runs after the monitor is released, when waiting threads have already been
        // woken, so callback code never runs while this future's lock is held.
        if (this.callback != null) {
            this.callback.completed(result);
        }
        return true;
    }

    public boolean failed(final Exception exception) {
        synchronized (this) {
            if (this.done) {
                return false;
            }
            this.done = true;
            this.exception = exception;
            this.notifyAll();
        }
        if (this.callback != null) {
            this.callback.failed(exception);
        }
        return true;
    }

    public final T getResult() throws ExecutionException {
        // The done gate lets only one of exception, cancelled and result be set. Called before any
        // finisher, this returns null, as does a future completed with null.
        if (this.exception != null) {
            throw new ExecutionException(this.exception);
        }
        if (this.cancelled) {
            throw new CancellationException();
        }
        return this.result;
    }

    @Override
    public boolean cancel(final boolean mayInterruptIfRunning) {
        synchronized (this) {
            if (this.done) {
                return false;
            }
            this.done = true;
            this.cancelled = true;
            this.notifyAll();
        }
        if (this.callback != null) {
            this.callback.cancelled();
        }
        return true;
    }

    @Override
    public boolean cancel() {
        return cancel(true);
    }

    @Override
    public synchronized T get() throws InterruptedException, ExecutionException {
        // The loop guards against spurious wakeups; only a finisher setting done ends it.
        while (!this.done) {
            this.wait();
        }
        return getResult();
    }

    @Override
    public boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public boolean isDone() {
        return this.done;
    }

    @Override
    public synchronized T get(final long timeout, final TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        Args.notNull(unit, "Time unit");
        final long msecs = unit.toMillis(timeout);
        // startTime is only read when msecs is positive, because a non-positive timeout either
        // returns at once or throws below without looping.
        final long startTime = msecs <= 0 ? 0 : System.currentTimeMillis();
        long waitTime = msecs;
        if (this.done) {
            return getResult();
        }
        if (waitTime <= 0) {
            // The future is not done and no time was allowed. For any non-positive waitTime the
            // second argument works out to 0, e.g. -5 + 5.
            throw TimeoutValueException.fromMilliseconds(msecs, waitTime + Math.abs(waitTime));
        }
        for (;;) {
            this.wait(waitTime);
            if (this.done) {
                return getResult();
            }
            // Remaining time is recomputed from the clock after each wake, so early or spurious
            // wakeups never stretch the total wait. For example, msecs 100 with 130 ms elapsed
            // gives waitTime -30 and reports 130.
            waitTime = msecs - (System.currentTimeMillis() - startTime);
            if (waitTime <= 0) {
                throw TimeoutValueException.fromMilliseconds(msecs, msecs + Math.abs(waitTime));
            }
        }
    }

}
