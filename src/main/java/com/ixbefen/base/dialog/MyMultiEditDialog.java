/*
 * Adds nothing to DialogBuilder; the protected constructor restricts creation to this package and
 * subclasses.
 */
package com.ixbefen.base.dialog;

import android.app.Activity;

public class MyMultiEditDialog extends DialogBuilder {

    protected MyMultiEditDialog(Activity activity) {
        super(activity);
    }
}
