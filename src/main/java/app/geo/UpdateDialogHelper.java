/*
 * Supports the app-update flow. One method collapses the notification shade through reflection,
 * and the other shows a dialog with the new version's change notes. Choosing update either
 * installs an APK file already on disk or starts UpdateVersionService to download from the
 * version's path. Cancel only closes the dialog.
 */
package app.geo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lyc.rivers.R;
import com.ixbefen.rivers.model.VersionInfo;
import com.ixbefen.rivers.utils.UpdateVersionService;

import java.io.File;
import java.lang.reflect.Method;

/**
 * 封装更新对话框相关操作工具方法
 */
public class UpdateDialogHelper {

    /**
     * 折叠通知栏
     */
    public static void collapseStatusBar(Context ctx) {
        // Any failure, such as a null service or a missing method, is printed and swallowed, so
        // the caller always continues.
        try {
            Object statusBarService = ctx.getSystemService("statusbar");
            Method collapse = statusBarService.getClass().getMethod("collapsePanels");
            collapse.invoke(statusBarService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示新版本信息
     */
    public static void showUpdateDialog(Context context, VersionInfo version) {
        final Dialog dialog = new AlertDialog.Builder(context).create();
        // The path is built once per dialog from the storage root, a fixed folder, the current
        // time in milliseconds and APK_NAME. The OK handler checks this same File.
        final File apk = new File(FileStorage.getStoragePath() + "/rivers/updateVersion/" + System.currentTimeMillis() + "/" + UpdateVersionService.APK_NAME);
        dialog.setCancelable(true);
        //点击空白处不消失
        dialog.setCanceledOnTouchOutside(false);
        // show() comes first because showing creates the AlertDialog and installs its default
        // content. A layout set before show() would be replaced by that content.
        dialog.show();

        LayoutInflater inflater = LayoutInflater.from(context);
        View update_dialog = inflater.inflate(R.layout.version_update_dialog, null);
        dialog.setContentView(update_dialog);

        final Button update_ok = update_dialog.findViewById(R.id.btn_update_id_ok);
        final Button update_cancel = update_dialog.findViewById(R.id.btn_update_id_cancel);
        final TextView content = update_dialog.findViewById(R.id.tv_update_content);

        content.setText(version.getChangeContent());

        update_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissing before the branch closes the dialog whether the install path or the
                // download path runs.
                dialog.dismiss();
                switch (v.getId()) {
                    case R.id.btn_update_id_ok:

                        if (apk.exists() && apk.getName().equals(UpdateVersionService.APK_NAME)) {
                            Intent intent = ApkInstaller.getInstallIntent(apk);
                            context.startActivity(intent);
                        } else {
                            // The download address comes from version.getPath(). The service does
                            // the download, and nothing here waits for it.
                            Intent intent = new Intent(context, UpdateVersionService.class);
                            intent.putExtra("downloadUrl", version.getPath());
                            context.startService(intent);
                        }

                        break;
                    default:
                        break;
                }
            }
        });
        update_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
