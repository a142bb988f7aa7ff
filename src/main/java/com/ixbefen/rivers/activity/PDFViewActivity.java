package com.ixbefen.rivers.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;

import app.util.StringUtils;

/**
 * Shows a PDF document from the "fileUrl" extra in a web view. The "title" extra, when given, is
 * the page title.
 */
public class PDFViewActivity extends BaseActivity {

    public View mBack;
    public TextView mTitle;
    public WebView mWebview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_view);
        mBack = findViewById(R.id.back);
        mTitle = (TextView) findViewById(R.id.title);
        mWebview = (WebView) findViewById(R.id.webview);
        mBack.setOnClickListener(this);
        String title = getIntent().getStringExtra("title");
        if (!StringUtils.isEmpty(title)) {
            mTitle.setText(title);
        }
        WebSettings settings = mWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        mWebview.setWebViewClient(new WebViewClient());
        String fileUrl = getIntent().getStringExtra("fileUrl");
        if (!StringUtils.isEmpty(fileUrl)) {
            mWebview.loadUrl(fileUrl);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
