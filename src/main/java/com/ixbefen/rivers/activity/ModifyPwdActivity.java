/*
 * Lets the user change the account password. onCreate wires the back and submit views to this
 * activity's click handler, submit checks the three fields and posts the old and new passwords,
 * and onResponseReceived handles the reply. The new password waits in newPassword between request
 * and reply, so that a success can store it under "user_password" before the page closes.
 */
package com.ixbefen.rivers.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.model.BaseSuccess;

import app.api.PasswordChangeParams;
import app.net.volley.GsonRequest;
import app.util.ConfigStore;
import app.util.StringUtils;
import app.util.ToastUtils;

/**
 * Change of the password of the account in "user_account": old password, new password twice.
 * Opened from settings, and from login when the server demands a new password (result code 2).
 * On success the new password is stored as "user_password" and the page closes.
 */
public class ModifyPwdActivity extends BaseActivity {

    public View mBack;
    public EditText mOldPwd;
    public EditText mNewPassword;
    public EditText mAgainPassword;
    public TextView mSubmit;

    /**
     * Set only when a request is sent, and read only on a success reply. It holds the trimmed text
     * of the new-password field.
     */
    public String newPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        mBack = findViewById(R.id.back);
        mOldPwd = findViewById(R.id.old_pwd);
        mNewPassword = findViewById(R.id.new_password);
        mAgainPassword = findViewById(R.id.again_password);
        mSubmit = findViewById(R.id.submit);
        mBack.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty old password, then
     * empty new password, then a repeat that differs from the new one. Fields are trimmed first,
     * so a field of only spaces counts as empty and "abc " matches "abc". An empty repeat next to
     * a filled new password fails the equality check, not an empty check.
     */
    public final void submit() {
        String oldPassword = mOldPwd.getText().toString().trim();
        String password = mNewPassword.getText().toString().trim();
        String again = mAgainPassword.getText().toString().trim();
        if (StringUtils.isEmpty(oldPassword)) {
            ToastUtils.showToast("请输入原密码");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            ToastUtils.showToast("请输入新密码");
            return;
        }
        if (!password.equals(again)) {
            ToastUtils.showToast("两次输入的新密码不一致");
            return;
        }
        newPassword = password;
        // The progress dialog shown here is dismissed in onResponseReceived when the reply
        // arrives.
        showProgress();
        addRequest(new GsonRequest<BaseSuccess>(Request.Method.POST, "https://www.rivers.example/hzz/port/userInfo/updatePassword.jhtml",
                PasswordChangeParams.buildChangePasswordParams(oldPassword, password),
                BaseSuccess.class, createResponseListener(), createErrorListener()));
    }

    @Override
    public void onResponseReceived(BaseModel model) {
        super.onResponseReceived(model);
        dismissProgress();
        // Only a BaseSuccess reply is handled here. Result code 0 is success; any other code shows
        // the server's message and leaves the page open, so the user can try again.
        if (model instanceof BaseSuccess) {
            BaseSuccess success = (BaseSuccess) model;
            if (success.getResultCode() == 0) {
                ConfigStore.getInstance().putString("user_password", newPassword);
                ToastUtils.showToast("密码修改成功");
                finish();
            } else {
                ToastUtils.showToast(success.getResultMessage());
            }
        }
    }
}
