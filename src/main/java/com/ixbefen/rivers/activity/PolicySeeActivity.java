/*
 * Shows one of two fixed texts with a matching title, chosen by the int extra "type". Type 1 gives
 * the service agreement, and any other value, including a missing extra (read as 0), gives the
 * privacy policy. Back closes the page.
 */
package com.ixbefen.rivers.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;

/**
 * Shows the privacy policy (extra "type" 0) or the service agreement (type 1). The texts are the
 * string resources privacy_policy_text and service_agreement_text.
 */
public class PolicySeeActivity extends BaseActivity {

    public View mBack;
    public TextView mTitle;
    public TextView mContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_see);
        mBack = findViewById(R.id.back);
        mTitle = findViewById(R.id.title);
        mContent = findViewById(R.id.tv_content);
        mBack.setOnClickListener(this);
        if (getIntent().getIntExtra("type", 0) == 1) {
            mTitle.setText("服务协议");
            mContent.setText(R.string.service_agreement_text);
        } else {
            mTitle.setText("隐私政策");
            mContent.setText(R.string.privacy_policy_text);
        }
    }

    @Override
    public void onClick(View v) {
        // Back is the only view wired to this listener.
        super.onClick(v);
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
