package com.ixbefen.base.ui;

import android.os.AsyncTask;

/**
 * Starts response tasks on the shared thread pool, so one slow response does not hold up others.
 */
public class TaskRunner {

    public static void execute(AsyncTask<Object, Object, Object> task) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
