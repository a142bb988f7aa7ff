/*
 * Shows one sent message's sender, send time and text, taken from the "sendMessage" intent extra
 * or else fetched by the "sendMessageId" extra. refreshView fills the views and, for types 1 and
 * 2, may request the reply content and report the message as read. onResponseReceived feeds reply
 * and message responses back into the views. Without either extra the screen closes at once.
 */
package com.ixbefen.rivers.inspect.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import app.net.volley.GsonRequest;
import app.request3.DetailByIdRequest;
import app.request3.ItemDetailRequest;
import app.request3.RecordDetailRequest;

import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.inspect.model.BaseCommand;
import com.ixbefen.rivers.inspect.model.BaseReplyContent;
import com.ixbefen.rivers.inspect.model.SendMessage;
import com.ixbefen.rivers.myriver.model.BaseAddBean;

import app.util.StringUtils;

/**
 * 消息详情页
 */

public class CommandDetailActivity extends BaseActivity {
    //消息
    public SendMessage sendMessage = null;
    //消息编号
    public int sendMessageId = -1;
    //页面类型，决定回复内容区和已读时间的处理方式
    public int type;

    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.name)
    public TextView mName;
    @BindView(R.id.time)
    public TextView mTime;
    @BindView(R.id.content)
    public TextView mContent;
    /**
     * The reply text view is bound by the id select_person_et, and the binding class must use the
     * same id.
     */
    @BindView(R.id.select_person_et)
    public TextView mReplyContent;
    @BindView(R.id.reply_name)
    public TextView mReplyName;
    @BindView(R.id.reply_lin)
    public LinearLayout mReplyLin;
    @BindView(R.id.reply_time)
    public TextView mReplyTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_command_detail);
        ButterKnife.bind(this);

        mBack.setOnClickListener(this);


        sendMessage = (SendMessage) getIntent().getSerializableExtra("sendMessage");
        // type defaults to -1, and then refreshView only fills the text and sends no requests.
        type = getIntent().getIntExtra("type", -1);
        // A passed message is shown immediately; otherwise its id is used to fetch it, and
        // refreshView runs when that response arrives.
        if (sendMessage != null) {
            sendMessageId = sendMessage.getId();
            refreshView();
        } else {
            sendMessageId = getIntent().getIntExtra("sendMessageId", -1);
            if (sendMessageId == -1) {
                // Reached when neither a message nor a usable id was supplied.
                finish();
            } else {
                loadCommand();
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * Posts sendMessageId to mark the message read; this class does not examine the BaseAddBean
     * result.
     */
    public final void updateReadTime() {
        GsonRequest request = new GsonRequest<>(Request.Method.POST,
            "https://www.river-patrol.example/hzz/port/command/updateCommandReadTime.jhtml",
            DetailByIdRequest.buildDetailByIdParams(sendMessageId),
            BaseAddBean.class, createResponseListener(), createErrorListener());

        addRequest(request);
    }

    /**
     * Fetches the message by sendMessageId; a successful BaseCommand response replaces sendMessage
     * and calls refreshView.
     */
    public final void loadCommand() {
        GsonRequest request = new GsonRequest<>(Request.Method.POST,
                "https://www.river-patrol.example/hzz/port/command/queryCommandSentById.jhtml",
                RecordDetailRequest.buildRequest(sendMessageId), BaseCommand.class,
                createResponseListener(),
                createErrorListener());
        addRequest(request);
    }

    /**
     * Requests the reply to this message; a successful BaseReplyContent fills the reply text, name
     * and time views.
     */
    public final void loadReplyContent() {
        GsonRequest request = new GsonRequest<>(Request.Method.POST,
            "https://www.river-patrol.example/hzz/port/command/queryReplyContent.jhtml",
            ItemDetailRequest.buildRequest(sendMessageId), BaseReplyContent.class,
            createResponseListener(),
            createErrorListener());
        addRequest(request);
    }

    /**
     * sendMessage must be non-null here.
     */
    public final void refreshView() {
        mName.setText(sendMessage.getSender());
        mTime.setText(sendMessage.getSendTime());
        mContent.setText(sendMessage.getMsg());

        // Type 1 checks getReadTime and type 2 checks getBackReadTime; in both, a reply is fetched
        // only when backId is positive, and the read time is sent only when the matching field is
        // empty.
        if (type == 1) {
            if (sendMessage.getBackId() > 0) {
                loadReplyContent();
            }
            if (StringUtils.isEmpty(sendMessage.getReadTime())) {
                updateReadTime();
            }
        }

        if (type == 2) {
            if (sendMessage.getBackId() <= 0) {
                // Only type 2 hides the reply area when there is no reply; type 1 never changes
                // its visibility.
                mReplyLin.setVisibility(View.GONE);
            } else {
                loadReplyContent();
            }
            if (StringUtils.isEmpty(sendMessage.getBackReadTime())) {
                updateReadTime();
            }
        }
    }

    @Override
    public void onResponseReceived(BaseModel resp) {
        super.onResponseReceived(resp);
        if (resp instanceof BaseReplyContent) {
            BaseReplyContent baseReplyContent = (BaseReplyContent) resp;
            // A non-zero result code leaves the reply views as they are.
            if (baseReplyContent.getResultCode() == 0) {
                mReplyContent.setText(baseReplyContent.getData().getMsg());
                mReplyName.setText(baseReplyContent.getData().getBackUser());
                mReplyTime.setText(baseReplyContent.getData().getBackTime());
            }
        }
        if (resp instanceof BaseCommand) {
            BaseCommand command = (BaseCommand) resp;
            if (command.getResultCode() == 0) {
                // The new message goes back through refreshView, which can send the reply and
                // read-time requests.
                sendMessage = command.getData();
                refreshView();
            }
        }
    }
}
