/*
 * Push notification settings screen. On creation it reads nine per-user on/off strings from
 * ConfigStore, sets nine SwitchView toggles from them, and hides some rows for one role. Each
 * toggle then writes its new state back under the same key when the user flips it, so ConfigStore
 * is what carries the settings between visits to this screen. Keys are the session user's id
 * followed by a fixed suffix, and the values are the strings "true" and "false". onCreate must
 * bind the views and load the user before initSwitchListeners runs, because every listener reads
 * the user field.
 */
package com.ixbefen.rivers.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.SwitchView;
import com.ixbefen.rivers.model.BaseUser;

import app.util.ConfigStore;

import app.session.SessionManager;

/**
 * 消息推送设置
 */
public class SetupPushActivity extends BaseActivity {


    @BindView(R.id.back)
    public ImageView mBack;
    /**
     * Each switch pairs with one key suffix that is used both for reading in onCreate and for
     * writing in initSwitchListeners, e.g. mNoticeSwitch with "notice" and mFeedbackSwitch with
     * "feedback_work".
     */
    @BindView(R.id.notice_switch)
    public SwitchView mNoticeSwitch;
    @BindView(R.id.proposal_switch)
    public SwitchView mProposalSwitch;
    @BindView(R.id.river_switch)
    public SwitchView mRiverSwitch;
    @BindView(R.id.command_switch)
    public SwitchView mCommandSwitch;
    @BindView(R.id.helpback_switch)
    public SwitchView mHelpBackSwitch;
    @BindView(R.id.eventturn_switch)
    public SwitchView mEventTurnSwitch;
    @BindView(R.id.question_agency_switch)
    public SwitchView mQuestionAgencySwitch;
    @BindView(R.id.work_switch)
    public SwitchView mWorkSwitch;
    /**
     * Row containers around the switches; onCreate changes the visibility of some of them to hide
     * settings that do not apply to a role.
     */
    @BindView(R.id.question_agency_switch_lin)
    public LinearLayout mQuestionAgencySwitchLin;
    @BindView(R.id.work_switch_lin)
    public LinearLayout mWorkSwitchLin;
    @BindView(R.id.notice_switch_lin)
    public LinearLayout mNoticeSwitchLin;
    @BindView(R.id.proposal_switch_lin)
    public LinearLayout mProposalSwitchLin;
    @BindView(R.id.river_switch_lin)
    public LinearLayout mRiverSwitchLin;
    @BindView(R.id.eventturn_switch_lin)
    public LinearLayout mEventturnSwitchLin;
    @BindView(R.id.helpback_switch_lin)
    public LinearLayout mHelpbackSwitchLin;
    @BindView(R.id.feedback_switch)
    public SwitchView mFeedbackSwitch;
    @BindView(R.id.feedback_lin)
    public LinearLayout mFeedbackLin;

