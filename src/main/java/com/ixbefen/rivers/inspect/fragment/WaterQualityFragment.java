/*
 * Shows a paged list of water-quality records for the river of the hosting RelationActivity, with
 * pull-to-refresh and load-more. onAttach keeps the activity. onCreateView then binds the views,
 * reads the river, builds the adapter and requests page 1. The list view's refresh and load-more
 * callbacks change pageIndex and request again. Each reply reaches onResponseReceived or
 * handleError, which fill or extend the adapter and stop the list's spinner. pageIndex is the
 * state shared between building a request and handling its reply.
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
import com.ixbefen.rivers.inspect.adapter.WaterQualityAdapter;
import com.ixbefen.rivers.model.BaseWaterQualityList;
import com.ixbefen.rivers.model.River;

import com.ixbefen.base.view.abview.AbOnListViewListener;
import app.net.volley.GsonRequest;
import app.request3.RiverPageBoardRequest;
import app.util.ToastUtils;

public class WaterQualityFragment extends BaseFragment implements AbOnListViewListener {

    @BindView(R.id.emptyShow)
    public TextView mEmptyView;

    @BindView(R.id.activity_station_list)
    public AbPullListView mListView;

    public WaterQualityAdapter adapter;

    public RelationActivity relationActivity;

    public River river;

    /**
     * Page to request next; 1 means a fresh load that replaces the list, and higher values append
     * to it.
     */
    public int pageIndex = 1;

    @Override
    public void onAttach(Activity activity) {

        // The cast throws ClassCastException if any other activity hosts this fragment, and
        // onCreateView relies on this field being set before it runs.
        relationActivity = (RelationActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_water_quality, null);
        ButterKnife.bind(this, view);

        // Order matters: the views must be bound and river read before setupListView and loadPage
        // use mListView and river.getRiverId().
        river = relationActivity.getRiver();
        setupListView();
        loadPage();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResponseReceived(BaseModel responseObject) {
        super.onResponseReceived(responseObject);
        if (responseObject instanceof BaseWaterQualityList) {
            BaseWaterQualityList bl = (BaseWaterQualityList) responseObject;
            if (bl.getResultCode() == 0) {
                // Page 1 replaces the adapter's contents, and an empty page 1 hides the list and
                // shows the empty view instead.
                if (pageIndex == 1) {
                    if (bl.getData().size() > 0) {
                        mEmptyView.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        adapter.setWaterQualities(bl.getData());
                        adapter.notifyDataSetChanged();
                        mListView.stopRefresh();
                    } else {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                        mListView.setEmptyView(mEmptyView);
                        mListView.stopRefresh();
                    }
                } else {
                    adapter.addWaterQualities(bl.getData());
                    adapter.notifyDataSetChanged();
                    mListView.stopLoadMore();
                }
            } else if (bl.getResultCode() == -1) {
                // A result code of -1 shows a message and logs the user out without touching the
                // list.
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                if (pageIndex == 1) {
                    mListView.stopRefresh();
                    // On page 1 a newly built adapter is installed in place of the old one.
                    adapter = new WaterQualityAdapter(getActivity(),
                            river.getRiverId());
                    mListView.setAdapter(adapter);
                    mListView.setEmptyView(mEmptyView);
                } else {
                    // Any other code on a later page undoes the increment from onLoadMore, so the
                    // next load-more asks for the same page again; e.g. failing on page 4 leaves
                    // pageIndex at 3.
                    pageIndex--;
                    mListView.stopLoadMore();
                }
            }
        }
    }

    @Override
    public void handleError(NetworkResponse networkResponse) {
        super.handleError(networkResponse);
        // Network failures follow the same rule: a failed later page rolls pageIndex back, and a
        // failed page 1 only stops the refresh spinner.
        if (pageIndex != 1) {
            pageIndex--;
            mListView.stopLoadMore();
        } else {
            mListView.stopRefresh();
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadPage();
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        loadPage();
    }

    public final void loadPage() {
        // Posts the river id and the current pageIndex and expects a BaseWaterQualityList back,
        // which is the type onResponseReceived checks for.
        addRequest(new GsonRequest<>(Request.Method.POST,
                "https://rivers.example/hzz/port/waterQuality/getRiverRelationWaterQualityList.jhtml",
                RiverPageBoardRequest.buildRiverPageBoardParams(river.getRiverId(), pageIndex),
                BaseWaterQualityList.class, createResponseListener(), createErrorListener()));
    }

    public final void setupListView() {
        adapter = new WaterQualityAdapter(getActivity(), river.getRiverId());
        mListView.setAdapter(adapter);
        mListView.setAbOnListViewListener(this);
    }
}
