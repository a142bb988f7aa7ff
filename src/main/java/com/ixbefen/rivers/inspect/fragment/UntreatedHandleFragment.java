/*
 * Lists complaints from the server in a paged, pull-to-refresh list filtered by status,
 * handleType, keyword and searchText. onCreateView only installs the adapter and the listener; the
 * first request comes from onResume, which reloads page 1 each time the fragment resumes.
 * onRefresh, onLoadMore and filterComplaints change pageNo or the filter fields and then send a
 * request. onResponseReceived and handleError read pageNo to decide whether to replace rows,
 * append them or roll the page back. The host activity must be a HandleComplaintListNewActivity.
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
import com.ixbefen.rivers.inspect.activity.HandleComplaintListNewActivity;
import com.ixbefen.rivers.inspect.model.BaseRiverComplainList;
import com.ixbefen.rivers.inspect.model.RiverComplain;
import com.ixbefen.rivers.message.adapter.HandleComplaintAdapter;

import app.request3.RiverStatusPageRequest;

import app.util.ToastUtils;

import com.ixbefen.base.view.abview.AbOnListViewListener;

import java.util.ArrayList;

/**
 * 未处理投诉
 */

public class UntreatedHandleFragment extends BaseFragment implements AbOnListViewListener {
    @BindView(R.id.activity_patrol_record)
    public AbPullListView mListView;
    @BindView(R.id.emptyShow)
    public TextView mEmptyView;
    public HandleComplaintAdapter adapter;
    public int pageNo = 1;

    /**
     * Filter values sent with every request. status starts at -1 and handleType at 1, and only
     * filterComplaints changes status, keyword and searchText.
     */
    public int status = -1;
    public int handleType = 1;
    public String keyword = "";
    public String searchText = "";
    /**
     * Data list of the latest successful reply, whatever page it belongs to.
     */
    public ArrayList<RiverComplain> complaints;
    public HandleComplaintListNewActivity activity;

    public UntreatedHandleFragment() {
    }

    @Override
    public void onResponseReceived(BaseModel model) {
        super.onResponseReceived(model);
        if (model instanceof BaseRiverComplainList) {
            BaseRiverComplainList baseRiverComplainList = (BaseRiverComplainList) model;
            if (baseRiverComplainList.getResultCode() == 0) {
                complaints = baseRiverComplainList.getData();
                if (pageNo == 1) {
                    if (complaints.size() > 0) {
                        mEmptyView.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        adapter.setComplains(complaints);
                        adapter.notifyDataSetChanged();
                        mListView.stopRefresh();
                    } else {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                        mListView.setEmptyView(mEmptyView);
                        // An empty page 1 also resets the adapter to an empty list, so rows from
                        // an earlier filter don't stay behind the empty view.
                        adapter.setComplains(new ArrayList<RiverComplain>());
                        adapter.notifyDataSetChanged();
                        mListView.stopRefresh();
                    }
                } else {
                    // Later pages are added after the rows already shown.
                    adapter.addComplains(complaints);
                    adapter.notifyDataSetChanged();
                    mListView.stopLoadMore();
                }
            } else if (baseRiverComplainList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else if (pageNo == 1) {
                mListView.stopRefresh();
                adapter = new HandleComplaintAdapter(getActivity());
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
        // On a network failure page 1 only ends the refresh, while a later page undoes the
        // increment from onLoadMore: page 2 fails and pageNo returns to 1.
        if (pageNo != 1) {
            pageNo--;
            mListView.stopLoadMore();
        } else
            mListView.stopRefresh();
    }

    @Override
    public void onLoadMore() {
        this.pageNo++;
        loadComplaintList();
    }

    public final void loadComplaintList() {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.river-portal.example/hzz/port/riverComplain/getRiverComplainList.jhtml",
                RiverStatusPageRequest.buildRiverStatusPageParams(pageNo, status, handleType, keyword, searchText),
                BaseRiverComplainList.class, createResponseListener(), createErrorListener()));
    }

    /**
     * Stores the new filter and posts the request directly for the given page. With page 1 the
     * reply replaces the list; with a larger page it is appended, and a failure steps pageNo back
     * by one. handleType stays as it is.
     */
    public void filterComplaints(int page, int status, String keyword, String searchText) {
        this.pageNo = page;
        this.status = status;
        this.keyword = keyword;
        this.searchText = searchText;

        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.river-portal.example/hzz/port/riverComplain/getRiverComplainList.jhtml",
                RiverStatusPageRequest.buildRiverStatusPageParams(pageNo, this.status, handleType, this.keyword, this.searchText),
                BaseRiverComplainList.class, createResponseListener(), createErrorListener()));
    }

    @Override
    public void onAttach(Activity activity) {
        // The cast throws if the host is any other activity type.
        this.activity = (HandleComplaintListNewActivity) activity;
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_untreated_handle, null);
        ButterKnife.bind(this, view);
        //初始化ListView
        adapter = new HandleComplaintAdapter(getActivity());
        mListView.setAdapter(adapter);
        mListView.setAbOnListViewListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume from page 1 with the current filter.
        pageNo = 1;
        loadComplaintList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Same restart as onResume: page 1 with the current filter, so the reply replaces the
        // rows.
        pageNo = 1;
        loadComplaintList();
    }
}
