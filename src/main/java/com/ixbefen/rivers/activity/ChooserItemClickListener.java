/*
 * Routes a tap in the photo-source dialog: position 0 opens the camera, and any other position
 * opens the album capped at the callback's limit.
 */
package com.ixbefen.rivers.activity;

import android.view.View;
import android.widget.AdapterView;

public class ChooserItemClickListener implements AdapterView.OnItemClickListener {
    private final PictureChooserPermissionCallback callback;

    public ChooserItemClickListener(PictureChooserPermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            // Reads the activity and limit straight from the callback's package-private fields, so
            // the listener holds no state of its own.
            WebViewActivity.openCameraFromUi(callback.activity);
        } else {
            WebViewActivity.openAlbumWithLimitFromUi(callback.activity, callback.limit);
        }
    }
}
