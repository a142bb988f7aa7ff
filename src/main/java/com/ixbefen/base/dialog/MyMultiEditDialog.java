package com.ixbefen.base.dialog;

public class MyMultiEditDialog extends DialogBuilder {

    /**
     * Protected, so only this package and subclasses can construct one.
     */
    protected MyMultiEditDialog() {
        super(null);
    }
}
