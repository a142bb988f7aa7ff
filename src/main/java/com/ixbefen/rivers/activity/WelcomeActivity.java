/*
 * Launch screen that decides whether the app may start and then hands over to login. onCreate
 * sends a version check. Its reply either opens an update dialog or calls showPolicyOrStart, and a
 * failed request calls showPolicyOrStart as well. showPolicyOrStart asks for consent when none is
 * stored; startLogin then informs the location SDK and opens LoginActivity for a result. When
 * login returns, onActivityResult closes this screen, and the started flag keeps login from being
 * opened twice.
 */
package com.ixbefen.rivers.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.model.BaseVersionInfo;

import app.api.UpdateCheckRequest;
import app.geo.ApkInstaller;
import app.geo.AppUpdateHelper;
import app.net.volley.GsonRequest;
import app.session.SessionManager;

/**
 * Launcher: checks for a new version (the request the settings screens send), asks once for
 * consent to the service agreement and privacy policy, then opens LoginActivity and closes when
 * it returns.
 */
public class WelcomeActivity extends BaseActivity {

    /**
     * Request code for LoginActivity. onActivityResult reacts to this code whatever the result
     * code is.
     */
    public static final int REQUEST_LOGIN = 1;

    public View mProgressLin;
    public ProgressBar mProgress;
    public TextView mProgressText;
    /**
     * Created on the first showUpdateProgress call and unregistered in onDestroy. Null means no
     * receiver is registered.
     */
    public BroadcastReceiver progressReceiver;
    /**
     * Set in startLogin. Once true, showPolicyOrStart returns at once, so a second path to it (for
     * example the update dialog's cancel) cannot open login again.
     */
    public boolean started;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        mProgressLin = findViewById(R.id.update_progress_lin);
        mProgress = findViewById(R.id.update_progress);
        mProgressText = findViewById(R.id.update_progress_text);
        checkVersion();
    }

    public final void checkVersion() {
        // The arguments 1 and the installed version code go to UpdateCheckRequest.checkUpdate. The
        // reply is parsed as BaseVersionInfo and reaches onResponseReceived through
        // createResponseListener.
        addRequest(new GsonRequest<>(Request.Method.POST, "https://rivers.example/hzz/port/versionInfo/getVersionUpdateInfo.jhtml",
                UpdateCheckRequest.checkUpdate(1, ApkInstaller.getVersionCode(this)),
                BaseVersionInfo.class, createResponseListener(), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Without an answer the app starts as it is.
                showPolicyOrStart();
            }
        }));
    }

    @Override
    public void onResponseReceived(BaseModel model) {
        super.onResponseReceived(model);
        // Replies of any other model type are ignored here and do not move start-up on.
        if (model instanceof BaseVersionInfo) {
            BaseVersionInfo info = (BaseVersionInfo) model;
            // An id above 0 is a newer version; the dialog's cancel comes back to showPolicyOrStart.
            if (info.getResultCode() == 0 && info.getData() != null && info.getData().getId() > 0) {
                AppUpdateHelper.showUpdateDialog(this, info.getData(), 0);
            } else {
                showPolicyOrStart();
            }
        }
    }

    /** Shows the download progress that AppUpdateHelper broadcasts as "com.lyc.rivers.updateUI". */
    public void showUpdateProgress() {
        mProgressLin.setVisibility(View.VISIBLE);
        // Repeated calls only show the progress area again; the receiver is registered once, so
        // onDestroy has exactly one to unregister.
        if (progressReceiver != null) {
            return;
        }
        progressReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The percentage comes from the "data" extra. A broadcast without it shows 0%.
                int percent = intent.getIntExtra("data", 0);
                mProgress.setProgress(percent);
                mProgressText.setText("正在下载新版本 " + percent + "%");
            }
        };
        registerReceiver(progressReceiver, new IntentFilter("com.lyc.rivers.updateUI"));
    }

    /** Asks for consent the first time; once agreed (stored by SessionManager) goes to login. */
    public void showPolicyOrStart() {
        // The isFinishing check keeps a late reply or error from opening a dialog on a screen that
        // is already closing, for example after the user declined.
        if (started || isFinishing()) {
            return;
        }
        if (!SessionManager.getInstance().needsAgreement()) {
            startLogin();
            return;
        }
        // The dialog cannot be dismissed with Back or an outside touch. Agreeing stores consent
        // and goes to login; declining closes the launcher, so the app does not start.
        new AlertDialog.Builder(this)
                .setTitle("用户服务协议和隐私政策")
                .setMessage("请您阅读并同意《用户服务协议》和《隐私政策》。我们会在您同意后，为巡河、事件上报等功能使用定位、相机和存储权限。")
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SessionManager.getInstance().setAgreed(true);
                        startLogin();
                    }
                })
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    public final void startLogin() {
        // Set before anything else, so any later call to showPolicyOrStart returns at once.
        started = true;
        // AMap's location SDK works only once told that the user has seen and agreed to the policy
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        // Opened for a result so that onActivityResult learns when login ends.
        startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN);
    }

    /** Login is over, by Back (result 1000) or by entering the app: the splash closes. */
    public void onLoginReturn() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN) {
            onLoginReturn();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered only if showUpdateProgress registered it, since unregistering a receiver
        // that was never registered throws.
        if (progressReceiver != null) {
            unregisterReceiver(progressReceiver);
            progressReceiver = null;
        }
        super.onDestroy();
    }
}
