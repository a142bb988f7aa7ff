/*
 * Lists the water sources related to the host's river in a pull-to-refresh list, one server page
 * at a time. onCreateView takes the River from the RelationActivity, sets up the adapter and
 * listener, and asks for page 1. The page field is the shared state: onRefresh resets it to 1 and
 * onLoadMore raises it before the request. onResponseReceived and handleError read it to decide
 * whether a reply replaces the list, appends to it, or rolls the page back.
 */
package com.ixbefen.rivers.inspect.fragment;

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
import com.ixbefen.rivers.inspect.activity.RelationActivity;
import com.ixbefen.rivers.inspect.adapter.HeadWatersAdapter;
import com.ixbefen.rivers.model.BaseWaterSourceList;
import com.ixbefen.rivers.model.River;

import app.util.ToastUtils;

import com.ixbefen.base.view.abview.AbOnListViewListener;

import app.request3.RiverPageEventRequest;

import app.net.volley.GsonRequest;

public class HeadwatersFragment extends BaseFragment implements AbOnListViewListener {
    public RelationActivity activity;
    @BindView(R.id.activity_station_list)
    public AbPullListView mListView;
    @BindView(R.id.emptyShow)
    public TextView mEmptyView;
    public River river;
    /**
     * Replaced by a fresh empty adapter when a page-1 reply carries a failing code.
     */
    public HeadWatersAdapter adapter;
    /**
     * Number of the last page asked for, starting at 1; it moves before the reply arrives, so each
     * reply is judged against its current value.
     */
    public int page = 1;

    @Override
    public void onAttach(Activity activity) {
        this.activity = (RelationActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_headwaters, null);
        ButterKnife.bind(this, view);
        river = activity.getRiver();
        initList();
        // initList must run first so the adapter exists when the reply arrives.
        requestWaterSources();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final void requestWaterSources() {
        GsonRequest<BaseWaterSourceList> request = new GsonRequest<>(Request.Method.POST, "https://www.service.example/hzz/port/waterSource/getRiverRelationWaterSourceList.jhtml",
                RiverPageEventRequest.buildRiverPageEventParams(river.getRiverId(), page), BaseWaterSourceList.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    public final void initList() {
        adapter = new HeadWatersAdapter(getActivity());
        mListView.setAdapter(adapter);
        // Routes the list's pull and load-more gestures to onRefresh and onLoadMore.
        mListView.setAbOnListViewListener(this);
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestWaterSources();
    }

    @Override
    public void onLoadMore() {
        page++;
        requestWaterSources();
    }

    @Override
    public void onResponseReceived(BaseModel result) {
        super.onResponseReceived(result);

        if (result instanceof BaseWaterSourceList) {
            BaseWaterSourceList data = (BaseWaterSourceList) result;
            if (data.getResultCode() == 0) {
                if (page == 1) {
                    // An empty first page hides the list and shows the empty text; a non-empty one
                    // replaces all items.
                    if (data.getData().size() > 0) {
                        mEmptyView.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        adapter.setItems(data.getData());
                        adapter.notifyDataSetChanged();
                        mListView.stopRefresh();
                    } else {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                        mListView.setEmptyView(mEmptyView);
                        mListView.stopRefresh();
                    }
                } else {
                    // Later pages append, so page 2 adds its items after those of page 1; an empty
                    // later page adds nothing and just ends loading.
                    adapter.addWaterSources(data.getData());
                    adapter.notifyDataSetChanged();
                    mListView.stopLoadMore();
                }
            } else if (data.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                // On a failing code for page 1, a new empty adapter drops the old items. For later
                // pages the page steps back and the footer stops.
                if (page == 1) {
                    mListView.stopRefresh();
                    adapter = new HeadWatersAdapter(getActivity());
                    mListView.setAdapter(adapter);
                    mListView.setEmptyView(mEmptyView);
                } else {
                    page--;
                    mListView.stopLoadMore();
                }
            }
        }
    }

    @Override
    public void handleError(NetworkResponse networkResponse) {
        super.handleError(networkResponse);
        // Mirrors the failing-code branch: a failed load of page 3 sets page back to 2, so the
        // next load-more asks for page 3 again, while a failed page 1 only stops the refresh
        // indicator.
        if (page != 1) {
            page--;
            mListView.stopLoadMore();
        } else {
            mListView.stopRefresh();
        }
    }
}
