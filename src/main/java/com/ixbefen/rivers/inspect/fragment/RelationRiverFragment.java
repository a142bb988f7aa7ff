/*
 * Shows a paged, pull-to-refresh list of branch rivers for the river taken from the hosting
 * RelationActivity. onCreateView binds the views, reads the river, installs the adapter and then
 * requests page 1. The page counter connects the request side with the reply side: onRefresh sets
 * it to 1, and onLoadMore raises it. onResponseReceived and handleError lower it again when a
 * later page fails.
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
import com.ixbefen.rivers.inspect.adapter.RelationRiverAdapter;
import com.ixbefen.rivers.model.BaseBranchRiverList;
import com.ixbefen.rivers.model.River;

import app.net.volley.GsonRequest;
import app.request3.RiverPageRequest;

import app.util.ToastUtils;

import com.ixbefen.base.view.abview.AbOnListViewListener;

public class RelationRiverFragment extends BaseFragment implements AbOnListViewListener {
  @BindView(R.id.activity_station_list)
  public AbPullListView mListView;
  @BindView(R.id.emptyShow)
  public TextView mEmptyView;

  public River river;
  public RelationRiverAdapter adapter;
  /**
   * Holds the page of the request in flight or of the last completed request. A failed page 2
   * resets it to 1, so the next load-more asks for page 2 again.
   */
  public int page = 1;
  public RelationActivity activity;

  @Override
  public void onResponseReceived(BaseModel datas) {
    super.onResponseReceived(datas);
    if (datas instanceof BaseBranchRiverList) {
      BaseBranchRiverList baseBranchRiverList = (BaseBranchRiverList) datas;
      // Result code 0 delivers rows, and -1 shows a notice and logs out. Every other code is a
      // failed load.
      if (baseBranchRiverList.getResultCode() == 0) {
        // The first page replaces the branch river list; later pages are added to its end.
        if (page == 1) {
          if (baseBranchRiverList.getData().size() > 0) {
            mEmptyView.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            adapter.setBranchRivers(baseBranchRiverList.getData());
            adapter.notifyDataSetChanged();
            mListView.stopRefresh();
          } else {
            mEmptyView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            // With no rows, the empty text is shown instead of the list.
            mListView.setEmptyView(mEmptyView);
            mListView.stopRefresh();
          }
        } else {
          adapter.addBranchRivers(baseBranchRiverList.getData());
          adapter.notifyDataSetChanged();
          mListView.stopLoadMore();
        }
      } else if (baseBranchRiverList.getResultCode() == -1) {
        ToastUtils.showToast(R.string.get_out);
        logout();
      } else {
        if (page == 1) {
          mListView.stopRefresh();
          // On a failed first page, a new empty adapter replaces the old one, so earlier rows are
          // cleared from view.
          adapter = new RelationRiverAdapter(getActivity());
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
  public void handleError(NetworkResponse response) {
    super.handleError(response);
    // A network error rolls back the load-more step. On page 1 it only stops the refresh
    // indicator.
    if (page != 1) {
      page--;
      mListView.stopLoadMore();
    } else {
      mListView.stopRefresh();
    }
  }

  @Override
  public void onRefresh() {
    page = 1;
    requestList();
  }

  @Override
  public void onLoadMore() {
    page++;
    requestList();
  }

  /**
   * Requests the current page of branch rivers for the river's id. river must be set before the
   * first call.
   */
  public final void requestList() {
    GsonRequest<BaseBranchRiverList> request = new GsonRequest<>(Request.Method.POST,
            "https://www.river-portal.example/hzz/port/river/getBranchRiverList.jhtml",
            RiverPageRequest.buildRequest(river.getRiverId(), page), BaseBranchRiverList.class, createResponseListener(),
            createErrorListener());
    addRequest(request);
  }

  public final void initList() {
    adapter = new RelationRiverAdapter(getActivity());
    mListView.setAdapter(adapter);
    mListView.setAbOnListViewListener(this);
  }


  @Override
  public void onAttach(Activity activity) {
    // Throws ClassCastException if the host is not a RelationActivity, whose river this fragment
    // lists.
    this.activity = (RelationActivity) activity;
    super.onAttach(activity);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_relation_river, null);
    ButterKnife.bind(this, view);
    river = this.activity.getRiver();
    initList();
    requestList();
    return view;
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
