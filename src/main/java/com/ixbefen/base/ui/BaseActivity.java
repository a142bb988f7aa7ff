/*
 * Base for screens that talk to the server through Volley. Each instance records itself with the
 * application in onCreate, onResume and finish, forces portrait, and restores the session before
 * the final init hook. Requests go through addRequest and are tagged with the activity. Successes
 * pass through SuccessListener, ResponseTask and UiUpdater back to onResponseReceived and
 * onRequestFinished, while failures go from createErrorListener to handleError. onStop closes the
 * progress dialog and re-inits the session manager, and onDestroy cancels the queued requests
 * tagged with this activity.
 */
package com.ixbefen.base.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.ixbefen.base.dialog.LoadingDialog;

import app.net.volley.VolleyManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.rivers.MyApp;

import app.util.ConfigStore;
import app.util.Logger;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;

import app.session.SessionManager;

import com.ixbefen.base.model.BaseResult;

/**
 * activity 基类
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    public LoadingDialog progressDialog;
    /**
     * Built at construction time with this activity, before onCreate runs; showProgress sets the
     * message and creates each dialog from it.
     */
    public LoadingDialog.DialogBuilder dialogBuilder = new LoadingDialog.DialogBuilder(this)//
            .setCancelable(true).setCanceledOnTouchOutside(true);

    public String tag = "activity";

    public void setupWindow() {
        SessionManager.getInstance().restoreSession();
    }

    public void dismissProgress() {
        if (!isFinishing() && progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public Response.ErrorListener createErrorListener() {
        return new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // The test matches the error's text, which for Volley's no-connection error
                // includes its class name; such errors get the unreachable message. handleError
                // runs in both branches, and when networkResponse is null it shows its generic
                // failure toast as well.
                if (volleyError.toString().contains("NoConnectionError")) {
                    ToastUtils.showToast(R.string.sdk_network_error_unreachable);
                } else {
                    Logger.debug("maotanchang", "错误：" + volleyError.toString());
                    ToastUtils.showToast("网络连接失败，请重试");
                }
                handleError(volleyError.networkResponse);
            }
        };
    }

    public Response.Listener<BaseModel> createResponseListener() {
        return new SuccessListener(this);
    }

    protected void onResponseReceived(BaseModel result) {
    }

    public void onRequestFinished() {
    }

    public void addRequest(Request<?> request) {
        // Initial timeout of 60000 ms, up to 4 retries and a backoff multiplier of 1.0. The
        // activity is the queue tag that onDestroy later cancels by.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 4, 1.0F));
        VolleyManager.addToQueue(request, this);
    }

    public void exitApp() {
        finish();
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public void logout() {
        // 清除密码
        ConfigStore.getInstance().putString("user_password", "");
        // Clears the stored password and user list, opens the login screen with type 1, and then
        // asks the application to close every tracked activity.
        ConfigStore.getInstance().saveUserList(new ArrayList<>());
        Intent intent = new Intent().setClassName(BaseActivity.this, "com.ixbefen.rivers.activity.LoginActivity");
        Logger.debug("hahaha", "222222222222222222222222222222");
        intent.putExtra("type", 1);
        startActivity(intent);
        MyApp.getCurrentApplication().closeAllActivity();
    }

    public void handleError(NetworkResponse response) {
        if (response != null && response.data != null) {
            try {
                // The error body is read as a BaseResult, and its message is shown when it is
                // non-empty; otherwise a generic failure toast appears. Malformed JSON only prints
                // the stack trace and shows no toast.
                BaseResult result = new Gson().fromJson(
                        StringUtils.fromBytes(response.data), BaseResult.class);
                if (result != null && !StringUtils.isEmpty(result
                        .getMessage())) {
                    ToastUtils.showToast(result
                            .getMessage());
                } else {
                    ToastUtils.showToast("通信失败，请稍后重试！");
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showToast("通信失败，请稍后重试！");
        }
    }

    public void cancelRequests() {
        SessionManager.getInstance().init();
    }

    /**
     * Each call builds a new dialog and replaces progressDialog, so dismissProgress only closes
     * the most recent one.
     */
    public void showProgress() {
        if (!isFinishing()) {
            dialogBuilder.setMessage("加载中...");
            progressDialog = dialogBuilder.create();
            progressDialog.show();
        }
    }

    /**
     * Final and empty, and called last in onCreate, so subclasses cannot override this hook.
     */
    public final void init() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void finish() {
        super.finish();
        MyApp.getCurrentApplication().removeActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.getCurrentApplication().saveCurrentActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
        setupWindow();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VolleyManager.cancelRequests(this);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        if (featureId == Window.FEATURE_ACTION_BAR && menu != null) {
            // Only a menu whose class is named MenuBuilder is handled. Its setOptionalIconsVisible
            // is called by reflection so that overflow items show their icons, and any reflection
            // failure is printed and ignored.
            if (menu.getClass().getSimpleName().equals("MenuBuilder")) {
                try {
                    Method m = menu.getClass().getDeclaredMethod(
                            "setOptionalIconsVisible", Boolean.TYPE);
                    m.setAccessible(true);
                    m.invoke(menu, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's home button behaves like back.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recorded on every resume so the application always holds the activity in front.
        MyApp.getCurrentApplication().setCurrentActivity(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // cancelRequests only re-inits SessionManager; the Volley requests themselves are
        // cancelled in onDestroy.
        dismissProgress();
        cancelRequests();
    }
}
