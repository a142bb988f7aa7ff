/*
 * Shows one received command and sends a reply to its sender. onCreate takes the command from the
 * intent if present and shows it at once; otherwise it reads only the command's id and fetches it.
 * In both cases it then marks the command read. In onResponseReceived a BaseCommand fills
 * sendMessage and the three text views, and a BaseBean reports the reply's result; sendMessage
 * must be set before a reply can go out, since the receiver id comes from it.
 */
package com.ixbefen.rivers.inspect.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;

import app.net.volley.GsonRequest;

import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.inspect.model.BaseCommand;
import com.ixbefen.rivers.inspect.model.SendMessage;
import com.ixbefen.rivers.model.BaseBean;
import com.ixbefen.rivers.myriver.model.BaseAddBean;

import app.util.StringUtils;
import app.util.ToastUtils;

import app.request3.RecordDetailRequest;
import app.request3.ReplyMessageRequest;
import app.request3.DetailByIdRequest;

public class ReplyCommandActivity extends BaseActivity {
    /**
     * Null until the intent supplies it or the fetch by id succeeds.
     */
    public SendMessage sendMessage = null;
    /**
     * -1 means no id; onCreate closes the activity when neither extra yields one.
     */
    public int messageId = -1;
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.send)
    public TextView mSend;
    @BindView(R.id.name)
    public TextView mName;
    @BindView(R.id.time)
    public TextView mTime;
    @BindView(R.id.content)
    public TextView mContent;
    @BindView(R.id.select_person_et)
    public EditText mContentEt;

    @Override
    public void onResponseReceived(BaseModel response) {
        super.onResponseReceived(response);
        if (response instanceof BaseBean) {
            // Result code 0 means the reply was accepted: show success and close; any other code
            // shows a retry message and keeps the typed text.
            if (((BaseBean) response).getResultCode() == 0) {
                ToastUtils.showToast("回复成功");
                finish();
            } else {
                ToastUtils.showToast("回复失败，请重试");
            }
        }
        // Only a zero result code fills the views; on other codes sendMessage keeps its earlier
        // value, possibly null, so sending stays blocked.
        if (response instanceof BaseCommand) {
            if (((BaseCommand) response).getResultCode() == 0) {
                sendMessage = ((BaseCommand) response).getData();
                mName.setText(sendMessage.getSender());
                mTime.setText(sendMessage.getSendTime());
                mContent.setText(sendMessage.getMsg());
            }
        }
    }

    /**
     * Requires sendMessage to be non-null; onCreate calls it only after that check.
     */
    public final void showCommand() {
        mName.setText(sendMessage.getSender());
        mTime.setText(sendMessage.getSendTime());
        mContent.setText(sendMessage.getMsg());
    }

    /**
     * The reply arrives in onResponseReceived as a BaseCommand.
     */
    public final void loadCommand() {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://rivers.example/hzz/port/command/queryCommandSentById.jhtml",
                RecordDetailRequest.buildRequest(messageId), BaseCommand.class, createResponseListener(), createErrorListener()));
    }

    /**
     * Takes the receiver from sendMessage's sender id. If sendMessage is not set yet, nothing is
     * sent.
     */
    public final void sendReply() {
        if (sendMessage == null) {
            ToastUtils.showToast("消息尚未加载，请稍后重试");
            return;
        }
        addRequest(new GsonRequest<>(Request.Method.POST, "https://rivers.example/hzz/port/command/replyCommand.jhtml",
                ReplyMessageRequest.buildRequest(messageId, sendMessage.getSenderId(), mContentEt.getText().toString()),
                BaseBean.class, createResponseListener(), createErrorListener()));
    }

    /**
     * Sent on every open that gets past the id check, whether the command came from the intent or
     * is still being fetched.
     */
    public final void markCommandRead() {
        addRequest(new GsonRequest<BaseAddBean>(Request.Method.POST, "https://rivers.example/hzz/port/command/updateCommandReadTime.jhtml",
                DetailByIdRequest.buildDetailByIdParams(messageId), BaseAddBean.class,
                createResponseListener(), createErrorListener()));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.send:
                // Blank text is refused with a prompt before any request is built.
                if (StringUtils.isEmpty(mContentEt.getText().toString())) {
                    ToastUtils.showToast("请输入回复内容");
                } else {
                    sendReply();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_command);
        ButterKnife.bind(this);

        mBack.setOnClickListener(this);
        mSend.setOnClickListener(this);

        sendMessage = (SendMessage) getIntent().getSerializableExtra("sendMessage");
        if (sendMessage != null) {
            messageId = sendMessage.getId();
            showCommand();
        } else {
            // Fallback when the full object was not passed: only the id comes in, and the content
            // is fetched by it.
            messageId = getIntent().getIntExtra("sendMessageId", -1);
            if (messageId == -1) {
                finish();
                return;
            }
            loadCommand();
        }
        // Runs after either branch, using messageId, which both branches set.
        markCommandRead();
    }
}
