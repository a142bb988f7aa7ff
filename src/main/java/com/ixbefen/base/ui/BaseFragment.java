/*
 * Fragment counterpart of the activity base. It creates a progress dialog builder when attached
 * and queues Volley requests tagged with itself. Successes are routed through
 * FragmentSuccessListener, FragmentResponseTask and FragmentUiUpdater to onResponseReceived and
 * onRequestFinished. Errors go from createErrorListener to handleError, and requests still queued
 * under this fragment are cancelled in onDestroy.
 */
package com.ixbefen.base.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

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
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;

import com.ixbefen.base.model.BaseResult;

public class BaseFragment extends Fragment implements View.OnClickListener {

    public LoadingDialog.DialogBuilder progressBuilder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created here because the builder needs the host activity, and getActivity returns it
        // only after attachment.
        progressBuilder = new LoadingDialog.DialogBuilder(getActivity())//
                .setMessage("加载中...").setCancelable(true).setCanceledOnTouchOutside(true);
    }

    public Response.ErrorListener createErrorListener() {
        return new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {

                // No-connection errors get the unreachable message and all others a generic retry
                // toast; handleError then looks at any response body.
                if (volleyError.toString().contains("NoConnectionError")) {
                    ToastUtils.showToast(R.string.sdk_network_error_unreachable);
                } else {
                    ToastUtils.showToast("网络连接失败，请重试");
                }
                handleError(volleyError.networkResponse);

            }
        };
    }

    public void onResponseReceived(BaseModel result) {
    }

    public void onRequestFinished() {
    }

    public void addRequest(Request<?> request) {
        // 60000 ms initial timeout, 4 retries and multiplier 1.0; the fragment is the tag that
        // onDestroy cancels by.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 4, 1.0F));
        VolleyManager.addToQueue(request, this);
    }

    public void logout() {
        // Skipped when the fragment is detached, because getActivity would then give no context
        // for the intent. No type extra is sent, unlike the activity version.
        if (isAdded()) {
            //清除密码
            ConfigStore.getInstance().putString("user_password", "");
            ConfigStore.getInstance().saveUserList(new ArrayList<>());
            startActivity(new Intent().setClassName(getActivity(), "com.ixbefen.rivers.activity.LoginActivity"));
            MyApp.getCurrentApplication().closeAllActivity();
        }
    }

    public void handleError(NetworkResponse response) {
        if (response != null && response.data != null) {
            try {
                BaseResult result = new Gson().fromJson(
                        StringUtils.fromBytes(response.data), BaseResult.class);
                // Only the parsed message is shown. A missing body, a null result or malformed
                // JSON shows nothing here, since there is no generic fallback toast.
                if (result != null) {
                    ToastUtils.showToast(result
                            .getMessage());
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    public Response.Listener<BaseModel> createResponseListener() {
        return new FragmentSuccessListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VolleyManager.cancelRequests(this);
    }
}
