package com.ixbefen.base.dialog;

public class MyEditDialog extends DialogBuilder{

    /**
     * Protected, so only this package and subclasses can construct one.
     */
    protected MyEditDialog() {
        super(null);
    }
}
