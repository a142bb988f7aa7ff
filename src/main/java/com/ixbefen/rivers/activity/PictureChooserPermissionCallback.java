/*
 * Receives the permission result for a capped picture upload. When every permission is granted, it
 * shows the camera-or-album dialog, whose choice ChooserItemClickListener handles with this
 * callback's activity and limit.
 */
package com.ixbefen.rivers.activity;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lyc.rivers.R;
import com.ixbefen.base.dialog.MyChoiceDialog;
import com.ixbefen.rivers.MyApp;

import java.util.List;

public class PictureChooserPermissionCallback implements OnPermissionCallback {
    final WebViewActivity activity;
    final int limit;

    public PictureChooserPermissionCallback(WebViewActivity activity, int limit) {
        this.activity = activity;
        this.limit = limit;
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
        // A permanent denial opens the app's permission settings page; an ordinary denial does
        // nothing, so no dialog appears.
        if (doNotAskAgain) {
            XXPermissions.startPermissionActivity(activity, permissions);
        }
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean doNotAskAgain) {
        // The dialog is shown only when the boolean reports that every requested permission was
        // granted, and it is built on the application's current activity rather than on the stored
        // one.
        if (doNotAskAgain) {
            String[] listString = {
                activity.getString(R.string.sdk_label_capture_photo),
                activity.getString(R.string.sdk_label_mobile_album)
            };
            new MyChoiceDialog(MyApp.getCurrentApplication().getCurrentActivity())
                    .setItems(listString, new ChooserItemClickListener(this))
                    .setTitleResource(R.string.add_picture)
                    .show();
        }
    }
}
