/*
 * Settings screen that wires its rows to click handling, shows the installed version, and lets the
 * user check for updates, change the password, view the policies, sign out or switch between the
 * identities stored in ConfigStore. Switching runs as a chain: the role row builds a RoleDialog
 * listing the other stored users, onRoleSelected picks the user and password and calls autoLogin,
 * and the BaseUserList reply in onResponseReceived calls switchAccount. switchAccount rewrites
 * ConfigStore and SessionManager, registers a JPush alias through aliasHandler and restarts into
 * MainNewActivity. Both network calls go through addRequest and come back to onResponseReceived,
 * which tells them apart by model type.
 */
package com.ixbefen.rivers.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.lyc.rivers.R;
import com.ixbefen.base.App;
import com.ixbefen.base.dialog.DialogBuilder;
import com.ixbefen.base.dialog.MyAlertDialog;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseFragment;
import com.ixbefen.rivers.MyApp;
import com.ixbefen.rivers.activity.LoginActivity;
import com.ixbefen.rivers.activity.MainNewActivity;
import com.ixbefen.rivers.activity.ModifyPwdActivity;
import com.ixbefen.rivers.activity.PolicySeeActivity;
import com.ixbefen.rivers.activity.QuanXianSettingActivity;
import com.ixbefen.rivers.activity.SetupPushActivity;
import com.ixbefen.rivers.activity.WebViewActivity;
import com.ixbefen.rivers.adapter.DialogUserAdapter;
import com.ixbefen.rivers.model.BaseUser;
import com.ixbefen.rivers.model.BaseUserList;
import com.ixbefen.rivers.model.BaseVersionInfo;
import com.ixbefen.rivers.model.HtmlUser;

import app.api.LoginRequest;
import app.api.UpdateCheckRequest;
import com.android.volley.Request;
import app.net.volley.GsonRequest;
import app.session.SessionManager;
import app.geo.UpdateDialogHelper;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Set;

/**
 * 设置界面
 */
public class SettingFragment extends BaseFragment {

