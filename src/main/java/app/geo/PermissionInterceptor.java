/*
 * Inserts an optional explanation dialog before the permission request. With no message, the
 * request is launched straight away. With a message, "OK" launches the request and "Cancel"
 * reports a denial without asking the system at all.
 */
package app.geo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;

import java.util.List;

/**
 * Tells the user what the permissions are for before Android asks for them. Declining the
 * explanation reports every requested permission as denied (not permanently).
 */
public class PermissionInterceptor implements IPermissionInterceptor {

    /**
     * A null or empty message means no explanation dialog is shown.
     */
    public final String message;

    public PermissionInterceptor() {
        this(null);
    }

    public PermissionInterceptor(String message) {
        this.message = message;
    }

    @Override
    public void launchPermissionRequest(final Activity activity, final List<String> allPermissions,
                                        final OnPermissionCallback callback) {
        // TextUtils.isEmpty treats null and "" alike, so both skip the dialog.
        if (TextUtils.isEmpty(message)) {
            PermissionFragment.launch(activity, allPermissions, this, callback);
            return;
        }
        // Because the dialog cannot be cancelled, the user must press one of the two buttons, and
        // so one of the two paths always runs.
        new AlertDialog.Builder(activity)
                .setTitle("权限说明")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This interceptor is passed on so the fragment keeps using it for the
                        // rest of the request.
                        PermissionFragment.launch(activity, allPermissions, PermissionInterceptor.this, callback);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The callback may be null; the denial is then simply dropped.
                        if (callback != null) {
                            // false tells the caller the permissions were not permanently denied,
                            // so it may ask again later.
                            callback.onDenied(allPermissions, false);
                        }
                    }
                })
                .show();
    }
}
