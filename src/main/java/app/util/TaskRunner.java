/*
 * Starts an AsyncTask with no parameters on THREAD_POOL_EXECUTOR; starting the same task twice
 * throws IllegalStateException.
 */
package app.util;

import android.os.AsyncTask;

public final class TaskRunner {

    /** Runs task on the shared thread pool, so tasks do not wait for each other. */
    public static <P> void execute(AsyncTask<P, ?, ?> task) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
