/*
 * Shows a list of chronicle events. onCreate binds the views, starts a POST request through the
 * base activity's request handling, and wires the back button. When a successful reply arrives, it
 * builds an adapter over the returned groups, expands every group and blocks group clicks, so the
 * list stays fully open. A result code of -1 shows a message and logs the user out, and any other
 * non-zero code changes nothing.
 */
package com.ixbefen.rivers.message.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.message.model.BaseBigTings;
import com.ixbefen.rivers.message.model.BigTing;

import app.rivers.ui.BigTingAdapter;
import app.net.AccountParams;
import com.android.volley.Request;
import app.net.volley.GsonRequest;
import app.util.ToastUtils;

import java.util.ArrayList;

public class BigTingsActivity extends BaseActivity {

    @BindView(R.id.elv_timer_shaft)
    public ExpandableListView mListView;
    @BindView(R.id.back)
    public ImageView mBack;

    public ArrayList<BigTing> bigTingList;
    public BigTingAdapter bigTingAdapter;

    /**
     * 获取大事记
     */
    public final void loadBigTings() {
        // The request body comes from AccountParams.buildParams, the reply is parsed into
        // BaseBigTings, and both success and failure go to listeners made by the base activity.
        GsonRequest<BaseBigTings> request = new GsonRequest<BaseBigTings>(
                Request.Method.POST,
                "https://www.portal.example/hzz/port/chronicleEvents/getChronicleEventsList.jhtml",
                AccountParams.buildParams(),
                BaseBigTings.class,
                createResponseListener(),
                createErrorListener());
        addRequest(request);
    }

    @Override
    public void onResponseReceived(BaseModel response) {
        super.onResponseReceived(response);
        // Only BaseBigTings replies are handled here; other response types reach only the
        // superclass.
        if (response instanceof BaseBigTings) {
            BaseBigTings baseBigTings = (BaseBigTings) response;
            if (baseBigTings.getResultCode() == 0){
                // The data list is used without a null check, so a reply with code 0 must carry a
                // list, even an empty one.
                bigTingList = baseBigTings.getData();
                bigTingAdapter = new BigTingAdapter(this, bigTingList);
                mListView.setAdapter(bigTingAdapter);
                // Groups are expanded after setAdapter, because expandGroup needs the adapter to
                // know the group count.
                for (int i = 0; i < bigTingList.size(); i++) {
                    mListView.expandGroup(i);
                }
                /**
                 * 不使不能展开关闭
                 */
                mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v,
                                                int groupPosition, long id) {
                        // Returning true consumes every group click, so the groups expanded above
                        // can never be collapsed.
                        return true;
                    }
                });
            }else if(baseBigTings.getResultCode() == -1){
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the back button is handled here; other ids go only through the superclass.
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_tings);
        // Binding must follow setContentView so the ids exist, and it must come before
        // loadBigTings and setOnClickListener, which rely on mListView and mBack.
        ButterKnife.bind(this);

        loadBigTings();

        mBack.setOnClickListener(this);

    }
}
