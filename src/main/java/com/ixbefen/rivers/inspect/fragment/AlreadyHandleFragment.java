/*
 * Shows a paged list of RiverComplain records fetched by POST from the complaint list endpoint,
 * filtered by type, handleState, keyword and extraFilter. No load happens when the view is
 * created. Instead, onResume resets to page 1 and loads, so every return to the screen refreshes
 * the first page. Pull-down, load-more and filterComplaints also trigger loads. A failed load-more
 * steps page back so the next attempt repeats that page.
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
import com.ixbefen.rivers.inspect.activity.HandleComplaintListNewActivity;
import com.ixbefen.rivers.inspect.model.BaseRiverComplainList;
import com.ixbefen.rivers.inspect.model.RiverComplain;
import com.ixbefen.rivers.message.adapter.HandleComplaintAdapter;

import app.request3.RiverStatusPageRequest;

import app.net.volley.GsonRequest;

import app.util.ToastUtils;

import com.ixbefen.base.view.abview.AbOnListViewListener;

import java.util.ArrayList;
import java.util.Map;

/**
 * 已办理Fragment
 *
 */
public class AlreadyHandleFragment extends BaseFragment implements AbOnListViewListener {
	@BindView(R.id.activity_patrol_record)
	public AbPullListView mListView;
	public HandleComplaintAdapter adapter;
	@BindView(R.id.emptyShow)
	public TextView mEmptyView;

	/**
	 * Set in onAttach by casting the host, so attaching to any other activity type throws a
	 * ClassCastException.
	 */
	public HandleComplaintListNewActivity activity;
	public ArrayList<RiverComplain> complains;
	// 当前加载的是第几页
	public int page = 1;
	/**
	 * Filters sent with every request. filterComplaints replaces all of them except handleState.
	 */
	public int type = -1;
	/**
	 * Fixed at 2 here, since no method shown changes it.
	 */
	public int handleState = 2;
	public String keyword = "";
	public String extraFilter = "";

	@Override
	public void onResponseReceived(BaseModel responseModel) {
		super.onResponseReceived(responseModel);
		if (responseModel instanceof BaseRiverComplainList) {
			BaseRiverComplainList baseRiverComplainList = (BaseRiverComplainList) responseModel;
			if (baseRiverComplainList.getResultCode() == 0) {
				complains = baseRiverComplainList.getData();
				// Page 1 replaces the list, and later pages are appended.
				if (page == 1) {
					if (complains.size() > 0) {
						mEmptyView.setVisibility(View.GONE);
						mListView.setVisibility(View.VISIBLE);
						adapter.setComplains(complains);
						adapter.notifyDataSetChanged();
						mListView.stopRefresh();
					} else {
						mEmptyView.setVisibility(View.VISIBLE);
						mListView.setVisibility(View.GONE);
						mListView.setEmptyView(mEmptyView);
						adapter.setComplains(new ArrayList<RiverComplain>());
						adapter.notifyDataSetChanged();
						mListView.stopRefresh();
					}
				} else {
					adapter.addComplains(complains);
					adapter.notifyDataSetChanged();
					mListView.stopLoadMore();
				}
			} else if (baseRiverComplainList.getResultCode() == -1) {
				ToastUtils.showToast(R.string.get_out);
				logout();
			} else {
				// Any other code on the first page installs a fresh, empty adapter, while on a
				// later page it steps page back.
				if (page == 1) {
					mListView.stopRefresh();
					adapter = new HandleComplaintAdapter(getActivity());
					mListView.setAdapter(adapter);
					mListView.setEmptyView(mEmptyView);
				} else {
					page -= 1;
					mListView.stopLoadMore();
				}
			}
		}
	}

	@Override
	public void handleError(NetworkResponse response) {
		super.handleError(response);
		// The page variable decides which spinner to stop. Page 1 means the failure came from a
		// refresh.
		if (page != 1) {
			page -= 1;
			mListView.stopLoadMore();
		} else {
			mListView.stopRefresh();
		}
	}



	@Override
	public void onAttach(Activity activity) {
		// The host is stored before super.onAttach runs.
		this.activity = (HandleComplaintListNewActivity) activity;
		super.onAttach(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_untreated_handle, null);
		ButterKnife.bind(this, view);
		adapter = new HandleComplaintAdapter(getActivity());
		mListView.setAdapter(adapter);
		mListView.setAbOnListViewListener(this);
		// Data is not loaded here because onResume, which follows view creation, performs the
		// first load.
		return view;
	}

	public final void loadData() {
		// The current page and all four filters are sent on every request, so load-more keeps
		// whatever filter is active.
		Map<String, String> params = RiverStatusPageRequest.buildRiverStatusPageParams(page, type, handleState, keyword, extraFilter);
		GsonRequest<BaseRiverComplainList> request = new GsonRequest<>(Request.Method.POST, "https://www.rivers.example/portal/port/riverComplain/getRiverComplainList.jhtml", params, BaseRiverComplainList.class, createResponseListener(), createErrorListener());
		addRequest(request);
	}

	@Override
	public void onLoadMore() {
		page += 1;
		loadData();
	}

	@Override
	public void onRefresh() {
		page = 1;
		loadData();
	}

	/**
	 * The caller picks the page. Passing 1 replaces the list, while a higher value appends its
	 * results to the rows already shown.
	 */
	public void filterComplaints(int page, int type, String keyword, String extraFilter) {
		this.page = page;
		this.type = type;
		this.keyword = keyword;
		this.extraFilter = extraFilter;
		loadData();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Resetting to page 1 makes the response replace the list instead of appending.
		page = 1;
		loadData();
	}
}