    @BindView(R.id.get_out)
    public TextView mGetOut;
    @BindView(R.id.version_update_lin)
    public LinearLayout mVersionUpdateLin;
    @BindView(R.id.code_name)
    public TextView mCodeName;
    @BindView(R.id.modify_lin)
    public LinearLayout mModifyLin;
    @BindView(R.id.feedback_lin)
    public LinearLayout mFeedBackLin;
    @BindView(R.id.setup_push_lin)
    public LinearLayout mSetupPushLin;
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.role_lin)
    public LinearLayout mRoleLin;
    @BindView(R.id.service_agreement)
    public TextView mServiceAgreement;
    @BindView(R.id.privacy_policy)
    public TextView mPrivacyPolicy;
    @BindView(R.id.quanxian_lin)
    public LinearLayout mQuanxianLin;

    /**
     * Filled by loadPackageInfo: versionName is shown in mCodeName and versionCode is sent by
     * checkVersionUpdate. If the package lookup fails they keep their defaults of null and 0.
     */
    public String versionName;
    public int versionCode;

    /**
     * Users returned by the last successful auto-login, which are then saved to ConfigStore as the
     * stored identity list.
     */
    public ArrayList<BaseUser.User> userList;
    /**
     * Identity chosen in the role dialog; autoLogin sends its id, and the reply handler matches
     * the returned users against it.
     */
    public BaseUser.User currentUser;
    /**
     * Stored users without the active role, as shown in the dialog; onRoleSelected indexes it with
     * the adapter position, so it must stay the same list that was handed to userAdapter.
     */
    public ArrayList<BaseUser.User> roleList;
    /**
     * Credentials sent by autoLogin and set in onRoleSelected; switchAccount also writes password
     * back to ConfigStore.
     */
    public String loginName;
    public String password;
    /**
     * Rebuilt on every role-row click, and its constructor replaces userAdapter each time.
     */
    public RoleDialog roleDialog;
    public DialogUserAdapter userAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, null);
        // Binding must happen before setupViews, which dereferences every bound view.
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Posts the chosen identity's login name, password and user id. currentUser, loginName and
     * password must be set first, as onRoleSelected does, and the BaseUserList reply is handled in
     * onResponseReceived.
     */
    public final void autoLogin() {
        GsonRequest<BaseUserList> request = new GsonRequest<>(
                Request.Method.POST, "https://rivers.example/hzz/port/automaticLogin.jhtml",
                LoginRequest.loginWithUserId(loginName, password, String.valueOf(currentUser.getUserId())),
                BaseUserList.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    @Override
    public void onResponseReceived(BaseModel baseModel) {
        super.onResponseReceived(baseModel);
        // Version check reply: resultCode 0 with a positive id opens the update dialog, and any
        // other id shows the already-latest toast. resultCode -1 is treated as an expired session
        // and logs out, while other codes are ignored.
        if (baseModel instanceof BaseVersionInfo) {
            BaseVersionInfo baseVersionInfo = (BaseVersionInfo) baseModel;
            if (baseVersionInfo.getResultCode() == 0) {
                if (!StringUtils.isEmpty(String.valueOf(baseVersionInfo.getData().getId()))) {
                    if (baseVersionInfo.getData().getId() > 0) {//大于0 有新版本
                        UpdateDialogHelper.showUpdateDialog(getActivity(), baseVersionInfo.getData());
                    } else {//否则已是最新版本
                        ToastUtils.showToast("当前已是最新版本");
                    }
                }
            } else if (baseVersionInfo.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        // Auto-login reply: on success the session flags are set, and the returned list decides
        // which user is switched to.
        if (baseModel instanceof BaseUserList) {
            BaseUserList baseUserList = (BaseUserList) baseModel;
            if (baseUserList.getResultCode() == 0) {
                SessionManager.getInstance().setFirstRun(true);
                SessionManager.getInstance().setLoggedIn(true);
                SessionManager.getInstance().setAgreed(true);
                userList = baseUserList.getData();
                // With exactly one returned user, that user is switched to directly and the role
                // row is hidden. With several, the one whose id equals currentUser's is used; if
                // none matches, no switch happens, but the list is still saved.
                if (userList.size() == 1) {
                    switchAccount(userList.get(0));
                    mRoleLin.setVisibility(View.GONE);
                } else {
                    mRoleLin.setVisibility(View.VISIBLE);
                    for (int i = 0; i < userList.size(); i++) {
                        if (currentUser.getUserId() == userList.get(i).getUserId()) {
                            switchAccount(userList.get(i));
                            break;
                        }
                    }
                }
                ConfigStore.getInstance().saveUserList(userList);
            } else {
                ToastUtils.showToast("切换账号失败");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The two policy screens share PolicySeeActivity and differ only by
        // the type extra, which is 0 for privacy and 1 for the service agreement.
        switch (v.getId()) {
            case R.id.privacy_policy://查看隐私政策
                Intent intent2 = new Intent(getActivity(), PolicySeeActivity.class);
                intent2.putExtra("type", 0);
                startActivity(intent2);
                break;
            case R.id.service_agreement://查看服务协议
                Intent intent = new Intent(getActivity(), PolicySeeActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.quanxian_lin://权限管理
                Intent intent1 = new Intent(getActivity(), QuanXianSettingActivity.class);
                startActivity(intent1);
                break;
            case R.id.role_lin://身份切换
                // Removes only the first stored user whose role name equals the session user's, so
                // the dialog lists the other identities; if none matches, all stored users are
                // shown.
                roleList = ConfigStore.getInstance().getUserList();
                for (int i = 0; i < roleList.size(); i++) {
                    if (SessionManager.getInstance().getUser().getRoleName().equals(roleList.get(i).getRoleName())) {
                        roleList.remove(i);
                        break;
                    }
                }
                // The dialog must be built before setUsers because its constructor creates
                // userAdapter; in the reverse order the call would hit the previous adapter, or
                // null on the first click.
                roleDialog = new RoleDialog(getActivity());
                userAdapter.setUsers(roleList);
                userAdapter.notifyDataSetChanged();
                roleDialog.show();
                break;
            case R.id.setup_push_lin: // 消息推送
                startActivity(new Intent(getActivity(), SetupPushActivity.class));
                break;

            case R.id.feedback_lin:// 常见问题
                Intent intent3 = new Intent(getActivity(), WebViewActivity.class);
                String url = "http://rivers.example:8891//page/info/commonProblem.html";
                intent3.putExtra("com.wiiun.care.EXTRA_CHARGING", url);
                startActivity(intent3);
                break;
            case R.id.modify_lin:// 修改密码
                startActivity(new Intent(getActivity(), ModifyPwdActivity.class));
                break;

            case R.id.version_update_lin:// 获取新版本
                checkVersionUpdate();
                break;
            case R.id.get_out://退出登录
                // Sign-out runs only from the confirm button, and returning true lets the dialog
                // close.
                new MyAlertDialog(getActivity())
                        .setTitleResource(R.string.sdk_label_dialog_title).setMessageResource(R.string.setting_exit_sure)
                        .setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                            @Override
                            public boolean shouldDismiss() {
                                signOut();
                                return true;
                            }
                        }).show();
                break;
        }
        // Base click handling runs after the local switch for every click.
        super.onClick(v);
    }

    /**
     * Does nothing when no session is active. Otherwise it clears both stores but carries the last
     * account name across the clear and restores it unless it is empty. The session flags are set
     * after the clear so they are not wiped, then LoginActivity is started before every open
     * activity is closed.
     */
    public final void signOut() {
        if (!SessionManager.getInstance().isLoggedIn()) {
            return;
        }
        String acc = ConfigStore.getInstance().getString("user_account");
        ConfigStore.getInstance().clear();
        SessionManager.getInstance().clear();
        SessionManager.getInstance().setLoggedIn(false);
        SessionManager.getInstance().setFirstRun(true);
        SessionManager.getInstance().setAgreed(true);
        ConfigStore.getInstance().saveUserList(new ArrayList<>());
        if (!StringUtils.isEmpty(acc)) {
            ConfigStore.getInstance().putString("user_account", acc);
        }
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
        MyApp.getCurrentApplication().closeAllActivity();
    }

    /**
     * Sends the installed versionCode from loadPackageInfo, and the BaseVersionInfo reply arrives
     * in onResponseReceived.
     */
    public final void checkVersionUpdate() {
        GsonRequest<BaseVersionInfo> request = new GsonRequest<>(
                Request.Method.POST, "https://rivers.example/hzz/port/versionInfo/getVersionUpdateInfo.jhtml",
                UpdateCheckRequest.checkUpdate(1, versionCode),
                BaseVersionInfo.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    public final void setupViews() {
        // Must run before the final setText so that mCodeName has a version name to show.
        loadPackageInfo();
        //判断角色身份
        if (ConfigStore.getInstance().getUserList().size() == 1 || SessionManager.getInstance().getUser().getRoleName().endsWith("的联系人")) {
            // The role row is hidden when only one identity is stored or the active role name ends
            // with the contact suffix.
            mRoleLin.setVisibility(View.GONE);
        } else {
            mRoleLin.setVisibility(View.VISIBLE);
        }
        // Roles with the contact suffix also lose the password-change row.
        if (SessionManager.getInstance().getUser().getRoleName().endsWith("的联系人")) {
            mModifyLin.setVisibility(View.GONE);
        } else {
            mModifyLin.setVisibility(View.VISIBLE);
        }
        // setFlags replaces all paint flags with the underline flag, so anti-aliasing is switched
        // back on afterwards.
        mServiceAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mServiceAgreement.getPaint().setAntiAlias(true);
        mPrivacyPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mPrivacyPolicy.getPaint().setAntiAlias(true);
        mBack.setOnClickListener(this);
        // The back arrow gets the shared listener but is hidden on this screen.
        mBack.setVisibility(View.GONE);
        mGetOut.setOnClickListener(this);
        mVersionUpdateLin.setOnClickListener(this);
        mModifyLin.setOnClickListener(this);
        mFeedBackLin.setOnClickListener(this);
        mSetupPushLin.setOnClickListener(this);
        mRoleLin.setOnClickListener(this);
        mServiceAgreement.setOnClickListener(this);
        mPrivacyPolicy.setOnClickListener(this);
        mQuanxianLin.setOnClickListener(this);
        mCodeName.setText(versionName);
    }

    /**
     * Reads the app's own package info. On NameNotFoundException only a stack trace is printed,
     * and the version fields keep their defaults.
     */
    public final void loadPackageInfo() {
        PackageManager pm = App.getContext().getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(App.getContext().getPackageName(), 0);
            versionCode = pi.versionCode;
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dialog that lists roleList for switching. It is an inner, non-static class so its
     * constructor can reassign the fragment's userAdapter.
     */
    public class RoleDialog extends Dialog {
        public final Context context;
        public ListView listView;

        public RoleDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            // initView must run first because it assigns listView, which the new adapter is then
            // attached to.
            initView();
            userAdapter = new DialogUserAdapter(getActivity(), 3);
            listView.setAdapter(userAdapter);
        }

        public final void initView() {
            View contentView = View.inflate(context, R.layout.content_list_dialog, null);
            listView = contentView.findViewById(R.id.lv);
            TextView tv_title = contentView.findViewById(R.id.list_dialog_title);
            tv_title.setText("请您选择切换到哪种身份");
            setContentView(contentView);
        }
    }

    /**
     * Closes the dialog and takes the user at position in roleList. Roles with the contact suffix
     * use the password stored on that user, and all other roles reuse the password saved in
     * ConfigStore; autoLogin is then sent.
     */
    public void onRoleSelected(int position) {
        roleDialog.dismiss();
        currentUser = roleList.get(position);
        loginName = currentUser.getLoginName();
        if (currentUser.getRoleName().endsWith("的联系人")) {
            password = currentUser.getPassword();
        } else {
            password = ConfigStore.getInstance().getString("user_password");
        }
        autoLogin();
    }

    /**
     * Makes user the active identity: it writes the user's account and the current password to
     * ConfigStore, sets the user on SessionManager, and saves an HtmlUser copy as JSON.
     */
    public void switchAccount(BaseUser.User user) {
        ConfigStore.getInstance().putString("user_account", user.getLoginName());
        ConfigStore.getInstance().putString("user_password", password);
        SessionManager.getInstance().setUser(user);
        HtmlUser user1 = new HtmlUser();
        user1.setAreaCode(user.getAreaCode());
        user1.setAreaName(user.getAreaName());
        user1.setLevelId(user.getLevelId());
        user1.setPhone(user.getPhone());
        user1.setPosition(user.getPosition());
        user1.setUserId(user.getUserId());
        user1.setRoleId(user.getRoleId());
        user1.setRoleName(user.getRoleName());
        user1.setDepartmentId(user.getDepartmentId());
        // Login name and password are read back from ConfigStore, so the two puts at the top of
        // the method must come first.
        user1.setLoginName(ConfigStore.getInstance().getString("user_account"));
        user1.setPassword(ConfigStore.getInstance().getString("user_password"));
        user1.setDeviceId(DeviceUtils.getDeviceId(App.getContext()));
        // The alias is the device id, an underscore and the user id; for example, device abc and
        // user 42 give abc_42. It is posted to aliasHandler, so the JPush call runs in
        // handleMessage.
        aliasHandler.sendMessage(aliasHandler.obtainMessage(MSG_SET_ALIAS, DeviceUtils.getDeviceId(App.getContext()) + "_" + user.getUserId()));
        Gson gson = new Gson();
        ConfigStore.getInstance().putString("BACKUP_KEY_HTMLUSER", gson.toJson(user1));
        roleDialog.dismiss();
        // All open activities are closed before MainNewActivity is started.
        MyApp.getCurrentApplication().closeAllActivity();
        Intent intent = new Intent(getActivity(), MainNewActivity.class);
        startActivity(intent);
    }

    /**
     * Result of the alias registration: 0 is success, and 6002 re-queues the same alias after 60 *
     * 1000 = 60000 ms. Any other code is only logged, with no retry.
     */
    public final TagAliasCallback tagAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    Log.e("push_alias", "Set tag and alias success");
                    break;

                case 6002:
                    Log.e("push_alias", "Failed to set alias and tags due to timeout. Try again after 60s.");
                    aliasHandler.sendMessageDelayed(aliasHandler.obtainMessage(MSG_SET_ALIAS, alias), 60 * 1000);
                    break;

                default:
                    Log.e("push_alias", "Failed with errorCode = " + code);
            }
        }
    };

    /**
     * Message id used for both the first alias request and the timed retry.
     */
    private final static int MSG_SET_ALIAS = 1001;
    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the fragment. Each MSG_SET_ALIAS carries its alias string in obj and is sent with no tags.
     */
    public final Handler aliasHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.e("push_alias", "Set alias in handler.");
                    JPushInterface.setAliasAndTags(App.getContext().getApplicationContext(),
                            (String) msg.obj,
                            null,
                            tagAliasCallback);
                    break;

                default:
                    Log.e("push_alias", "Unhandled msg - " + msg.what);
            }
        }
    };
}
