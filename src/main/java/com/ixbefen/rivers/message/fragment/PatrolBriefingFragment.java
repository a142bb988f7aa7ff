/*
 * Shows the listType 4 notices in a pull-to-refresh list, paged by 15, and refetches every loaded
 * page in one request on each resume. Pull-to-refresh and load-more reset page to 1 or increment
 * it, then call loadList. onResume calls reloadFirstPage, which sets reloading so that its reply
 * replaces the list even when page is above 1. onResponseReceived and handleError check page and
 * reloading together. A plain later page appends, or rolls page back if it fails, while a reload
 * or page 1 replaces the list, and a failed reload leaves page where it was.
 */
package com.ixbefen.rivers.message.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseFragment;
import com.ixbefen.base.view.abview.AbPullListView;
import com.ixbefen.rivers.message.activity.NoticeNewActivity;
import com.ixbefen.rivers.message.adapter.NoticeAdapter;
import com.ixbefen.rivers.message.model.BaseNoticeList;

import app.util.ToastUtils;

import app.net.PagedTypeParams;

import com.ixbefen.base.view.abview.AbOnListViewListener;

import app.net.volley.GsonRequest;

import java.util.ArrayList;

public class PatrolBriefingFragment extends BaseFragment implements AbOnListViewListener {

    @BindView(R.id.emptyShow)
    public TextView mEmptyView;
    @BindView(R.id.activity_list)
    public AbPullListView mListView;
    /**
     * Set by reloadFirstPage and cleared when the next reply or error is handled. While it is set,
     * a reply replaces the list.
     */
    public boolean reloading = false;
    public NoticeAdapter adapter;
    public NoticeNewActivity activity;
    public int listType = 4; //消息类型
    public int page = 1;

    @Override
    public void onResponseReceived(BaseModel result) {
        super.onResponseReceived(result);
        if (result instanceof BaseNoticeList) {
            BaseNoticeList data = (BaseNoticeList) result;
            if (data.getResultCode() == 0) {
                // A load-more reply is appended. A reload reply replaces the list even when page
                // is above 1, because it holds all loaded rows from the start.
                if (page != 1 && !reloading) {
                    adapter.addNotices(data.getData());
                    adapter.notifyDataSetChanged();
                    mListView.stopLoadMore();
                } else {
                    // This is cleared on a replace, and also when a reply fails or carries
                    // another result code.
                    reloading = false;
                    if (data.getData().size() > 0) {
                        mEmptyView.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        adapter.setNotices(data.getData());
                        adapter.notifyDataSetChanged();
                        mListView.stopRefresh();
                    } else {
                        // mEmptyView is null-checked here before it is shown. The list is still
                        // hidden and its notices cleared either way.
                        if (mEmptyView != null) {
                            mEmptyView.setVisibility(View.VISIBLE);
                        }
                        mListView.setVisibility(View.GONE);
                        adapter.setNotices(new ArrayList<>());
                        adapter.notifyDataSetChanged();
                        mListView.stopRefresh();
                    }
                }
            } else if (data.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                if (page == 1) {
                    mListView.stopRefresh();
                    adapter = new NoticeAdapter(getActivity(), 4);
                    mListView.setAdapter(adapter);
                    mListView.setEmptyView(mEmptyView);
                } else if (!reloading) {
                    page--;
                    mListView.stopLoadMore();
                }
                reloading = false;
            }
        }
    }

    @Override
    public void handleError(NetworkResponse response) {
        super.handleError(response);
        // A failed reload only stops the refresh indicator and leaves page as the count of pages
        // already loaded.
        if (reloading) {
            reloading = false;
            mListView.stopRefresh();
        } else if (page != 1) {
            page--;
            mListView.stopLoadMore();
        } else {
            mListView.stopRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        page += 1;
        loadList();
    }

    public final void loadList() {

        GsonRequest<BaseNoticeList> request = new GsonRequest<>(
                Request.Method.POST,
                "https://www.portal.example/hzz/port/notice/list.jhtml",
                PagedTypeParams.buildParams(page, listType, 15),
                BaseNoticeList.class,
                createResponseListener(),
                createErrorListener()
        );

        addRequest(request);
    }

    //从第一页重新加载已加载的全部条目
    public void reloadFirstPage() {
        reloading = true;
        // Passes 1 and page * 15 in place of page and 15. With page 3 that gives 45 rows for the
        // three pages shown, and page stays 3 so the next load-more asks for page 4.
        GsonRequest<BaseNoticeList> request = new GsonRequest<>(
                Request.Method.POST,
                "https://www.portal.example/hzz/port/notice/list.jhtml",
                PagedTypeParams.buildParams(1, listType, page * 15),
                BaseNoticeList.class,
                createResponseListener(),
                createErrorListener()
        );
        addRequest(request);
    }

    public final void initListView() {
        adapter = new NoticeAdapter(getActivity(), 4);
        mListView.setAdapter(adapter);
        mListView.setAbOnListViewListener(this);
    }

    @Override
    public void onAttach(Activity activity) {
        // The cast requires the host to be a NoticeNewActivity; any other host throws
        // ClassCastException here.
        this.activity = (NoticeNewActivity) activity;
        super.onAttach(activity);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice, null);
        // Binding has to come before initListView, which uses mListView.
        ButterKnife.bind(this, view);
        initListView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh calls loadList with page 1, so only the first 15 rows come back, unlike
        // the reload done on resume.
        page = 1;
        loadList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every loaded row on every resume, replacing the list.
        reloadFirstPage();
    }
}
