/*
 * Shows one notice in full. onCreate reads the integer "id" extra and closes the screen at once if
 * it is missing; otherwise it posts a detail request for that id. onResponseReceived fills the
 * title, time, creator-name and read-count text views and renders the notice's HTML body in the
 * WebView. The back button returns result code 1001 to whichever screen started this one.
 */
package com.ixbefen.rivers.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.net.volley.GsonRequest;

import com.android.volley.Request;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.message.model.BaseNotice;
import com.ixbefen.rivers.model.BaseBean;

import app.util.Encryptor;
import app.util.Logger;
import app.util.ToastUtils;

import app.net.NoticeParams;

/**
 * 通知详情
 */
public class NoticeDetailActivity extends BaseActivity {

    /**
     * Holds -1 when the starting intent carries no "id" extra.
     */
    public int noticeId;

    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.time)
    public TextView mTime;
    @BindView(R.id.message_type)
    public TextView mMessageType;
    @BindView(R.id.count_user)
    public TextView mCountUser;
    @BindView(R.id.webView)
    public WebView mWebView;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int vId = v.getId();
        if (vId == R.id.back) {
            // NoticeNewActivity.onActivityResult reacts to 1001 by reloading its fragments' first
            // pages.
            setResult(1001, new Intent());
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        ButterKnife.bind(this);

        mBack.setOnClickListener(this);
        noticeId = getIntent().getIntExtra("id", -1);
        // Without an id there is nothing to request, so the screen closes and loadDetail is never
        // called.
        if (noticeId == -1) {
            finish();
        } else {
            // Only writes to the debug log; any exception is printed and does not stop the detail
            // request below.
            try {
                Logger.debug("nanjing", "REQ_JSON  : " + Encryptor.decrypt("N5wyKhxXa+2VSv6RcVyXei3RCngQhz5XCcwrWnlKQ0dD7FvQ53auDKeXCGxD3D/9qC2rAp43JdflDwbAA/6rRg=="));
            } catch (Exception e) {
                e.printStackTrace();
            }
            loadDetail();
        }
    }

    @Override
    public void onResponseReceived(BaseModel bm) {
        super.onResponseReceived(bm);
        if (bm instanceof BaseNotice) {
            BaseNotice mBaseNotice = (BaseNotice) bm;
            if (mBaseNotice.getResultCode() == 0) {
                mTitle.setText(mBaseNotice.getData().getTitle());
                // Keeps the text before the first dot, so "10:15:00.0" is shown as "10:15:00". A
                // value without a dot is shown whole.
                mTime.setText(mBaseNotice.getData().getAddtime().split("\\.", -1)[0]);
                mMessageType.setText(mBaseNotice.getData().getCreaterName());
                mCountUser.setText("浏览人数" + mBaseNotice.getData().getReadCount());
                WebSettings settings = mWebView.getSettings();
                // JavaScript is enabled so scripts inside the notice body can run in the WebView.
                settings.setJavaScriptEnabled(true);
                settings.setDefaultTextEncodingName("utf-8");
                // The body is loaded as UTF-8 HTML with no base URL and no history URL.
                mWebView.loadDataWithBaseURL(null, mBaseNotice.getData().getBody(), "text/html", "utf-8", null);
            } else if (mBaseNotice.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }

        if (bm instanceof BaseBean) {

        }
    }

    public final void loadDetail() {
        // Sends noticeId, so it must be set before this is called.
        GsonRequest<BaseNotice> inspectRequest = new GsonRequest<>(Request.Method.POST,
                "https://www.rivers.example/hzz/port/notice/getNoticeDetail.jhtml",
                NoticeParams.buildParams(noticeId),
                BaseNotice.class,
                createResponseListener(),
                createErrorListener());
        addRequest(inspectRequest);
    }
}
