/*
 * Runs the login screen: it checks the account and password fields and the agreement checkbox,
 * posts an encrypted login request, and handles each reply type in onResponseReceived. A
 * successful login stores the returned identities. With one identity it logs in directly; with
 * several it shows UserSelectDialog and waits for onUserChosen. loginAsUser saves credentials, a
 * JSON user record and default per-user flags, and binds a push alias through aliasHandler. It
 * then either fetches the river list before going to the main screen or goes there at once, and it
 * also requests the district list. Recent account names are kept in a private preferences file as
 * one ":-P"-separated string that feeds the account field's drop-down.
 */
package com.ixbefen.rivers.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.google.gson.Gson;
import com.lyc.rivers.R;
import com.ixbefen.base.App;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.ClearAutoCompleteTextView;
import com.ixbefen.base.view.ClearEditText;
import com.ixbefen.rivers.MyApp;
import com.ixbefen.rivers.adapter.DialogUserAdapter;
import com.ixbefen.rivers.message.model.BaseDistrictList;
import com.ixbefen.rivers.message.model.District;
import com.ixbefen.rivers.model.BaseRiverList;
import com.ixbefen.rivers.model.BaseUser;
import com.ixbefen.rivers.model.BaseUserList;
import com.ixbefen.rivers.model.HtmlUser;

import app.util.DeviceUtils;
import app.util.ConfigStore;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.Logger;

import app.net.volley.GsonRequest;
import app.net.LevelParams;

import app.api.EncryptedLoginRequest;
import app.api.RiverListRequest;

import app.adapter.DropDownAdapter;

