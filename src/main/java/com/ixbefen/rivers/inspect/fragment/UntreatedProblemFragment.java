/*
 * Lists reported check events in a paged, pull-to-refresh list filtered by category, keyword,
 * search text, status, level, type and sort order. Nothing is requested when the view is created
 * or resumed; rows appear only after onRefresh, onLoadMore or filterEvents sends a request. The
 * reply goes to onResponseReceived, which replaces rows for page 1 and appends them for later
 * pages, or to handleError, which rolls pageNo back. The filter fields persist between calls and
 * are sent with every request.
 */
package com.ixbefen.rivers.inspect.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import app.net.volley.GsonRequest;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseFragment;
import com.ixbefen.base.view.abview.AbPullListView;
import com.ixbefen.rivers.inspect.adapter.ProblemListAdapter;
import com.ixbefen.rivers.model.BaseCheckEventList;

import app.request3.CheckPageRequest;

import app.util.ToastUtils;

import com.ixbefen.base.view.abview.AbOnListViewListener;

import java.util.ArrayList;

/**
 * 问题上报
 */

public class UntreatedProblemFragment extends BaseFragment implements AbOnListViewListener {
    @BindView(R.id.activity_patrol_record)
    public AbPullListView mListView;
    @BindView(R.id.emptyShow)
    public TextView mEmptyView;
    public ProblemListAdapter adapter;
    /**
     * The id filters start at -1 and sortType at 0, and these are the values sent until
     * filterEvents or other code changes them.
     */
    public int categoryId = -1;
    public String keyword = "";
    public String searchText = "";
    public int statusId = -1;
    public int levelId = -1;
    public int typeId = -1;
    public int sortType = 0;
    /**
     * Page being requested or last loaded; onLoadMore increments it before sending, and failures
     * on later pages step it back.
     */
    public int pageNo = 1;

    public UntreatedProblemFragment() {
    }

    @Override
    public void onResponseReceived(BaseModel model) {
        super.onResponseReceived(model);
        if (model instanceof BaseCheckEventList) {
            BaseCheckEventList baseCheckEventList = (BaseCheckEventList) model;
            if (baseCheckEventList.getResultCode() == 0) {
                if (pageNo == 1) {
                    if (baseCheckEventList.getData().size() > 0) {
                        mEmptyView.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        adapter.setEvents(baseCheckEventList.getData());
                        adapter.notifyDataSetChanged();
                        mListView.stopRefresh();
                    } else {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                        mListView.setEmptyView(mEmptyView);
                        // An empty page 1 clears the adapter as well, so rows from an earlier
                        // filter don't remain.
                        adapter.setEvents(new ArrayList<>());
                        adapter.notifyDataSetChanged();
                        mListView.stopRefresh();
                    }
                } else {
                    adapter.addEvents(baseCheckEventList.getData());
                    adapter.notifyDataSetChanged();
                    mListView.stopLoadMore();
                }
            } else if (baseCheckEventList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else if (pageNo == 1) {
                mListView.stopRefresh();
                adapter = new ProblemListAdapter(getActivity());
                mListView.setAdapter(adapter);
                mListView.setEmptyView(mEmptyView);
            } else {
                // Any other code on a later page steps pageNo back so the next load-more retries
                // that page.
                pageNo--;
                mListView.stopLoadMore();
            }
        }
    }

    @Override
    public void handleError(NetworkResponse error) {
        super.handleError(error);
        // The null checks cover a failure that arrives after unbind has cleared mListView; the
        // success path in onResponseReceived has no such checks.
        if (pageNo != 1) {
            pageNo--;
            if (mListView != null) {
                mListView.stopLoadMore();
            }
        } else {
            if (mListView != null) {
                mListView.stopRefresh();
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Incremented before loadEventList so the request carries the next page number.
        this.pageNo++;
        loadEventList();
    }

    public void loadEventList() {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.river-portal.example/hzz/port/riverCheck/getRiverCheckEventList.jhtml",
                CheckPageRequest.buildCheckPageParams(categoryId, pageNo, keyword, searchText, statusId, levelId, typeId, sortType),
                BaseCheckEventList.class, createResponseListener(), createErrorListener()));
    }

    /**
     * Copies status to statusId, orgId to levelId and eventType to typeId, resets pageNo to 1 so
     * the reply replaces the list, and posts the same request that loadEventList builds. For
     * example, filterEvents(3, 0, "", "x", 2, 5, 1) sends category 3, page 1, status 2, level 5
     * and type 1.
     */
    public void filterEvents(int categoryId, int orderBy, String keyword, String searchText, int status, int orgId, int eventType) {
        this.categoryId = categoryId;
        this.keyword = keyword;
        this.searchText = searchText;
        this.statusId = status;
        this.levelId = orgId;
        this.typeId = eventType;
        pageNo = 1;
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.river-portal.example/hzz/port/riverCheck/getRiverCheckEventList.jhtml",
                CheckPageRequest.buildCheckPageParams(this.categoryId, pageNo, this.keyword, this.searchText, statusId, levelId, typeId, sortType),
                BaseCheckEventList.class, createResponseListener(), createErrorListener()));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the same fragment_untreated_handle layout as UntreatedHandleFragment, so the same
        // list and empty-view ids are bound.
        View view = inflater.inflate(R.layout.fragment_untreated_handle, null);
        ButterKnife.bind(this, view);
        //初始化ListView
        adapter = new ProblemListAdapter(getActivity());
        mListView.setAdapter(adapter);
        mListView.setAbOnListViewListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at page 1 with the stored filter.
        pageNo = 1;
        loadEventList();
    }
}
