/*
 * Adds nothing to DialogBuilder; the protected constructor limits creation to this package and
 * subclasses.
 */
package com.ixbefen.base.dialog;

import android.app.Activity;

public class MyEditDialog extends DialogBuilder{

    protected MyEditDialog(Activity activity) {
        super(activity);
    }
}
