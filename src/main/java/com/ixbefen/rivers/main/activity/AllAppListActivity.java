/*
 * Shows the full list of home application groups in a ListView. onCreate binds the views, installs
 * a MainAppAdapter and starts one POST request, and onResponseReceived later fills that same
 * adapter with the returned groups. The back button closes the screen. The adapter must exist
 * before loadAppList runs, because the response handler writes into it.
 */
package com.ixbefen.rivers.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import app.net.volley.GsonRequest;

import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.main.adapter.MainAppAdapter;
import com.ixbefen.rivers.main.model.BaseHomeAppApplicationList;

import app.api.MobileRoleRequest;

public class AllAppListActivity extends BaseActivity {

    @BindView(R.id.back)
    public ImageView mBack;

    @BindView(R.id.activity_main_app_listView)
    public ListView mListView;

    public MainAppAdapter adapter;

    @Override
    public void onResponseReceived(BaseModel model) {

        // The base class handles the response first. Only a BaseHomeAppApplicationList with result
        // code 0 changes the list; any other model or code leaves it as it was.
        super.onResponseReceived(model);

        if (model instanceof BaseHomeAppApplicationList) {

            BaseHomeAppApplicationList finish = (BaseHomeAppApplicationList) model;

            if (finish.getResultCode() == 0) {

                adapter.setApplicationGroups(finish.getData());
                // Without this call the ListView keeps showing its old rows.
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * 模块列表
     */
    public final void loadAppList() {

        // The request body comes from MobileRoleRequest.queryMobileRole(). The parsed reply
        // reaches onResponseReceived through the base class's response listener, and failures go
        // to its error listener.
        addRequest(new GsonRequest<BaseHomeAppApplicationList>(
                Request.Method.POST, "https://www.riverportal.example/hzz/port/home/getHomeApplicationList.jhtml",
                MobileRoleRequest.queryMobileRole(),
                BaseHomeAppApplicationList.class,
                createResponseListener(), createErrorListener()));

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

        setContentView(R.layout.activity_all_app_list);

        ButterKnife.bind(this);

        mBack.setOnClickListener(this);

        adapter = new MainAppAdapter(this, 2);

        mListView.setAdapter(adapter);

        loadAppList();
    }


}
