/*
 * Shows home applications in a RecyclerView linked to a TabLayout. onCreate binds the views, sets
 * the tabs to fixed mode so they fill the width, and sends the list request. When a reply with
 * result code 0 arrives, onResponseReceived stores its data in appList, and setupAdapter builds a
 * MainAppNewAdapter and a TabRecyclerLinker that attaches the list, adapter and tabs together.
 * Nothing is shown until that reply comes, since onCreate sets no adapter.
 */
package com.ixbefen.rivers.main.activity;

import com.ixbefen.rivers.main.utils.TabRecyclerLinker;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import app.net.volley.GsonRequest;

import com.google.android.material.tabs.TabLayout;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.main.adapter.MainAppNewAdapter;
import com.ixbefen.rivers.main.model.BaseHomeAppApplication;
import com.ixbefen.rivers.main.model.BaseHomeAppApplicationList;

import java.util.ArrayList;
import java.util.List;

import app.api.MobileRoleRequest;

public class AllAppListNewActivity extends BaseActivity {

    @BindView(R.id.back)
    public ImageView mBack;

    @BindView(R.id.tabs)
    public TabLayout mTabLayout;

    @BindView(R.id.recycleView)
    public RecyclerView mRecycleView;

    public List<BaseHomeAppApplication> appList = new ArrayList<>();

    @Override
    public void onResponseReceived(BaseModel model) {

        super.onResponseReceived(model);

        if (model instanceof BaseHomeAppApplicationList) {

            BaseHomeAppApplicationList finish = (BaseHomeAppApplicationList) model;

            if (finish.getResultCode() == 0) {

                // appList is replaced rather than merged, and every successful reply builds a
                // fresh adapter and linker.
                appList = finish.getData();

                setupAdapter();
            }
        }

    }

    /**
     * 模块列表
     */
    public final void loadAppList() {

        // Sends the same POST with the same body as AllAppListActivity.loadAppList; the parsed
        // reply arrives in onResponseReceived.
        addRequest(new GsonRequest<BaseHomeAppApplicationList>(
                Request.Method.POST, "https://www.riverportal.example/hzz/port/home/getHomeApplicationList.jhtml",
                MobileRoleRequest.queryMobileRole(),
                BaseHomeAppApplicationList.class,
                createResponseListener(), createErrorListener()));

    }


    public final int getScreenHeight() {
        return this.getResources().getDisplayMetrics().heightPixels;
    }

    public int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status bar height dimension by name. getIdentifier returns 0
        // when the dimension is absent, and the method then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public final void setupAdapter() {

        // The height passed to the adapter is the screen height minus the status bar and two 150
        // pixel amounts. For example, a 1920 pixel screen with a 72 pixel status bar gives 1920 -
        // 72 - 300 = 1548.
        int screenHeight = getScreenHeight() - getStatusBarHeight(this) - 150 - 150;

        MainAppNewAdapter adapter = new MainAppNewAdapter(this, appList, screenHeight);

        TabRecyclerLinker attachToRecycleView = new TabRecyclerLinker(this);

        attachToRecycleView.attach(mRecycleView, adapter, mTabLayout, appList);

    }

    @Override
    public void onClick(View v) {

        super.onClick(v);

        if (v.getId() == R.id.back) {

            finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_all_app_list_new);

        ButterKnife.bind(this);

        mBack.setOnClickListener(this);

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        loadAppList();
    }


}
