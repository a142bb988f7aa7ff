/*
 * Shows short toasts from text or a string resource through App's context; it must be called on a
 * thread with a Looper.
 */
package app.util;

import android.widget.Toast;

import com.ixbefen.base.App;

public final class ToastUtils {

    public static void showToast(String message) {
        Toast.makeText(App.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        Toast.makeText(App.getContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
