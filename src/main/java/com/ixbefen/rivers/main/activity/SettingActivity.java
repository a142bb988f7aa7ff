/*
 * Settings screen: it shows the app version, sends each row tap to another screen or action, and
 * handles signing out, checking for updates and switching between the account's stored roles. Both
 * network calls go through addRequest, and their replies come back in onResponseReceived, which
 * branches on the response type. A role switch runs onUserSelected, then autoLogin, and then
 * switchToUser once the login reply arrives. switchToUser stores the chosen user, registers a push
 * alias through the handler and restarts at the main screen. The role list kept in ConfigStore is
 * shared by onCreate, the role dialog and the login reply.
 */
package com.ixbefen.rivers.main.activity;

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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import app.net.volley.GsonRequest;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.lyc.rivers.R;
import com.ixbefen.base.App;
import com.ixbefen.base.dialog.DialogBuilder;
import com.ixbefen.base.dialog.MyAlertDialog;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.MyApp;
import com.ixbefen.rivers.activity.LoginActivity;
import com.ixbefen.rivers.activity.MainNewActivity;
import com.ixbefen.rivers.activity.ModifyPwdActivity;
import com.ixbefen.rivers.activity.PolicySeeActivity;
import com.ixbefen.rivers.activity.QuanXianSettingActivity;
import com.ixbefen.rivers.activity.SetupPushActivity;
import com.ixbefen.rivers.activity.SystemQuanXianSettingActivity;
import com.ixbefen.rivers.activity.WebViewActivity;
import com.ixbefen.rivers.adapter.DialogUserAdapter;
import com.ixbefen.rivers.model.BaseUser;
import com.ixbefen.rivers.model.BaseUserList;
import com.ixbefen.rivers.model.BaseVersionInfo;
import com.ixbefen.rivers.model.HtmlUser;

import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Set;

import app.session.SessionManager;

import app.api.LoginRequest;
import app.api.UpdateCheckRequest;

import app.geo.UpdateDialogHelper;

/**
 * 描述：设置页面
 */
public class SettingActivity extends BaseActivity {

	

	@BindView(R.id.back)
	public ImageView mBack;
	@BindView(R.id.modify_lin)
	public LinearLayout mModifyLin;
	@BindView(R.id.feedback_lin)
	public LinearLayout mFeedBackLin;
	@BindView(R.id.setup_push_lin)
	public LinearLayout mSetupPushLin;  //推送
	@BindView(R.id.get_out)
	public TextView mGetOut;
	@BindView(R.id.code_name)
	public TextView mCodeName;
	@BindView(R.id.version_update_lin)
	public LinearLayout mVersionUpdateLin;
	@BindView(R.id.role_lin) //切换角色
	public		LinearLayout mRoleLin;
	@BindView(R.id.service_agreement)
	public TextView mServiceAgreement;
	@BindView(R.id.privacy_policy)
	public TextView mPrivacyPolicy;
	@BindView(R.id.quanxian_lin)
	public LinearLayout mQuanxianLin;
	@BindView(R.id.sys_setting) //系统设置
	public		LinearLayout mSysSetting;
	/**
	 * Filled by loadAppVersion; versionCode is sent with the update check, and both keep their
	 * defaults (null and 0) if the package lookup fails.
	 */
	public String versionName;
	public int versionCode;
	/**
	 * Role list from the latest successful auto-login reply.
	 */
	public ArrayList<BaseUser.User> users;
	/**
	 * Set by onUserSelected and read by autoLogin; switchToUser also saves this password under
	 * user_password for the next switch.
	 */
	public String loginName,password;
	/**
	 * Role picked in the dialog; its userId is sent by autoLogin and then matched against the
	 * returned role list.
	 */
	public BaseUser.User currentUser;
	/**
	 * The dialog's rows index into this list, so onUserSelected(i) reads otherUsers.get(i).
	 */
	public ArrayList<BaseUser.User> otherUsers; //除当前角色以外的其他角色

