/*
 * Builds a plain activity under Robolectric, shows a MyEditDialog with a message and then a
 * MyMultiEditDialog on it, and requires that each one's inner dialog reports that it is showing.
 */
package com.ixbefen.base.dialog;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyEditDialogTest {
    @Test
    public void opensOnTheActivityItIsMadeFor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyEditDialog dialog = new MyEditDialog(activity);
        dialog.setMessage("河道名称");
        dialog.show();
        assertTrue(dialog.dialog.isShowing());
        MyMultiEditDialog multi = new MyMultiEditDialog(activity);
        multi.show();
        assertTrue(multi.dialog.isShowing());
    }
}
