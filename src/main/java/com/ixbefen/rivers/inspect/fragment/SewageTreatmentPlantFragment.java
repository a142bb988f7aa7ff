/*
 * Shows a paged, pull-to-refresh list of the sewage plants linked to the river of the hosting
 * RelationActivity. onCreateView takes the river from the activity, installs a PlantAdapter with
 * this fragment as the list listener, and requests page 1. After that, onRefresh and onLoadMore
 * set pageNo and call loadSewageList, and each reply comes back through onResponseReceived or
 * handleError. pageNo is shared by all of these: it is changed before a request is sent, read when
 * the reply arrives to choose between replacing and appending rows, and stepped back when a later
 * page fails.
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
import com.ixbefen.rivers.inspect.activity.RelationActivity;
import com.ixbefen.rivers.inspect.adapter.PlantAdapter;
import com.ixbefen.rivers.model.BaseRiverRelationSewageList;
import com.ixbefen.rivers.model.River;

import app.request3.RiverPageQueryRequest;

import app.util.ToastUtils;

import com.ixbefen.base.view.abview.AbOnListViewListener;

/**
 * 污水厂
 */

public class SewageTreatmentPlantFragment extends BaseFragment implements AbOnListViewListener{
    /**
     * Swapped for a fresh, empty adapter when a page-1 request returns a result code other than 0
     * or -1.
     */
    public PlantAdapter adapter;
    public RelationActivity relationActivity;
    public River river;
    @BindView(R.id.activity_station_list)
    public AbPullListView mListView;
    @BindView(R.id.emptyShow)
    public TextView mEmptyView;

    /**
     * Page being requested or last loaded, starting at 1; the reply handlers read it to pick
     * refresh or load-more behaviour.
     */
    public int pageNo = 1;

    @Override
    public void onResponseReceived(BaseModel model) {
        super.onResponseReceived(model);
        if (model instanceof BaseRiverRelationSewageList) {
            BaseRiverRelationSewageList baseRiverRelationSewageList = (BaseRiverRelationSewageList) model;
            if (baseRiverRelationSewageList.getResultCode() == 0) {
                // A page-1 reply replaces the adapter's rows and ends the refresh spinner, while
                // later pages append and end load-more; an empty page 1 hides the list and shows
                // the empty view without touching the adapter.
                if (pageNo == 1) {
                    if (baseRiverRelationSewageList.getData().size() > 0) {
                        mEmptyView.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        adapter.setItems(baseRiverRelationSewageList.getData());
                        adapter.notifyDataSetChanged();
                        mListView.stopRefresh();
                    } else {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                        mListView.setEmptyView(mEmptyView);
                        mListView.stopRefresh();
                    }
                } else {
                    adapter.addItems(baseRiverRelationSewageList.getData());
                    adapter.notifyDataSetChanged();
                    mListView.stopLoadMore();
                }
            } else if (baseRiverRelationSewageList.getResultCode() == -1) {
                // A result code of -1 shows the get_out message and logs the user out, leaving
                // pageNo and the list as they are.
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else if (pageNo == 1) {
                mListView.stopRefresh();
                adapter = new PlantAdapter(getActivity());
                mListView.setAdapter(adapter);
                mListView.setEmptyView(mEmptyView);
            } else {
                // For any other code on a later page, pageNo is stepped back so the next load-more
                // asks for the same page again: a request for page 3 fails, pageNo returns to 2,
                // and the next scroll requests 3 again.
                pageNo--;
                mListView.stopLoadMore();
            }
        }
    }

    @Override
    public void handleError(NetworkResponse error) {
        super.handleError(error);
        // A network failure gets the same rollback: on page 1 it only ends the refresh, and on a
        // later page it undoes the increment made by onLoadMore.
        if (pageNo != 1) {
            pageNo--;
            mListView.stopLoadMore();
        } else
            mListView.stopRefresh();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so loadSewageList sends the next page number.
        pageNo++;
        loadSewageList();
    }

    /**
     * Posts the river id and the current pageNo, so river must already be set; it is read in
     * onCreateView before the first call.
     */
    public final void loadSewageList() {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.river-portal.example/hzz/port/sewage/getRiverRelationSewageList.jhtml",
                RiverPageQueryRequest.buildRiverPageQueryParams(river.getRiverId(), pageNo),
                BaseRiverRelationSewageList.class, createResponseListener(), createErrorListener()));
    }

    public final void setupListView(){
        adapter = new PlantAdapter(getActivity());
        mListView.setAdapter(adapter);
        mListView.setAbOnListViewListener(this);
    }

    @Override
    public void onAttach(Activity activity) {
        // The host must be a RelationActivity or this cast throws; the reference is kept so
        // onCreateView can fetch the river.
        relationActivity = (RelationActivity) activity;
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sewage_treatment_plant, null);
        ButterKnife.bind(this, view);

        // Read before loadSewageList, which needs the river id; setupListView also runs before the
        // request so that adapter exists when the reply is handled.
        river = relationActivity.getRiver();

        //初始化ListView
        setupListView();

        //加载污水厂数据
        loadSewageList();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Restarts at page 1 so the reply replaces the list instead of appending to it.
        pageNo = 1;
        loadSewageList();
    }

}