    /**
     * Session user captured once in onCreate. Every listener builds its key from this object, so
     * writes stay under the id read at creation even if the session changes later.
     */
    public BaseUser.User user;
    //通知状态
    public String noticeStatus;
    //提案状态
    public String proposalStatus;
    //河湖提醒状态
    public String riverRemindStatus;
    //指令状态
    public String commandStatus;
    //帮忙回复状态
    public String helpBackStatus;
    /**
     * Loaded from the "push_eventturn" key in onCreate.
     */
    public String eventTurnStatus;
    //问题答复
    public String questionStatus;
    //工作提醒
    public String workStatus;
    /**
     * Loaded from "feedback_work". Like the other status strings, it is read only in onCreate to
     * set its switch and is not updated when the switch is flipped.
     */
    public String feedbackStatus;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_push);
        // ButterKnife.bind fills the @BindView fields, so it has to follow setContentView and come
        // before any use of those fields below.
        ButterKnife.bind(this);
        // Only the back button is routed to onClick; the switches get their own listeners in
        // initSwitchListeners.
        mBack.setOnClickListener(this);

        // For a user whose role id equals the string "6", the notice and work rows are shown and
        // the question, proposal, river, event transfer and help reply rows are hidden. Other
        // roles keep the layout's own visibility, and the command and feedback rows are not
        // touched in either case.
        if (SessionManager.getInstance().getUser().getRoleId().equals("6")) {
            mNoticeSwitchLin.setVisibility(View.VISIBLE);
            mQuestionAgencySwitchLin.setVisibility(View.GONE);
            mWorkSwitchLin.setVisibility(View.VISIBLE);
            mProposalSwitchLin.setVisibility(View.GONE);
            mRiverSwitchLin.setVisibility(View.GONE);
            mEventturnSwitchLin.setVisibility(View.GONE);
            mHelpbackSwitchLin.setVisibility(View.GONE);
        }
        user = SessionManager.getInstance().getUser();
        // Each key is the user id plus a suffix: a user id of "42" reads "42notice", "42proposal"
        // and so on, so different users on the same device keep separate settings.
        noticeStatus = (ConfigStore.getInstance().getString(user.getUserId() + "notice"));
        proposalStatus = (ConfigStore.getInstance().getString(user.getUserId() + "proposal"));
        riverRemindStatus = ConfigStore.getInstance().getString(user.getUserId() + "river_remind");
        commandStatus = (ConfigStore.getInstance().getString(user.getUserId() + "push_command"));
        helpBackStatus = ConfigStore.getInstance().getString(user.getUserId() + "push_helpback");
        eventTurnStatus = ConfigStore.getInstance().getString(user.getUserId() + "push_eventturn");
        questionStatus = ConfigStore.getInstance().getString(user.getUserId() + "push_question");
        workStatus = ConfigStore.getInstance().getString(user.getUserId() + "push_work");
        feedbackStatus = ConfigStore.getInstance().getString(user.getUserId() + "feedback_work");
        //通知开关状态
        if (noticeStatus.equals("true")) {
            // Only the exact string "true" turns a switch on; "false", "TRUE" or any other stored
            // value shows it as off.
            mNoticeSwitch.setOpened(true);
        } else {
            mNoticeSwitch.setOpened(false);
        }
        //提案开关状态
        if (proposalStatus.equals("true")) {
            mProposalSwitch.setOpened(true);
        } else {
            mProposalSwitch.setOpened(false);
        }
        //河湖提醒开关
        if (riverRemindStatus.equals("true")) {
            mRiverSwitch.setOpened(true);
        } else {
            mRiverSwitch.setOpened(false);
        }
        //指令开关
        if (commandStatus.equals("true")) {
            mCommandSwitch.setOpened(true);
        } else {
            mCommandSwitch.setOpened(false);
        }
        //帮忙回复开关
        if (helpBackStatus.equals("true")) {
            mHelpBackSwitch.setOpened(true);
        } else {
            mHelpBackSwitch.setOpened(false);
        }
        //事件转交开关
        if (eventTurnStatus.equals("true")) {
            mEventTurnSwitch.setOpened(true);
        } else {
            mEventTurnSwitch.setOpened(false);
        }
        //问题答复开关
        if (questionStatus.equals("true")) {
            mQuestionAgencySwitch.setOpened(true);
        } else {
            mQuestionAgencySwitch.setOpened(false);
        }

        if (workStatus.equals("true")) {
            mWorkSwitch.setOpened(true);
        } else {
            mWorkSwitch.setOpened(false);
        }
        if (feedbackStatus.equals("true")) {
            mFeedbackSwitch.setOpened(true);
        } else {
            mFeedbackSwitch.setOpened(false);
        }
        // Listeners are attached only after every switch has been set from storage, so the
        // setOpened calls that restore state cannot reach them and write values back.
        initSwitchListeners();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                // Nothing needs saving on exit because each toggle was persisted at the moment it
                // was flipped.
                finish();
                break;
        }
    }

    /**
     * Registers one OnStateChangedListener per switch. Each callback sets the switch's shown state
     * to match and then stores "true" or "false" under the user id plus the same suffix that
     * onCreate reads. For example, turning the river switch off for user "42" writes "false" to
     * "42river_remind". If a suffix here differs from the one in onCreate, a saved choice will not
     * reappear the next time the screen opens.
     */
    public final void initSwitchListeners() {
        //通知 开关
        mNoticeSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // The listener sets the visual state itself before persisting, so the view and the
                // stored string agree after each flip.
                mNoticeSwitch.setOpened(true);
                ConfigStore.getInstance().putString(user.getUserId() + "notice", "true");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mNoticeSwitch.setOpened(false);
                ConfigStore.getInstance().putString(user.getUserId() + "notice", "false");
            }
        });
        //提案开关
        mProposalSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                mProposalSwitch.setOpened(true);
                ConfigStore.getInstance().putString(user.getUserId() + "proposal", "true");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mProposalSwitch.setOpened(false);
                ConfigStore.getInstance().putString(user.getUserId() + "proposal", "false");
            }
        });

        //河湖提醒开关
        mRiverSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                mRiverSwitch.setOpened(true);
                ConfigStore.getInstance().putString(user.getUserId() + "river_remind", "true");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mRiverSwitch.setOpened(false);
                ConfigStore.getInstance().putString(user.getUserId() + "river_remind", "false");
            }
        });

        //指令开关
        mCommandSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                mCommandSwitch.setOpened(true);
                ConfigStore.getInstance().putString(user.getUserId() + "push_command", "true");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mCommandSwitch.setOpened(false);
                ConfigStore.getInstance().putString(user.getUserId() + "push_command", "false");
            }
        });
        //帮忙回复
        mHelpBackSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                mHelpBackSwitch.setOpened(true);
                ConfigStore.getInstance().putString(user.getUserId() + "push_helpback", "true");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mHelpBackSwitch.setOpened(false);
                ConfigStore.getInstance().putString(user.getUserId() + "push_helpback", "false");
            }
        });
        //事件转交
        mEventTurnSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                mEventTurnSwitch.setOpened(true);
                ConfigStore.getInstance().putString(user.getUserId() + "push_eventturn", "true");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mEventTurnSwitch.setOpened(false);
                ConfigStore.getInstance().putString(user.getUserId() + "push_eventturn", "false");
            }
        });
        //问题回答
        mQuestionAgencySwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                mQuestionAgencySwitch.setOpened(true);
                ConfigStore.getInstance().putString(user.getUserId() + "push_question", "true");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mQuestionAgencySwitch.setOpened(false);
                ConfigStore.getInstance().putString(user.getUserId() + "push_question", "false");
            }
        });
        //工作提醒
        mWorkSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                mWorkSwitch.setOpened(true);
                ConfigStore.getInstance().putString(user.getUserId() + "push_work", "true");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mWorkSwitch.setOpened(false);
                ConfigStore.getInstance().putString(user.getUserId() + "push_work", "false");
            }
        });
        //反馈开关
        mFeedbackSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                mFeedbackSwitch.setOpened(true);
                // The feedback toggle stores under "feedback_work" rather than a "push_" key;
                // onCreate reads the same name.
                ConfigStore.getInstance().putString(user.getUserId() + "feedback_work", "true");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mFeedbackSwitch.setOpened(false);
                ConfigStore.getInstance().putString(user.getUserId() + "feedback_work", "false");
            }
        });


    }
}
