/*
 * Queues a download of a picture URL with the system DownloadManager and tells the user it has
 * started.
 */
package app.geo;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import app.net.volley.VolleyManager;
import app.util.ToastUtils;

/** Saves a picture a web page offers into the device's Pictures folder through DownloadManager. */
public class FileDownloader {

    public static void downloadImage(Context context, String url) {
        // The URL is first sent through the server rewrite, so the image comes from the configured
        // server address.
        Uri uri = Uri.parse(VolleyManager.rewrite(url));
        // A URL with no last path segment gets a name from the current millis, for example
        // "1700000000000.jpg".
        String name = uri.getLastPathSegment() == null ? System.currentTimeMillis() + ".jpg" : uri.getLastPathSegment();
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, name);
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns at once; the system service does the download and shows the notification
        // when it completes.
        dm.enqueue(request);
        ToastUtils.showToast("开始下载");
    }
}
