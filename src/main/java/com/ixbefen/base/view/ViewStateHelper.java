/*
 * Keeps a final reference to the Activity passed to its constructor; nothing else is stored.
 */
package com.ixbefen.base.view;

import android.app.Activity;

/**
 * Bound to one screen, whose views it shows and hides.
 */
public class ViewStateHelper {
    private final Activity activity;

    public ViewStateHelper(Activity activity) {
        this.activity = activity;
    }
}
