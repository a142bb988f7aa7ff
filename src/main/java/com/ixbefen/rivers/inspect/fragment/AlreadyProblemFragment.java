/*
 * Shows a paged list of check events fetched by POST from the check event endpoint, filtered by
 * event type, keyword, district, status, level and source. The fields hold the active filter, and
 * every request sends all of them with the current page. Neither view creation nor resume loads
 * anything, so data arrives only through pull-down, load-more, search, or an outside call to
 * loadData. A failed load-more steps page back, and handleError tolerates a list view that is not
 * bound.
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
import com.ixbefen.rivers.inspect.adapter.ProblemListAdapter;
import com.ixbefen.rivers.model.BaseCheckEventList;

import app.request3.CheckPageRequest;

import app.net.volley.GsonRequest;

import app.util.ToastUtils;

import com.ixbefen.base.view.abview.AbOnListViewListener;

import java.util.ArrayList;
import java.util.Map;

/**
 * 问题上报已受理
 *
 */
public class AlreadyProblemFragment extends BaseFragment implements AbOnListViewListener {
	@BindView(R.id.activity_patrol_record)
	public AbPullListView mListView;
	public ProblemListAdapter adapter;
	@BindView(R.id.emptyShow)
	public TextView mEmptyView;

	public int eventType = -1;
	public String keyword = "";
	public String district = "";
	public int status = -1;
	public int level = -1;
	public int source = -1;
	/**
	 * Every request, including those from search, sends this field as the page size value.
	 */
	public int pageSize = 1;
	// 当前加载的是第几页
	public int page = 1;

	@Override
	public void onResponseReceived(BaseModel responseModel) {
		super.onResponseReceived(responseModel);
		if (responseModel instanceof BaseCheckEventList) {

			BaseCheckEventList baseCheckEventList = (BaseCheckEventList) responseModel;
			if (baseCheckEventList.getResultCode() == 0) {
				// Page 1 replaces the adapter contents, and later pages are appended. The data is
				// read straight from the response without being stored on the fragment.
				if (page == 1) {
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
						// An empty first page clears the adapter so that no rows from an earlier
						// filter remain.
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
			} else {
				// Any other code on the first page installs a fresh, empty adapter, while on a
				// later page it steps page back.
				if (page == 1) {
					mListView.stopRefresh();
					adapter = new ProblemListAdapter(getActivity());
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
		if (page != 1) {
			page -= 1;
			// mListView is null before binding and after unbind clears it, so a late error skips
			// the spinner call but still corrects page.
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
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_untreated_handle, null);
		ButterKnife.bind(this, view);
		adapter = new ProblemListAdapter(getActivity());
		mListView.setAdapter(adapter);
		mListView.setAbOnListViewListener(this);
		return view;
	}

	public void loadData() {
		// The arguments follow the order that buildCheckPageParams takes, which differs from the
		// order of the fields above.
		Map<String, String> params = CheckPageRequest.buildCheckPageParams(eventType, page, keyword, district, status, level, source, pageSize);
		GsonRequest<BaseCheckEventList> request = new GsonRequest<>(Request.Method.POST, "https://www.rivers.example/portal/port/riverCheck/getRiverCheckEventList.jhtml", params, BaseCheckEventList.class, createResponseListener(), createErrorListener());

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
	 * Stores the new filters and resets page to 1, so the response replaces the current list.
	 */
	public void search(int eventType, int pageSize, String keyword, String district, int status, int level, int source) {
		this.eventType = eventType;
		this.keyword = keyword;
		this.district = district;
		this.status = status;
		this.level = level;
		this.source = source;
		this.page = 1;
		// This builds the same request as loadData, using the newly stored fields.
		Map<String, String> params = CheckPageRequest.buildCheckPageParams(this.eventType, this.page, this.keyword, this.district, this.status, this.level, this.source, this.pageSize);
		GsonRequest<BaseCheckEventList> request = new GsonRequest<>(Request.Method.POST, "https://www.rivers.example/portal/port/riverCheck/getRiverCheckEventList.jhtml", params, BaseCheckEventList.class, createResponseListener(), createErrorListener());
		addRequest(request);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
