// Stand-in for AppUpdate (com.azhon:appupdate), which no registry serves: only the members the app calls, under the
// shortened names the app calls them by.
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {
    void onStart();

    /** @param max the length in bytes, or -1 when the server gives none */
    void onProgress(int max, int progress);

    void onDone(File apk);

    void onError(Exception e);
}