	/**
	 * Created only inside the SwitchIdentityDialog constructor, so it stays null until the role
	 * row is first tapped.
	 */
	public DialogUserAdapter userAdapter;
	/**
	 * Assigned on each role-row tap; onUserSelected and switchToUser both dismiss it.
	 */
	public SwitchIdentityDialog identityDialog;//切换身份dialog

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_settings);
		ButterKnife.bind(this);
		// Must run before versionName is shown at the end of onCreate.
		loadAppVersion();
		// The role row is hidden when only one role is stored or when the current role name ends
		// with 的联系人.
		if (ConfigStore.getInstance().getUserList().size() == 1|| SessionManager.getInstance().getUser().getRoleName().endsWith("的联系人")){
			mRoleLin.setVisibility(View.GONE);
		}else {
			mRoleLin.setVisibility(View.VISIBLE);
		}
		// Roles ending with 的联系人 get no change-password row.
		if (SessionManager.getInstance().getUser().getRoleName().endsWith("的联系人")){
			mModifyLin.setVisibility(View.GONE);
		}else {
			mModifyLin.setVisibility(View.VISIBLE);
		}

		// setFlags replaces every paint flag with underline alone, which clears anti-aliasing, so
		// the following line turns anti-aliasing back on.
		mServiceAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		mServiceAgreement.getPaint().setAntiAlias(true);//抗锯齿
		mPrivacyPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		mPrivacyPolicy.getPaint().setAntiAlias(true);//抗锯齿


		mBack.setOnClickListener(this);
		mGetOut.setOnClickListener(this);
		mVersionUpdateLin.setOnClickListener(this);
		mModifyLin.setOnClickListener(this);
		mFeedBackLin.setOnClickListener(this);
		mSetupPushLin.setOnClickListener(this);
		mRoleLin.setOnClickListener(this);
		mServiceAgreement.setOnClickListener(this);
		mPrivacyPolicy.setOnClickListener(this);
		mQuanxianLin.setOnClickListener(this);
		mSysSetting.setOnClickListener(this);
		mCodeName.setText(versionName );

	}

	/**
	 * 获取版本号名称
	 */
	public final void loadAppVersion() {
		// On NameNotFoundException the version fields keep their earlier values.
		try {
			PackageInfo info = App.getContext().getPackageManager()
					.getPackageInfo(App.getContext().getPackageName(), 0);
			versionCode = info.versionCode;
			versionName = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onResponseReceived(BaseModel response) {
		// The base handling runs first; after it the two instanceof branches are checked
		// independently.
		super.onResponseReceived(response);
		if (response instanceof BaseVersionInfo) {
			BaseVersionInfo model = (BaseVersionInfo) response;
			// Result 0 with a data id above 0 opens the update dialog; for example, id 0 gives the
			// "already latest" toast instead.
			if (model.getResultCode() == 0){
				String temp = String.valueOf(model.getData().getId());
				if (!StringUtils.isEmpty(temp)) {
					if (model.getData().getId() > 0) {
						UpdateDialogHelper.showUpdateDialog(this, model.getData());//发布消息 有新版本
					} else {
						ToastUtils.showToast("当前已是最新版本");
					}
				}
			}else if (model.getResultCode() == -1) {
				// Result -1 shows the get_out message and calls logout() from the base class.
				ToastUtils.showToast(R.string.get_out);
				logout();
			}
		}

		if (response instanceof BaseUserList) {
			BaseUserList model = (BaseUserList) response;
			if (model.getResultCode() == 0) {
				SessionManager.getInstance().setFirstRun(true);//下一次启动要做引导页
				SessionManager.getInstance().setLoggedIn(true);//已登陆
				users = model.getData();//获取所有角色
				// With one role there is nothing to choose, so the app switches straight to it and
				// hides the role row.
				if (users.size() == 1) {//只有一类角色的用户
					switchToUser(users.get(0));//切换到第一个角色并隐藏切换身份
					mRoleLin.setVisibility(View.GONE);
				}else {
					mRoleLin.setVisibility(View.VISIBLE);
					// Finds the returned role whose userId equals the chosen currentUser. If none
					// matches, no switch happens, but the list is still saved.
					for (int i = 0; i < users.size(); i++) {
						if (currentUser.getUserId() == users.get(i).getUserId()){
							switchToUser(users.get(i));//一直切换到当前角色
							break;
						}
					}
				}
				// Runs after switchToUser, which saved an empty list, so the fresh roles overwrite
				// it.
				ConfigStore.getInstance().saveUserList(users);
			}else {
				ToastUtils.showToast("切换账号失败");
			}
		}
	}

	//自动登录
	public final void autoLogin() {
		// POSTs the login name, password and chosen user id; the reply arrives in
		// onResponseReceived as a BaseUserList.
		final GsonRequest<BaseUserList> request = new GsonRequest<BaseUserList>(Request.Method.POST,
				"https://www.river-portal.example/hzz/port/automaticLogin.jhtml",
				LoginRequest.loginWithUserId(loginName,
						password,String.valueOf(currentUser.getUserId())),
				BaseUserList.class,   //返回model.class
				createResponseListener(),
				createErrorListener());

		addRequest(request);
	}

	/**
	 * A non-static inner class, so its constructor can set the activity's userAdapter field.
	 */
	public class SwitchIdentityDialog extends Dialog {
		public final Context context;
		public ListView listView; //展示所有角色列表

		public SwitchIdentityDialog(Context context) {
			super(context, R.style.dialog);
			this.context = context;
			initView();
			// The adapter is attached only after initView, because listView is assigned there.
			userAdapter = new DialogUserAdapter(SettingActivity.this,2);

			listView.setAdapter(userAdapter);
		}

		public final void initView() {  //初始化身份选择视图
			View view = View.inflate(context, R.layout.content_list_dialog, null);
			listView = view.findViewById(R.id.lv);

			TextView list_dialog_title = view.findViewById(R.id.list_dialog_title);
			list_dialog_title.setText("请您选择切换到哪种身份");
			setContentView(view);
		}
	}

	public void onUserSelected(int i) {//选择那一种角色
		// Closes the dialog first. Roles ending with 的联系人 log in with their own password; other
		// roles reuse the user_password saved by an earlier switchToUser.
		identityDialog.dismiss();
		currentUser = otherUsers.get(i);
		loginName = currentUser.getLoginName();
		if (currentUser.getRoleName().endsWith("的联系人")) { //联系人使用该用户自带的password
			password = currentUser.getPassword();
		}else {
			password = ConfigStore.getInstance().getString("user_password");
		}
		autoLogin();
	}

	//切换角色或者选择其中一个可用角色
	public void switchToUser(BaseUser.User targetUser) {
		// Makes targetUser the session user and saves the account, the password and a JSON
		// HtmlUser backup. It then queues the push alias deviceId + "_" + userId (for example
		// "abc_42" for user 42) and opens the main screen. The empty role list saved here is
		// replaced by the caller right after this returns.
		ConfigStore.getInstance().saveUserList(new ArrayList<BaseUser.User>());
		ConfigStore.getInstance().putString("user_account", targetUser.getLoginName());
		// 记录一下密码，切换身份时用到
		ConfigStore.getInstance().putString("user_password", password);
		SessionManager.getInstance().setUser(targetUser);
		// HtmlUser copies only a subset of the user's fields; it is stored as JSON under
		// BACKUP_KEY_HTMLUSER.
		HtmlUser htmlUser = new HtmlUser();
		htmlUser.setAreaCode(targetUser.getAreaCode());
		htmlUser.setAreaName(targetUser.getAreaName());
		htmlUser.setLevelId(targetUser.getLevelId());
		htmlUser.setPhone(targetUser.getPhone());
		htmlUser.setPosition(targetUser.getPosition());
		htmlUser.setUserId(targetUser.getUserId());
		htmlUser.setRoleId(targetUser.getRoleId());
		htmlUser.setRoleName(targetUser.getRoleName());
		htmlUser.setDepartmentId(targetUser.getDepartmentId());
		//设置推送别名
		handler.sendMessage(handler.obtainMessage(MSG_SET_ALIAS, DeviceUtils.getDeviceId(App.getContext()) + "_" + targetUser.getUserId()));
		//备份一下
		Gson gson = new Gson();
		ConfigStore.getInstance().putString("BACKUP_KEY_HTMLUSER", gson.toJson(htmlUser));
		identityDialog.dismiss(); //切换后弹窗消失
		Intent it = new Intent(this, MainNewActivity.class);
		startActivity(it);
		// The main screen is started first, then closeAllActivity is called.
		MyApp.getCurrentApplication().closeAllActivity();	//退出所有activity
	}

	//退出账号
	public final void signOut() {

		// The early return means a second tap after signing out does nothing.
		if (!SessionManager.getInstance().isLoggedIn()) {//未登录则不处理
			return;
		}
		// Both accounts are read before clear() wipes them. Only non-empty values are written
		// back, so they survive the sign-out.
		String oldValue = ConfigStore.getInstance().getString("user_account");
		String oldShow = ConfigStore.getInstance().getString("user_login_account");
		ConfigStore.getInstance().clear();
		SessionManager.getInstance().clear();//全部清空
		SessionManager.getInstance().setLoggedIn(false);
		SessionManager.getInstance().setFirstRun(true);//下一次启动要做引导页
		// Agreement stays true and the first-run flag is set, so the next launch repeats the
		// first-run flow without asking for agreement again.
		SessionManager.getInstance().setAgreed(true);
		ConfigStore.getInstance().saveUserList(new ArrayList<BaseUser.User>());//清空已经存下来的所有角色
		if (!StringUtils.isEmpty(oldValue)) {
			ConfigStore.getInstance().putString("user_account", oldValue); // 恢复上次登录时记下的账号
		}
		if (!StringUtils.isEmpty(oldShow)) {
			ConfigStore.getInstance().putString("user_login_account", oldShow);
		}
		Intent it = new Intent(this, LoginActivity.class);
		startActivity(it);
		MyApp.getCurrentApplication().closeAllActivity();	//退出所有activity
	}

	public final void requestVersionUpdate() {
		// Sends the installed versionCode; the reply is handled as a BaseVersionInfo in
		// onResponseReceived.
		final GsonRequest<BaseVersionInfo> request = new GsonRequest<BaseVersionInfo>(Request.Method.POST,
				"https://www.river-portal.example/hzz/port/versionInfo/getVersionUpdateInfo.jhtml",
				UpdateCheckRequest.checkUpdate(1,versionCode),   //检查更新
				BaseVersionInfo.class,   //返回model.class
				createResponseListener(),
				createErrorListener());

		addRequest(request);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.back:
				finish();
				break;
			case R.id.get_out:  //退出账号
				// signOut runs only from the dialog's positive button.
				new MyAlertDialog(this)
						.setTitleResource(R.string.sdk_label_dialog_title)
						.setMessageResource(R.string.setting_exit_sure).setPositiveButton(
						R.string.sdk_label_ok, new DialogBuilder
								.ClickCallback() {
							@Override
							public boolean shouldDismiss() {
								signOut();
								return true;
							}
						}).show();

				break;
			case R.id.feedback_lin:   //反馈
				Intent chargingIntent = new Intent(this, WebViewActivity.class);
				chargingIntent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.river-portal.example:8891//page/info/commonProblem.html");
				startActivity(chargingIntent);
				break;
			case R.id.modify_lin:  //修改密码
				startActivity(new Intent(this, ModifyPwdActivity.class));
				break;
			case R.id.version_update_lin:
				requestVersionUpdate();
				break;
			case R.id.setup_push_lin:
				startActivity(new Intent(this, SetupPushActivity.class));
				break;
			case R.id.role_lin: //切换角色
				// Removes only the first stored role whose role name equals the current one. The
				// match is by role name, not id, and the break right after remove keeps the
				// shifted indices from mattering.
				otherUsers = ConfigStore.getInstance().getUserList();
				for (int i = 0; i < otherUsers.size(); i++) {
					if (SessionManager.getInstance().getUser().getRoleName().equals(otherUsers.get(i).getRoleName())){
						otherUsers.remove(i); //切换角色需要去除当前角色
						break;
					}
				}
				// The dialog must be built before setUsers, because its constructor creates
				// userAdapter.
				identityDialog = new SwitchIdentityDialog(this);
				userAdapter.setUsers(otherUsers);
				userAdapter.notifyDataSetChanged();
				identityDialog.show(); //点击切换角色--直接展示已存在角色不请求接口获取最新角色
				break;
			case R.id.service_agreement://服务协议
				Intent ag = new Intent(this,PolicySeeActivity.class);
				// The extra "type" is 1 for the service agreement and 0 for the privacy policy.
				ag.putExtra("type",1);
				startActivity(ag);
				break;
			case R.id.privacy_policy:
				Intent aw = new Intent(this,PolicySeeActivity.class);
				aw.putExtra("type",0);
				startActivity(aw);
				break;
			case R.id.quanxian_lin:
				startActivity(new Intent(this, QuanXianSettingActivity.class));
				break;
			case R.id.sys_setting:
				startActivity(new Intent(this, SystemQuanXianSettingActivity.class));
				break;
		}
		// Runs after every case, including back after finish().
		super.onClick(v);
	}

	/**
	 * For code 6002 the same alias is posted to the handler again after 60 * 1000 = 60000 ms,
	 * which gives an endless retry while timeouts continue. Every other code is only logged.
	 */
	public final TagAliasCallback aliasCallback = new TagAliasCallback() {

		@Override
		public void gotResult(int responseCode, String alias, Set<String> tags) {
			switch (responseCode) {
				case 0:
					Log.e("yehao", "Set tag and alias success");
					break;

				case 6002:
					Log.e("yehao", "Failed to set alias and tags due to timeout. Try again after 60s.");
					handler.sendMessageDelayed(handler.obtainMessage(MSG_SET_ALIAS, alias), 60 * 1000);
					break;

				default:
					Log.e("yehao", "Failed with errorCode = " + responseCode);
			}
		}
	};


	private static final int MSG_SET_ALIAS = 1001;
	/**
	 * Both the first alias request from switchToUser and the delayed retries arrive here; msg.obj
	 * carries the alias string, and the tags are passed as null.
	 */
	public final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case MSG_SET_ALIAS:
					Log.e("yehao", "Set alias in handler.");
					JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, aliasCallback);
					break;

				default:
					Log.e("yehao", "Unhandled msg - " + msg.what);
			}
		}
	};

}
