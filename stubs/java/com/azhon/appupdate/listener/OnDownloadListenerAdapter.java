// Stand-in for AppUpdate (com.azhon:appupdate), which no registry serves: only the members the app calls, under the
// shortened names the app calls them by.
package com.azhon.appupdate.listener;

import java.io.File;

/** A listener that does nothing, for overriding only the events of interest. */
public abstract class OnDownloadListenerAdapter implements OnDownloadListener {
    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int max, int progress) {
    }

    @Override
    public void onDone(File apk) {
    }

    @Override
    public void onError(Exception e) {
    }
}
