/*
 * Shows a menu screen with six tappable rows and a back arrow; each row opens
 * WeatherWebViewActivity on a different fixed web page, and the back arrow closes the screen.
 * onCreate inflates the layout, lets ButterKnife fill the bound view fields, and registers this
 * activity as the click listener for all seven views. onClick then routes each tap by view id. The
 * page address reaches the web view screen as a single string extra, so the receiving activity
 * must read the same extra key.
 */
package com.ixbefen.rivers.prevention;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;

/**
 * 气象雨水情
 */
public class MeteorologicalAllActivity extends BaseActivity {

    /**
     * These fields are public and non-final because the binding class assigns them directly from
     * the inflated layout. They stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.dyl_lin)
    public LinearLayout mDylLin;
    @BindView(R.id.myl_lin)
    public LinearLayout mMylLin;
    @BindView(R.id.hdsq_lin)
    public LinearLayout mHdsqLin;
    @BindView(R.id.sksq_lin)
    public LinearLayout mSksqLin;
    @BindView(R.id.jydsq_lin)
    public LinearLayout mJydsqLin;
    @BindView(R.id.bzgq_lin)
    public LinearLayout mBzgqLin;


    /**
     * Dispatches on the tapped view's id. Each row case builds a fresh explicit Intent that
     * carries its page address under the same extra key, so changing that key means changing it in
     * every case and in the receiver.
     */
    @Override
    public void onClick(View v) {
        // The base class handler runs for every click, before the id switch below.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                // The back arrow only finishes this activity, which returns to whatever screen
                // started it.
                finish();
                break;
            case R.id.dyl_lin:
                Intent intent = new Intent(this, WeatherWebViewActivity.class);
                intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://wx.weather.com.cn/mweather/101190101.shtml#1");
                startActivity(intent);

                break;
            case R.id.myl_lin:
                Intent intent1 = new Intent(this, WeatherWebViewActivity.class);
                intent1.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://203.0.113.10/njfxphone_page/htmls/duanlin.html");
                startActivity(intent1);

                break;
            case R.id.hdsq_lin:
                Intent intent2 = new Intent(this, WeatherWebViewActivity.class);
                intent2.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://203.0.113.10/njfxphone_page/htmls/weatherTemp.html");
                startActivity(intent2);

                break;
            case R.id.sksq_lin:
                Intent intent3 = new Intent(this, WeatherWebViewActivity.class);
                intent3.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://203.0.113.10/njfxphone_page/htmls/NJleidatu.html");
                startActivity(intent3);

                break;
            case R.id.jydsq_lin:
                Intent intent4 = new Intent(this, WeatherWebViewActivity.class);
                intent4.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://rivers.example:8080/taifeng/mobile.html");
                startActivity(intent4);

                break;
            case R.id.bzgq_lin:
                Intent intent5 = new Intent(this, WeatherWebViewActivity.class);
                intent5.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://203.0.113.10/njfxphone_page/htmls/threeWeather.html");
                startActivity(intent5);

                break;
            // Ids without a case of their own pass through with no action.
            default:
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meteorogical_all);
        // Binding must come after setContentView, since it looks the views up in the inflated
        // layout. Registering listeners before this line would hit null fields.
        ButterKnife.bind(this);
        // Passing this compiles only because the activity, through BaseActivity, is a
        // View.OnClickListener. All seven views share this one listener, and onClick tells them
        // apart by id.
        mBack.setOnClickListener(this);
        mDylLin.setOnClickListener(this);
        mMylLin.setOnClickListener(this);
        mHdsqLin.setOnClickListener(this);
        mSksqLin.setOnClickListener(this);
        mJydsqLin.setOnClickListener(this);
        mBzgqLin.setOnClickListener(this);
    }
}
