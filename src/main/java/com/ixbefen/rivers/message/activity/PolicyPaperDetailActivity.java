/*
 * Displays a document in a WebView. onCreate binds the views and shows the optional title. It then
 * sets the page to fit the width and allow zoom, and loads the file address after passing it
 * through VolleyManager.rewrite. The back button goes through the shared onClick, which closes the
 * screen.
 */
package com.ixbefen.rivers.message.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;

import app.util.StringUtils;
import app.net.volley.VolleyManager;

/**
 * Shows a policy paper or other attached document (not a PDF) from the "fileUrl" extra in a web
 * view. The "title" extra, when given, is the page title.
 */
public class PolicyPaperDetailActivity extends BaseActivity {

    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.webview)
    public WebView mWebview;
    @BindView(R.id.title)
    public TextView mTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_view);
        ButterKnife.bind(this);
        // The activity itself acts as the click listener, and onClick below handles the tap.
        mBack.setOnClickListener(this);
        String title = getIntent().getStringExtra("title");
        // Without a title extra, the title text from the layout stays as it is.
        if (!StringUtils.isEmpty(title)) {
            mTitle.setText(title);
        }
        WebSettings settings = mWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        // A wide viewport combined with overview mode opens the page zoomed out to the screen
        // width, and the built-in zoom lets the reader enlarge it.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        mWebview.setWebViewClient(new WebViewClient());
        String fileUrl = getIntent().getStringExtra("fileUrl");
        // With no fileUrl extra, nothing is loaded and the page stays blank.
        if (!StringUtils.isEmpty(fileUrl)) {
            mWebview.loadUrl(VolleyManager.rewrite(fileUrl));
        }
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first for every click; after that, only the back id finishes the
        // screen.
        super.onClick(v);
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