import app.session.Districts;
import app.session.SessionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.phone)
    public ClearAutoCompleteTextView mPhone;
    @BindView(R.id.password)
    public ClearEditText mPassword;
    @BindView(R.id.submit)
    public TextView mSubmit;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.edit_lin)
    public LinearLayout mEditLin;
    @BindView(R.id.agreeCb)
    public CheckBox mAgreeCb;
    @BindView(R.id.agree_message)
    public TextView mAgreeMessage;
    /**
     * Read from the launching intent's "type" extra in onCreate. A value of 1 shows a toast on
     * entry, and -1 means the extra was absent.
     */
    public int loginType = -1;

    /**
     * These are static, so all instances share them. visibleCount is the suggestion count capped
     * at 5, previousCount is the count last applied to the drop-down height, and itemHeight is the
     * row height taken from the history adapter.
     */
    public static int visibleCount = -1, previousCount = -1, itemHeight;

    public static int getVisibleCount() {
        return visibleCount;
    }
    /**
     * Returns the stored value so the call can be used inline; setPreviousCount works the same
     * way.
     */
    public static int setVisibleCount(int i) {
        visibleCount = i;
        return i;
    }
    public static int getPreviousCount() {
        return previousCount;
    }
    public static int setPreviousCount(int i) {
        previousCount = i;
        return i;
    }
    public static int getItemHeight() {
        return itemHeight;
    }
    /**
     * Built in initHistoryView. saveHistory adds new accounts to it directly, so a fresh login
     * shows up without rebuilding the adapter.
     */
    public DropDownAdapter historyAdapter;

    /**
     * Dispatches on the concrete model class. Each block below handles one response type: login,
     * river list or district list.
     */
    @Override
    public void onResponseReceived(BaseModel model) {
        super.onResponseReceived(model);
        if (model instanceof BaseUserList) {
            // doLogin disabled submit and showed progress, so both are undone before any outcome
            // is handled.
            mSubmit.setClickable(true);
            dismissProgress();
            BaseUserList bean = ((BaseUserList) model);
            // Result code 0 means the login was accepted. The store is cleared before the session
            // flags and the identity list are written.
            if (bean.getResultCode() == 0) {
                ConfigStore.getInstance().clear();
                SessionManager.getInstance().setLoggedIn(true);
                SessionManager.getInstance().setFirstRun(true);
                SessionManager.getInstance().setNeedRefresh(true);
                users = bean.getData();//多个身份时，让用户选择存储
                ConfigStore.getInstance().saveUserList(users);
                // A single identity logs in at once. The dialog must be constructed before
                // setUsers, because UserSelectDialog's constructor is what assigns userAdapter.
                if (users.size() == 1) {
                    loginAsUser(users.get(0));
                } else {
                    userDialog = new UserSelectDialog(this);
                    userAdapter.setUsers(users);
                    userAdapter.notifyDataSetChanged();
                    userDialog.show();
                }
            } else if (bean.getResultCode() == 2) {
                ConfigStore.getInstance().putString("user_account", mPhone.getText().toString());
                startActivity(new Intent(this, ModifyPwdActivity.class));
            } else {
                mSubmit.setClickable(true);
                dismissProgress();
                // Any other code shows the server's message, and the user can resubmit.
                ToastUtils.showToast(bean.getResultMessage());
            }
        }

        // A river list only arrives when loginAsUser requested it for certain roles. The rivers
        // are stored before goToMain leaves this screen.
        if (model instanceof BaseRiverList) {
            BaseRiverList bean = ((BaseRiverList) model);
            ConfigStore.getInstance().saveRivers(bean.getData());
            goToMain();
        }

        // Only district names are kept, in response order. A non-zero result code, a null list or
        // an empty list leaves Districts unchanged.
        if(model instanceof BaseDistrictList){
            // 处理区域列表返回
            BaseDistrictList districtListResponse = (BaseDistrictList) model;
            if (districtListResponse.getResultCode() == 0) {
                ArrayList<District> districts = districtListResponse.getData();
                if (districts != null && !districts.isEmpty()) {
                    // 将区域信息存储到Districts类中
                    List<String> districtNames = new ArrayList<>();
                    for (District district : districts) {
                        districtNames.add(district.getName());
                    }
                    Districts.setDistricts(districtNames);
                    Logger.debug("LoginActivity", "区域列表初始化成功，共 " + districtNames.size() + " 个区域");
                }
            }
        }
    }

    /**
     * Any network error re-enables submit and hides progress so the user can retry. Reporting the
     * error is left to the base class.
     */
    @Override
    public void handleError(NetworkResponse error) {
        mSubmit.setClickable(true);
        dismissProgress();
        super.handleError(error);
    }

    /**
     * Submit stays unclickable until onResponseReceived or handleError runs, which stops duplicate
     * login requests. The request body is built from the raw field texts.
     */
    public final void doLogin() {
        showProgress();
        mSubmit.setClickable(false);
        addRequest(new GsonRequest<BaseUserList>(Request.Method.POST, "https://www.rivers.example/hzz/port/login.jhtml",
                EncryptedLoginRequest.encryptLogin(mPhone.getText().toString(), mPassword.getText().toString()), BaseUserList.class,
                createResponseListener(), createErrorListener()));
    }

    /**
     * Splits the stored string on ":-P" and keeps at most the first 50 entries. For example, 60
     * stored names yield names[0] through names[49]. When nothing is stored, the result is the
     * single element "<empty>".
     */
    public final String[] readHistoryList(String preference) {
        String history = readPreference(preference);
        String[] names = history.split(":-P");
        if (names.length > 50) {
            String[] newNames = new String[50];
            System.arraycopy(names, 0, newNames, 0, 50);
            return newNames;
        }
        return names;
    }
    /**
     * All history keys live in the private "recent_history" file. A missing key returns "<empty>",
     * which saveHistory treats as no history.
     */
    public final String readPreference(String filename) {
        SharedPreferences pref = this.getSharedPreferences("recent_history", Context.MODE_PRIVATE);
        return pref.getString(filename, "<empty>");
    }
    /**
     * Static wrapper used by the item-removed listener in initHistoryView.
     */
    public static String readHistory(LoginActivity loginActivity, String filename) {
        return loginActivity.readPreference(filename);
    }

    /**
     * The reply lands in the BaseRiverList branch of onResponseReceived, which stores the rivers
     * and calls goToMain.
     */
    public final void requestRiverList() {
        // 获取河道列表
        addRequest(new GsonRequest<BaseRiverList>(Request.Method.POST, "https://www.rivers.example/hzz/port/river/getMyRiverInfoList.jhtml",
                RiverListRequest.queryUserProfile(), BaseRiverList.class,
                createResponseListener(), createErrorListener()));
    }

    /**
     * Receives the outcome of each alias binding. Only code 6002 is retried; other non-zero codes
     * are logged and dropped.
     */
    public final TagAliasCallback aliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    Logger.debug("yaoyao", "Set tag and alias success");
                    break;
                case 6002:
                    Logger.debug("yaoyao", "Failed to set alias and tags due to timeout. Try again after 60s.");
                    // Resends the same alias as message 1001 after 60,000 ms (1000 * 60), through
                    // the same path loginAsUser uses. A repeated 6002 therefore retries every
                    // minute.
                    aliasHandler.sendMessageDelayed(
                            aliasHandler.obtainMessage(1001, alias),
                            1000 * 60);
                    break;
                default:
                    Logger.debug("yaoyao", "Failed with errorCode = " + code);
            }
        }

    };

    /**
     * Created with the no-argument Handler constructor, so it runs on the thread that built the
     * activity. It binds the alias in msg.obj with no tags and reports back to aliasCallback.
     */
    public final Handler aliasHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1001:
                    Log.e("yaoyao", "Set alias in handler.");
                    JPushInterface.setAliasAndTags(LoginActivity.this.getApplicationContext(), (String) msg.obj, null, aliasCallback);
                    break;
                default:
                    Log.e("yaoyao", "Unhandled msg - " + msg.what);
            }
        }
    };



    /**
     * Only submit is handled. The checks run in order (empty account, then empty password, then
     * unchecked agreement), and the first failure stops with a toast before doLogin.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.submit:
                if (StringUtils.isEmpty(mPhone.getText().toString())) {
                    ToastUtils.showToast("请输入用户名");
                } else if (StringUtils.isEmpty(mPassword.getText().toString())) {
                    ToastUtils.showToast("请输入密码");
                } else {
                    if(mAgreeCb.isChecked()){
                        doLogin();
                    }else {
                        ToastUtils.showToast("请阅读并同意《服务协议》和《隐私政策》");
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The @BindView fields are null until this call, so it must come before any use of them
        // below.
        ButterKnife.bind(this);
        mSubmit.setOnClickListener(this);
        Intent in = getIntent();
        loginType = in.getIntExtra("type", -1);

        // Prefills the fields with the values loginAsUser saved at the last successful login.
        mPhone.setText(ConfigStore.getInstance().getString("user_login_account"));
        mPassword.setText(ConfigStore.getInstance().getString("user_password"));

        if (loginType == 1) {
            ToastUtils.showToast(R.string.get_out);
        }
        // Margins are in pixels: the title gets a sixth of the screen height and the input block a
        // fifth. For example, a 1920 px screen gives 320 and 384.
        setMargins(mTitle, 0, getScreenHeight(this) / 6, 0, 0);
        setMargins(mEditLin, 20, getScreenHeight(this) / 5, 20, 0);

        SpannableString ssb = new SpannableString(MyApp.getCurrentApplication().getString(R.string.login_policy));
        // The spans cover fixed character offsets in the login_policy string (8 to 14 and 15 to
        // 21, end exclusive). Changing that text means moving these offsets too.
        ssb.setSpan(new ServiceAgreementSpan(this), 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new PrivacyPolicySpan(this), 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mAgreeMessage.setText(ssb);

        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick.
        mAgreeMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // Pre-checks the box when the session reports that agreement is no longer needed.
        if(!SessionManager.getInstance().needsAgreement()){
            Logger.debug("wei","agree=================" + !SessionManager.getInstance().needsAgreement());
            mAgreeCb.setChecked(true);
        }
        initHistoryView();
    }

    // 用户列表选择对话框
    public UserSelectDialog userDialog;
    /**
     * Assigned by UserSelectDialog's constructor, not here, so it stays null until the first
     * multi-identity login.
     */
    public DialogUserAdapter userAdapter;
    /**
     * Identities from the last accepted login. onUserChosen indexes into this list.
     */
    public ArrayList<BaseUser.User> users;

    // 获取屏幕高度
    public final int getScreenHeight(Context context) {
        // Returns the default display's height in pixels.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    /**
     * Clickable text that opens PolicySeeActivity with type 0. ServiceAgreementSpan below does the
     * same with type 1.
     */
    public class PrivacyPolicySpan extends ClickableSpan{
        public Context context;
        public PrivacyPolicySpan(LoginActivity loginActivity){
            context = loginActivity;
        }
        @Override
        public void onClick(@NonNull View view) {
            Intent intent = new Intent(LoginActivity.this,PolicySeeActivity.class);
            intent.putExtra("type",0);
            startActivity(intent);
        }
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Draws the link in a fixed blue without an underline; ServiceAgreementSpan uses the
            // same style.
            ds.setColor(Color.parseColor("#13b7f6"));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Same as PrivacyPolicySpan except for the type extra it passes, which is 1.
     */
    public class ServiceAgreementSpan extends ClickableSpan{
        public Context context;
        public ServiceAgreementSpan(LoginActivity loginActivity){
            context = loginActivity;
        }

        @Override
        public void onClick(@NonNull View view) {
            Intent intent = new Intent(LoginActivity.this,PolicySeeActivity.class);
            intent.putExtra("type",1);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#13b7f6"));
            ds.setUnderlineText(false);
        }
    }

    // 设置视图边距
    public static void setMargins(View v, int l, int t, int r, int b) {
        // Views whose layout params do not support margins are left untouched. requestLayout makes
        // the new margins take effect.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sets result code 1000 with the original intent and finishes. The super call still
        // runs and its return value is passed on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1000, getIntent());
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void goToMain() {
        // Keeps submit disabled during the transition. finish removes this screen so back from the
        // main screen does not return here.
        mSubmit.setClickable(false);

        Intent intent = new Intent(LoginActivity.this, MainNewActivity.class);
        startActivity(intent);

        finish();
    }

    // 用户选择回调
    public void onUserChosen(int checkedIndex) {
        // checkedIndex must be a valid position in users; it comes from the dialog list that shows
        // that same list.
        userDialog.dismiss();
        // 以所选身份登录
        loginAsUser(users.get(checkedIndex));
    }

    /**
     * Completes login for one identity in this order: session user, push alias, stored
     * credentials, account history, JSON snapshot, default flags, then navigation and the district
     * request.
     */
    public void loginAsUser(BaseUser.User user) {
        Logger.debug("liuxiao","imei-userid==" + DeviceUtils.getDeviceId(App.getContext()) + "_" + user.getUserId());
        SessionManager.getInstance().setUser(user);

        // 以设备号与用户ID组合成别名，绑定极光推送
        aliasHandler.sendMessage(aliasHandler.obtainMessage(1001, DeviceUtils.getDeviceId(App.getContext()) + "_" + user.getUserId()));

        ConfigStore.getInstance().putString("user_account", user.getLoginName());

        // Roles ending in "的联系人" store the password from the user record and the typed account.
        // Other roles store the typed password and the server's login name.
        if (user.getRoleName().endsWith("的联系人")) {
            ConfigStore.getInstance().putString("user_password", user.getPassword());
            ConfigStore.getInstance().putString("user_login_account", mPhone.getText().toString());
        } else {
            ConfigStore.getInstance().putString("user_password", mPassword.getText().toString());
            ConfigStore.getInstance().putString("user_login_account", user.getLoginName());
        }
        // Records the typed account in the drop-down history; blank text is ignored.
        saveHistory(mPhone, "history_custom");
        // The snapshot's login name and password are read back from ConfigStore, so they follow
        // the role branch above and must stay after it.
        HtmlUser htmlUser = new HtmlUser();
        htmlUser.setAreaCode(user.getAreaCode());
        htmlUser.setAreaName(user.getAreaName());
        htmlUser.setLevelId(user.getLevelId());
        htmlUser.setPhone(user.getPhone());
        htmlUser.setPosition(user.getPosition());
        htmlUser.setUserId(user.getUserId());
        htmlUser.setRoleId(user.getRoleId());
        htmlUser.setRoleName(user.getRoleName());
        htmlUser.setRoleName(user.getRoleName());
        htmlUser.setDepartmentId(user.getDepartmentId());
        htmlUser.setLoginName(ConfigStore.getInstance().getString("user_account"));
        htmlUser.setPassword(ConfigStore.getInstance().getString("user_password"));
        htmlUser.setDeviceId(DeviceUtils.getDeviceId(App.getContext()));
        Gson gson = new Gson();
        ConfigStore.getInstance().putString("BACKUP_KEY_HTMLUSER", gson.toJson(htmlUser));
        // Each per-user key, such as "42river" for user id 42, is set to "true" only when it is
        // empty, so values already stored for that user are kept.
        if (StringUtils.isEmpty(ConfigStore.getInstance().getString(String.valueOf(user.getUserId()) + "river"))) {
            ConfigStore.getInstance().putString(String.valueOf(user.getUserId()) + "river", "true");
        }
        if (StringUtils.isEmpty(ConfigStore.getInstance().getString(String.valueOf(user.getUserId()) + "thing"))) {
            ConfigStore.getInstance().putString(String.valueOf(user.getUserId()) + "thing", "true");
        }
        if (StringUtils.isEmpty(ConfigStore.getInstance().getString(String.valueOf(user.getUserId()) + "water"))) {
            ConfigStore.getInstance().putString(String.valueOf(user.getUserId()) + "water", "true");
        }
        if (StringUtils.isEmpty(ConfigStore.getInstance().getString(String.valueOf(user.getUserId()) + "command"))) {
            ConfigStore.getInstance().putString(String.valueOf(user.getUserId()) + "command", "true");
        }
        if (StringUtils.isEmpty(ConfigStore.getInstance().getString(String.valueOf(user.getUserId()) + "notice"))) {
            ConfigStore.getInstance().putString(String.valueOf(user.getUserId()) + "notice", "true");
        }
        if (StringUtils.isEmpty(ConfigStore.getInstance().getString(String.valueOf(user.getUserId()) + "proposal"))) {
            ConfigStore.getInstance().putString(String.valueOf(user.getUserId()) + "proposal", "true");
        }
        if (StringUtils.isEmpty(ConfigStore.getInstance().getString(String.valueOf(user.getUserId()) + "river_remind"))) {
            ConfigStore.getInstance().putString(String.valueOf(user.getUserId()) + "river_remind", "true");
        }
        if (StringUtils.isEmpty(ConfigStore.getInstance().getString(String.valueOf(user.getUserId()) + "push_command"))) {
            ConfigStore.getInstance().putString(String.valueOf(user.getUserId()) + "push_command", "true");
        }
        if (StringUtils.isEmpty(ConfigStore.getInstance().getString(String.valueOf(user.getUserId()) + "push_helpback"))) {
            ConfigStore.getInstance().putString(String.valueOf(user.getUserId()) + "push_helpback", "true");
        }
        if (StringUtils.isEmpty(ConfigStore.getInstance().getString(String.valueOf(user.getUserId()) + "push_eventturn"))) {
            ConfigStore.getInstance().putString(String.valueOf(user.getUserId()) + "push_eventturn", "true");
        }
        if (StringUtils.isEmpty(ConfigStore.getInstance().getString(String.valueOf(user.getUserId()) + "push_work"))) {
            ConfigStore.getInstance().putString(String.valueOf(user.getUserId()) + "push_work", "true");
        }
        if (StringUtils.isEmpty(ConfigStore.getInstance().getString(String.valueOf(user.getUserId()) + "push_question"))) {
            ConfigStore.getInstance().putString(String.valueOf(user.getUserId()) + "push_question", "true");
        }
        if (StringUtils.isEmpty(ConfigStore.getInstance().getString(String.valueOf(user.getUserId()) + "feedback_work"))) {
            ConfigStore.getInstance().putString(String.valueOf(user.getUserId()) + "feedback_work", "true");
        }
        // Role ids "4", "9", "10" and "12" wait for the river list, whose reply calls goToMain.
        // Every other role goes to the main screen immediately.
        if (user.getRoleId().equals("4") || user.getRoleId().equals("9") || user.getRoleId().equals("10") || user.getRoleId().equals("12")) {
            requestRiverList();
        } else {
            goToMain();
        }
        // 登录成功后，请求区域列表数据
        requestDistrictList();
    }
        
    /**
     * The reply is handled in the BaseDistrictList branch of onResponseReceived.
     */
    public final void requestDistrictList() {
        addRequest(new GsonRequest<BaseDistrictList>(Request.Method.POST, "https://www.rivers.example/hzz/port/common/getDistrictList.jhtml",
                LevelParams.buildParams(), BaseDistrictList.class,
                createResponseListener(), createErrorListener()));
    }

    // 在initHistoryView方法中初始化历史记录数据
    public final void initHistoryView() {
        // Starts from the stored history, which is capped at 50 entries by readHistoryList.
        ArrayList<String> list = new ArrayList<String>();
        list.addAll(Arrays.asList(readHistoryList("history_custom")));

        historyAdapter = new DropDownAdapter(this, list);
        historyAdapter.setMatchMode(6);
        historyAdapter.setStripPrefix(true);
        // Captured once here; the drop-down height below is computed from it.
        itemHeight = historyAdapter.getItemHeight();
        // Sets the drop-down height to itemHeight × min(count, 5), and only when that capped count
        // changes. For example, 8 matches with a row height of 100 gives 500.
        historyAdapter.setResultCountListener(new DropDownAdapter.ResultCountListener() {
            @Override
            public void onResultCount(int count) {
                setVisibleCount(count);
                if (count > 5) {
                    setVisibleCount(5);
                }
                if (getVisibleCount() != getPreviousCount()) {
                    setPreviousCount(getVisibleCount());
                    mPhone.setDropDownHeight(getItemHeight() * getVisibleCount());
                }
            }
        });
        // Removing a suggestion deletes the value together with its ":-P" separator from the
        // stored string.
        historyAdapter.setItemRemovedListener(new DropDownAdapter.ItemRemovedListener() {
            @Override
            public void onItemRemoved(String value) {
                String history = readHistory(LoginActivity.this, "history_custom");
                history = history.replace(value + ":-P", "");
                writeHistory(LoginActivity.this, "history_custom", history);
            }
        });
        mPhone.setAdapter(historyAdapter);
        // Suggestions appear from the first typed character.
        mPhone.setThreshold(1);
    }

    /**
     * Static counterpart of readHistory, used by the item-removed listener.
     */
    public static void writeHistory(LoginActivity loginActivity, String filename, String history) {
        loginActivity.writePreference(filename, history);
    }

    /**
     * Appends the trimmed text plus ":-P" only if that pair is not already stored. For example,
     * "alice:-P" plus "bob" becomes "alice:-Pbob:-P".
     */
    public final void saveHistory(AutoCompleteTextView actv, String filename) {
        String text = actv.getText().toString().trim();
        if (TextUtils.isEmpty(text)) return;
        String oldHistory = readPreference(filename);
        StringBuilder sb;
        if ("<empty>".equals(oldHistory)) sb = new StringBuilder();
        else sb = new StringBuilder(oldHistory);
        // 查重
        if (!oldHistory.contains(text + ":-P")) {
            sb.append(text + ":-P");   // 分隔符
            writePreference(filename, sb.toString());
            // 已登录用户数量更新了，必须告之adapter。
            // 否则新的项目就不会显示在自动提示中了
            historyAdapter.addItem(text);
        }
    }
    /**
     * apply commits to memory at once and writes to disk in the background.
     */
    public final void writePreference(String filename, String history) {
        SharedPreferences pref = this.getSharedPreferences("recent_history", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(filename, history);
        editor.apply();
    }

    /**
     * Lists the identities for the user to pick from. Its constructor also creates the activity's
     * userAdapter, which onResponseReceived fills.
     */
    public class UserSelectDialog extends Dialog {
        public final Context context;
        public ListView listView;

        public UserSelectDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            // initView must run first because it assigns listView, which the adapter is attached
            // to next.
            initView();
            userAdapter = new DialogUserAdapter(LoginActivity.this, 1);
            listView.setAdapter(userAdapter);
        }

        public final void initView() {
            View contentView = View.inflate(context, R.layout.content_list_dialog, null);
            listView = contentView.findViewById(R.id.lv);
            ((TextView) contentView.findViewById(R.id.list_dialog_title)).setText("请您选择本次登录身份");
            setContentView(contentView);
        }

    }
}
