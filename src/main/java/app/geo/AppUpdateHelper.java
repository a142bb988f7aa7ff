package app.geo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.azhon.appupdate.manager.DownloadManager;
import com.lyc.rivers.R;
import com.ixbefen.base.dialog.DialogBuilder;
import com.ixbefen.base.dialog.MyAlertDialog;
import com.ixbefen.rivers.MyApp;
import com.ixbefen.rivers.activity.WelcomeActivity;
import com.ixbefen.rivers.model.VersionInfo;

import com.azhon.appupdate.listener.OnDownloadListenerAdapter;
import app.util.DeviceUtils;
import app.util.Logger;

public class AppUpdateHelper {

    /**
     * Shared static listener passed to the download builder; each progress callback is turned into
     * an app-wide broadcast so the UI can update without holding a reference to the downloader.
     */
    public static  OnDownloadListenerAdapter  progressListener  =  new OnDownloadListenerAdapter() {
        @Override
        public void onProgress(int max,int progress) {
            super.onProgress(max,progress);
            Intent intent  = new Intent("com.lyc.rivers.updateUI");
            // Converts raw progress to a whole percentage in float before truncating, e.g.
            // progress 250 of max 1000 gives 0.25 * 100 = 25.
            intent.putExtra("data", (int)((float) progress / max * 100));
            MyApp.getCurrentApplication().sendBroadcast(intent);
        }
    };

    /**
     * Checks a fixed list of store packages in priority order and returns the first installed one
     * as {package, activity class}; later stores are never checked once one matches, and null
     * means none of them is installed.
     */
    public static String[] resolveMarketComponents(Context context) {
        String[] keys = new String[2];
        // 小米应用商店  com.xiaomi.market/.ui.AppDetailActivity
        if (PackageUtils.isInstalled(context, "com.xiaomi.market")) {
            keys[0] = "com.xiaomi.market";
            keys[1] = "com.xiaomi.market.ui.AppDetailActivity";
            // vivo应用商店 com.bbk.appstore.ui.AppStoreTabActivity
        } else if (PackageUtils.isInstalled(context, "com.bbk.appstore")) {
            keys[0] = "com.bbk.appstore";
            keys[1] = "com.bbk.appstore.ui.AppStoreTabActivity";
            // oppo应用商店 a.a.a.aoz
        } else if (PackageUtils.isInstalled(context, "com.oppo.market")) {
            keys[0] = "com.oppo.market";
            keys[1] = "a.a.a.aoz";
            // 华为应用商店  com.huawei.appmarket.service.externalapi.view.ThirdApiActivity
        } else if (PackageUtils.isInstalled(context, "com.huawei.appmarket")) {
            keys[0] = "com.huawei.appmarket";
            keys[1] = "com.huawei.appmarket.service.externalapi.view.ThirdApiActivity";
            // 魅族应用商店  com.meizu.flyme.appcenter.activitys.AppMainActivity
        } else if (PackageUtils.isInstalled(context, "com.meizu.mstore")) {
            keys[0] = "com.meizu.mstore";
            keys[1] = "com.meizu.flyme.appcenter.activitys.AppMainActivity";
            // 应用宝
        } else if (PackageUtils.isInstalled(context, "com.tencent.android.qqdownloader")) {
            keys[0] = "com.tencent.android.qqdownloader";
            keys[1] = "com.tencent.pangu.link.LinkProxyActivity";
        }

        // keys[0] is set only when some branch matched, so an empty first slot means no known
        // store was found.
        if (TextUtils.isEmpty(keys[0])) {
            return null;
        } else {
            return keys;
        }
    }

    public static OnDownloadListenerAdapter getProgressListener() {
        return progressListener;
    }

    public static String[] getMarketComponents(Context context){
        return resolveMarketComponents(context);
    }

    /**
     * 更新提示弹窗
     */
    public static void showUpdateDialog(final Context context, VersionInfo versionInfo , int type) {
        // The dialog is attached to the application's current activity rather than to the context
        // argument, while the button callbacks still use the context.
        MyAlertDialog myAlertDialog = new MyAlertDialog(MyApp.getCurrentApplication().getCurrentActivity());
        myAlertDialog.setTitle("发现新版本")
                .setMessage(versionInfo.getChangeContent())
                .setPositiveButton(R.string.go_to_update, new DialogBuilder.ClickCallback() {
                    @Override
                    public boolean shouldDismiss() {
                        Logger.debug("devtag", "path====" + MyApp.getCurrentApplication().getExternalCacheDir().getPath() + "/appupdate.apk");
                        // Removes any APK left from an earlier in-app download before a new
                        // attempt, so a later download can use the same appupdate.apk name.
                        FileDeleter.deleteFile(MyApp.getCurrentApplication().getExternalCacheDir().getPath() + "/appupdate.apk");
                        Intent intent;
                        if (DeviceUtils.getDeviceBrand().equals("vivo") || DeviceUtils.getDeviceBrand().equals("VIVO")) {
                            Uri uri = Uri.parse("market://details?id=" + "com.lyc.rivers");
                            intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        } else if(DeviceUtils.getDeviceBrand().equals("OPPO") || DeviceUtils.getDeviceBrand().equals("oppo")){
                            Uri uri = Uri.parse("market://details?id=" + "com.lyc.rivers");
                            intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }else {
                            // Other brands get the same market URI but, when a known store is
                            // installed, the Intent is aimed straight at that store's activity;
                            // without one it stays implicit.
                            intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("market://details?id=" + "com.lyc.rivers"));
                            String[] comonent = getMarketComponents(context);
                            if(comonent != null){
                                Logger.debug("devtag" , "keys[0]=="+comonent[0] + "keys[1]=="+comonent[1]);
                                intent.setClassName(comonent[0],comonent[1]);
                            }
                        }
                        // Falls back to the in-app download only when no activity resolves the
                        // Intent. The builder chain gets the version's path, the file name
                        // appupdate.apk, the launcher icon and the shared progress listener, and
                        // then the WelcomeActivity is told to show its progress UI.
                        if (PackageUtils.canHandle(context,intent)) {
                            context.startActivity(intent);
                        } else {
                            // 没有应用市场
                            new DownloadManager.b_2(MyApp.getCurrentApplication().getCurrentActivity()).b(versionInfo.getPath()).a("appupdate.apk").D(R.mipmap.ic_launcher)
                                    .C(getProgressListener())
                                    .c()
                                    .download();
                            ((WelcomeActivity)context).showUpdateProgress();
                        }
                        return true;
                    }
                })
                .setNegativeButton(R.string.sdk_label_cancel, new DialogBuilder.ClickCallback() {
                    @Override
                    public boolean shouldDismiss() {
                        // type selects how startup continues after the update is declined: 0 goes
                        // to showPolicyOrStart, and any other value goes to onLoginReturn.
                        if(type == 0){
                            ((WelcomeActivity)context).showPolicyOrStart();
                        }else {
                            ((WelcomeActivity)context).onLoginReturn();
                        }
                        return true;
                    }
                }).show();
    }
}
