/*
 * Receives the push SDK's broadcasts, logs each one by action, and acts on two paths. Every
 * broadcast first goes through forwardMessage, which re-sends the message as a local broadcast
 * only while the main screen is in front. A notification-opened action also goes to
 * openNotification, which parses the extra JSON into a Notice and opens a screen chosen by the
 * notice's type id and the user's stored switch for that type. Any exception thrown along either
 * path ends in onReceive's catch, so nothing further happens for that broadcast.
 */
package com.ixbefen.rivers.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.ixbefen.base.App;
import com.ixbefen.rivers.MyApp;
import com.ixbefen.rivers.activity.MainNewActivity;
import com.ixbefen.rivers.activity.WebViewActivity;
import com.ixbefen.rivers.inspect.activity.CommandDetailActivity;
import com.ixbefen.rivers.inspect.activity.ReplyCommandActivity;
import com.ixbefen.rivers.model.BaseUser;
import com.ixbefen.rivers.model.Notice;
import com.ixbefen.rivers.myriver.activity.InspectingActivity;
import com.ixbefen.rivers.myriver.activity.InspectingChiefActivity;

import app.util.StringUtils;
import app.geo.LogUtil;
import app.session.SessionManager;

import app.util.ConfigStore;
import app.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // getExtras can return null, and printBundle and forwardMessage both read the bundle
        // without a check, so a null bundle throws before any action branch runs.
        try {
            Bundle bundle = intent.getExtras();
            // printBundle adds nothing to the log text, because its builder is never appended to.
            // It still runs on every broadcast, and it reads the bundle.
            LogUtil.logError("PushMessageReceiver", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            // Forwarding runs before the action check, for every action and not only message ones.
            // So a registration or connection broadcast is also re-sent while the main screen is
            // in front, with a null message if the bundle has no message extra.
            forwardMessage(context, bundle);
            // Each comparison puts the constant first, so a null action matches no branch and
            // falls through to the unhandled log instead of throwing.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtil.logError("PushMessageReceiver", "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtil.logError("PushMessageReceiver", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtil.logError("PushMessageReceiver", "[MyReceiver] 接收到推送下来的通知");
                // getInt gives 0 when the notification id extra is absent.
                LogUtil.logError("PushMessageReceiver", "[MyReceiver] 接收到推送下来的通知的ID: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtil.logError("PushMessageReceiver", "[MyReceiver] 用户点击打开了通知");
                // This is the only action that opens a screen; the other branches only log.
                openNotification(context, bundle);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtil.logError("PushMessageReceiver", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // A missing connection extra reads as false, that is, disconnected.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtil.logError("PushMessageReceiver", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtil.logError("PushMessageReceiver", "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }
    }

    /**
     * 构造消息 Intent，但只返回空字符串
     *
     * @param bundle 推送附带的数据
     * @return 空字符串
     */
    public static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        // Builds the same local intent as forwardMessage from the same two extras, but the method
        // returns only the builder's text.
        Intent msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
        msgIntent.putExtra("message", message);
        if (!StringUtils.isEmpty(extras)) {
            try {
                JSONObject extraJson = new JSONObject(extras);
                if (extraJson.length() > 0) {
                    msgIntent.putExtra("extras", extras);
                }
            } catch (JSONException e) {

            }
        }
        return sb.toString();
    }

    /**
     * 主界面在前台时，通过本地广播转发推送消息
     *
     * @param context 上下文
     * @param bundle  推送附带的数据
     */
    public final void forwardMessage(Context context, Bundle bundle) {
        // The static foreground flag on MainNewActivity decides everything here. When it is false,
        // the message is neither sent nor queued.
        if (MainNewActivity.isInForeground) {
            //app展开期间收到消息 处理方式
            String message = bundle.getString("cn.jpush.android.MESSAGE");
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            Intent msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
            msgIntent.putExtra("message", message);
            // Extras are attached only if they parse to a non-empty JSON object. For example, "{}"
            // has length 0 and is dropped, "abc" throws JSONException and is dropped, and
            // {"typeId":"1"} is attached as the raw string, not as the parsed object.
            if (!StringUtils.isEmpty(extras)) {
                try {
                    JSONObject extraJson = new JSONObject(extras);
                    if (extraJson.length() > 0) {
                        msgIntent.putExtra("extras", extras);
                    }
                } catch (JSONException e) {

                }
            }
            // LocalBroadcastManager delivers only to receivers registered in this process for the
            // same action string.
            LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);

        }
    }

    /**
     * 用户点开通知后，按通知类型和推送开关打开对应页面
     *
     * @param context 上下文
     * @param bundle  推送附带的数据
     */
    public final void openNotification(Context context, Bundle bundle) {
        bundle.getString("cn.jpush.android.MESSAGE");
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        // Settings keys are the user id followed by a suffix, so each switch is stored per user.
        // For example, user id 42 reads "42notice" for announcements.
        BaseUser.User mUser = SessionManager.getInstance().getUser();
        //读取用户的各类推送开关
        String isNoticeOpen = ConfigStore.getInstance().getString(mUser.getUserId() + "notice");
        String isProposalOpen = ConfigStore.getInstance().getString(mUser.getUserId() + "proposal");
        String isRiverOPen = ConfigStore.getInstance().getString(mUser.getUserId() + "river_remind");
        String isCommandOpen = ConfigStore.getInstance().getString(mUser.getUserId() + "push_command");
        String isHelpbackOpen = ConfigStore.getInstance().getString(mUser.getUserId() + "push_helpback");
        String iseventturn = ConfigStore.getInstance().getString(mUser.getUserId() + "push_eventturn");
        String isworkturn = ConfigStore.getInstance().getString(mUser.getUserId() + "push_work");
        String isPush_question = ConfigStore.getInstance().getString(mUser.getUserId() + "push_question");
        String isPush_feedback_work = ConfigStore.getInstance().getString(mUser.getUserId() + "feedback_work");
        Logger.debug("PushMessageReceiver", extras + "    isNoticeOpen==" + isNoticeOpen + "  isProposalOpen==" + isProposalOpen);
        // Gson returns null for null extras, and a null notice or type id makes the checks below
        // throw. That exception is caught in onReceive, so no screen opens.
        Notice notice = new Gson().fromJson(extras, Notice.class);//获取到点击通知的内容
        Logger.info("");
        // A branch opens a screen only if the type id matches and its switch reads exactly "true".
        // Types 6 and 8, unlisted types, and switched-off types open nothing. Types 4 and 5 share
        // the command switch. Types 7 and 9 build the same URL but are gated by different
        // switches.
        if (notice.getTypeId().equals("1") && isNoticeOpen.equals("true")) {
            //说明收到的是公告通知
            Intent intent = new Intent(App.getContext(), WebViewActivity.class);

            // The data id becomes the notice id, and titleCode is always 1. The message id goes
            // along separately under sendMessageId.
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.river-portal.example:8891//page/info/noticeinfo.html?noticeId=" + notice.getDataId() + "&titleCode=" + 1);
            Logger.debug("PushMessageReceiver", "notice.getMessageId()==" + notice.getMessageId() + "");
            intent.putExtra("sendMessageId", notice.getMessageId());
            // Starting from the current activity rather than the receiver's context gives the
            // launch an activity context, so no new-task flag is set here.
            MyApp.getCurrentApplication().getCurrentActivity().startActivity(intent);
        } else if (notice.getTypeId().equals("2") && isProposalOpen.equals("true")) {
            Intent intent = new Intent(App.getContext(), WebViewActivity.class);
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.river-portal.example:8891//page/work/complaintdetailInformation.html?complainId=" + notice.getDataId());
            intent.putExtra("sendMessageId", notice.getMessageId());
            MyApp.getCurrentApplication().getCurrentActivity().startActivity(intent);
        } else if (notice.getTypeId().equals("3") && isRiverOPen.equals("true")) {
            //说明收到的是巡河提醒
            Intent intent;
            // Role ids "4" and "12" get the inspection screen; every other role gets the chief's
            // screen. The role is read from the session again rather than from mUser.
            if (SessionManager.getInstance().getUser().getRoleId().equals("4") || SessionManager.getInstance().getUser().getRoleId().equals("12")) {
                intent = new Intent(App.getContext(), InspectingActivity.class);
            } else {
                intent = new Intent(App.getContext(), InspectingChiefActivity.class);
            }
            // parseInt throws NumberFormatException for a non-numeric data id. onReceive catches
            // it, and no screen opens.
            intent.putExtra("riverid", Integer.parseInt(notice.getDataId()));
            // Type 100 marks to the inspection screen that it was opened from a patrol reminder.
            intent.putExtra("type", 100);
            MyApp.getCurrentApplication().getCurrentActivity().startActivity(intent);
        } else if (notice.getTypeId().equals("4") && isCommandOpen.equals("true")) {
            //说明收到的是调度命令
            Intent intent = new Intent(App.getContext(), ReplyCommandActivity.class);
            // Here the data id, not the message id, goes under sendMessageId as an int, as type 5
            // passes it too; the target screens read it with getIntExtra.
            intent.putExtra("sendMessageId", Integer.parseInt(notice.getDataId()));
            MyApp.getCurrentApplication().getCurrentActivity().startActivity(intent);
        } else if (notice.getTypeId().equals("5") && isCommandOpen.equals("true")) {
            //说明收到的是调度命令详情
            Intent intent = new Intent(App.getContext(), CommandDetailActivity.class);
            // Like type 4, the data id is parsed to an int, which throws on non-numeric input.
            // Type 2 is what the detail screen receives for this entry.
            intent.putExtra("sendMessageId", Integer.parseInt(notice.getDataId()));
            intent.putExtra("type", 2);
            MyApp.getCurrentApplication().getCurrentActivity().startActivity(intent);
        }
        else if (notice.getTypeId().equals("7") && isHelpbackOpen.equals("true")) {
            Intent intent = new Intent(App.getContext(), WebViewActivity.class);
            // The data id is used as the event id, with type=0.
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.river-portal.example:8891//page/work/problemDetail.html?eventId=" + notice.getDataId() + "&type=0");
            intent.putExtra("sendMessageId", notice.getMessageId());
            MyApp.getCurrentApplication().getCurrentActivity().startActivity(intent);
        }
        else if (notice.getTypeId().equals("9") && iseventturn.equals("true")) {
            Intent intent = new Intent(App.getContext(), WebViewActivity.class);
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.river-portal.example:8891//page/work/problemDetail.html?eventId=" + notice.getDataId() + "&type=0");
            intent.putExtra("sendMessageId", notice.getMessageId());
            MyApp.getCurrentApplication().getCurrentActivity().startActivity(intent);
        } else if (notice.getTypeId().equals("10") && isPush_question.equals("true")) {
            //说明收到的是问题消息
            Intent intent = new Intent(App.getContext(), WebViewActivity.class);
            // Same detail page as types 7 and 9, but with fromType=2 and messageType=1 instead of
            // type=0.
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.river-portal.example:8891//page/work/problemDetail.html?eventId=" + notice.getDataId() + "&fromType=2&messageType=1");
            intent.putExtra("sendMessageId", notice.getMessageId());
            MyApp.getCurrentApplication().getCurrentActivity().startActivity(intent);
        } else if (notice.getTypeId().equals("11") && isworkturn.equals("true")) {
            //说明收到的是工单消息
            Intent intent = new Intent(App.getContext(), WebViewActivity.class);
            // The data id is passed as the work order number.
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.river-portal.example:8891//page/work/toDoListDetail.html?workorderNo=" + notice.getDataId() + "&orderFromType=2&messageType=1");
            intent.putExtra("sendMessageId", notice.getMessageId());
            MyApp.getCurrentApplication().getCurrentActivity().startActivity(intent);
        } else if (notice.getTypeId().equals("12") && isPush_feedback_work.equals("true")) {
            //说明收到的是工单反馈消息
            Intent intent = new Intent(App.getContext(), WebViewActivity.class);
            // A fixed page is opened; the data id is not used, and only the message id travels
            // with it.
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.river-portal.example:8891//page/info/historyReply.html");
            intent.putExtra("sendMessageId", notice.getMessageId());
            MyApp.getCurrentApplication().getCurrentActivity().startActivity(intent);
        }

    }
}
