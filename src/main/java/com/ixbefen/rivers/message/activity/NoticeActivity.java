/*
 * Shows a paged, pull-to-refresh list of notices split across four tabs. Tapping a tab highlights
 * it, stores that tab's type code in tabType, resets page to 1 and posts a request built from
 * page, tabType and a page size of 10. Replies reach onResponseReceived, which replaces the
 * adapter's rows on page 1 and appends them on later pages. handleError and non-zero result codes
 * end the refresh or load-more animation and undo a load-more page increment. page and tabType are
 * the state every request reads, so they must be set before loadNotices is called.
 */
package com.ixbefen.rivers.message.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.net.volley.GsonRequest;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.abview.AbPullListView;
import com.ixbefen.rivers.message.adapter.NoticeAdapter;
import com.ixbefen.rivers.message.model.BaseNoticeList;

import app.util.ToastUtils;

import app.net.PagedTypeParams;

import com.ixbefen.base.view.abview.AbOnListViewListener;

import java.util.ArrayList;

public class NoticeActivity extends BaseActivity implements AbOnListViewListener {
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.jianbao_lin_tv)
    public TextView mJianbaoLinTv;
    @BindView(R.id.jianbao_lin_hint)
    public TextView mJianbaoLinHint;
    @BindView(R.id.jianbao_lin)
    public LinearLayout mJianbaoLin;
    @BindView(R.id.xinwendongtai_tv)
    public TextView mXinwendongtaiTv;
    @BindView(R.id.xinwendongtai_hint)
    public TextView mXinwendongtaiHint;
    @BindView(R.id.xinwendongtai)
    public LinearLayout mXinwendongtai;
    @BindView(R.id.tingzhi_tv)
    public TextView mTingzhiTv;
    @BindView(R.id.tingzhi_hint)
    public TextView mTingzhiHint;
    @BindView(R.id.tingzhi)
    public LinearLayout mTingzhi;
    @BindView(R.id.kaohetonghao_tv)
    public TextView mKaohetonghaoTv;
    @BindView(R.id.kaohetonghao_hint)
    public TextView mKaohetonghaoHint;
    @BindView(R.id.kaohetonghao)
    public LinearLayout mKaohetonghao;
    @BindView(R.id.activity_list)
    public AbPullListView mListView;
    @BindView(R.id.emptyShow)
    public TextView mEmptyView;
    /**
     * Starts at 4, the same code the jianbao_lin tab sets, so the first request sent from
     * initViews uses that tab's type.
     */
    public int tabType = 4;
    /**
     * 1-based page number; 1 means the reply replaces the list, any higher value means the reply
     * is appended.
     */
    public int page = 1;

    /**
     * Created in initViews and replaced by a new instance when a first-page load returns an
     * unexpected result code.
     */
    public NoticeAdapter adapter;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each tab case recolours all four labels and hides every hint but its own, so exactly one
        // tab looks selected. It then restarts at page 1 so the reply replaces the previous tab's
        // rows instead of being appended to them.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.jianbao_lin:
                mJianbaoLinTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                mJianbaoLinHint.setVisibility(View.VISIBLE);
                mXinwendongtaiTv.setTextColor(getResources().getColor(R.color.normal_text_color));
                mXinwendongtaiHint.setVisibility(View.GONE);
                mTingzhiTv.setTextColor(getResources().getColor(R.color.normal_text_color));
                mTingzhiHint.setVisibility(View.GONE);
                mKaohetonghaoTv.setTextColor(getResources().getColor(R.color.normal_text_color));
                mKaohetonghaoHint.setVisibility(View.GONE);
                // Tab codes sent to the server: jianbao_lin 4, xinwendongtai 1, tingzhi 2,
                // kaohetonghao 3.
                tabType = 4;
                page = 1;
                loadNotices();
                break;
            case R.id.xinwendongtai:
                mJianbaoLinTv.setTextColor(getResources().getColor(R.color.normal_text_color));
                mJianbaoLinHint.setVisibility(View.GONE);
                mXinwendongtaiTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                mXinwendongtaiHint.setVisibility(View.VISIBLE);
                mTingzhiTv.setTextColor(getResources().getColor(R.color.normal_text_color));
                mTingzhiHint.setVisibility(View.GONE);
                mKaohetonghaoTv.setTextColor(getResources().getColor(R.color.normal_text_color));
                mKaohetonghaoHint.setVisibility(View.GONE);
                tabType = 1;
                page = 1;
                loadNotices();
                break;
            case R.id.tingzhi:
                mJianbaoLinTv.setTextColor(getResources().getColor(R.color.normal_text_color));
                mJianbaoLinHint.setVisibility(View.GONE);
                mXinwendongtaiTv.setTextColor(getResources().getColor(R.color.normal_text_color));
                mXinwendongtaiHint.setVisibility(View.GONE);
                mTingzhiTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTingzhiHint.setVisibility(View.VISIBLE);
                mKaohetonghaoTv.setTextColor(getResources().getColor(R.color.normal_text_color));
                mKaohetonghaoHint.setVisibility(View.GONE);
                tabType = 2;
                page = 1;
                loadNotices();
                break;
            case R.id.kaohetonghao:
                mJianbaoLinTv.setTextColor(getResources().getColor(R.color.normal_text_color));
                mJianbaoLinHint.setVisibility(View.GONE);
                mXinwendongtaiTv.setTextColor(getResources().getColor(R.color.normal_text_color));
                mXinwendongtaiHint.setVisibility(View.GONE);
                mTingzhiTv.setTextColor(getResources().getColor(R.color.normal_text_color));
                mTingzhiHint.setVisibility(View.GONE);
                mKaohetonghaoTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                mKaohetonghaoHint.setVisibility(View.VISIBLE);
                tabType = 3;
                page = 1;
                loadNotices();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        // Binding must come before initViews, which uses the bound views.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onResponseReceived(BaseModel bm) {
        super.onResponseReceived(bm);
        // Replies of other model types are left to the base class.
        if (bm instanceof BaseNoticeList) {
            BaseNoticeList bnl = (BaseNoticeList) bm;
            if (bnl.getResultCode() == 0) { // 处理列表数据
                if (page == 1) { // 刷新
                    // Example: a first page with 3 items shows the list and hides the empty view;
                    // with 0 items the adapter gets an empty list, so rows from an earlier tab do
                    // not stay on screen.
                    if (bnl.getData().size() > 0) {
                        mEmptyView.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        adapter.setNotices(bnl.getData());
                        adapter.notifyDataSetChanged();
                        mListView.stopRefresh();
                    }else{
                        mEmptyView.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                        adapter.setNotices(new ArrayList<>());
                        adapter.notifyDataSetChanged();
                        mListView.stopRefresh();
                    }
                } else { // 加载更多
                    // Later pages are appended to what is already shown; stopLoadMore ends the
                    // list's loading-more state.
                    adapter.addNotices(bnl.getData());
                    adapter.notifyDataSetChanged();
                    mListView.stopLoadMore();
                }
            } else if (bnl.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                // Any other result code: on page 1 a new NoticeAdapter, built as in initViews,
                // replaces the current one and mEmptyView is set as the list's empty view.
                if (page == 1) { // 刷新
                    mListView.stopRefresh();
                    adapter = new NoticeAdapter(this, 2);
                    mListView.setAdapter(adapter);
                    mListView.setEmptyView(mEmptyView);
                } else { // 加载更多
                    // Undoes the increment from onLoadMore so the same page is asked for again.
                    // For example, a failed page 3 sets page back to 2, and the next pull-up
                    // requests 3 again.
                    page--;
                    mListView.stopLoadMore();
                }
            }
        }
    }

    @Override
    public void handleError(NetworkResponse response) {
        super.handleError(response);
        // Network errors roll back a load-more page in the same way, so page always names the last
        // page that loaded.
        if (page != 1) { // 加载更多
            page--;
            mListView.stopLoadMore();
        } else { // 刷新
            mListView.stopRefresh();
        }
    }

    public final void loadNotices() {
        // POSTs the current page, tabType and a fixed size of 10. The reply is handled later, so
        // page and tabType must already hold the intended values when this is called.
        GsonRequest<BaseNoticeList> inspectRequest = new GsonRequest<>(Request.Method.POST,
                "https://www.rivers.example/hzz/port/notice/list.jhtml",
                PagedTypeParams.buildParams(page, tabType, 10),
                BaseNoticeList.class,
                createResponseListener(),
                createErrorListener());
        addRequest(inspectRequest);
    }

    public final void initViews() {
        // 按钮点击
        mBack.setOnClickListener(this);
        // All four tab rows share onClick, which tells them apart by view id.
        mJianbaoLin.setOnClickListener(this);
        mXinwendongtai.setOnClickListener(this);
        mTingzhi.setOnClickListener(this);
        mKaohetonghao.setOnClickListener(this);
        loadNotices();
        adapter = new NoticeAdapter(this, 2);
        mListView.setAdapter(adapter);
        // With this listener set, pulling down calls onRefresh and pulling up calls onLoadMore.
        mListView.setAbOnListViewListener(this);
    }

    @Override
    public void onRefresh() {
        // A refresh keeps the selected tab and only returns to the first page.
        page = 1;
        loadNotices();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; a failed reply or a network error decrements it again.
        page++;
        loadNotices();
    }
}
