/*
 * Shows a paged, pull-to-refresh list of outfall entries for the river held by the hosting
 * RelationActivity. onAttach keeps the activity, and onCreateView binds the views, reads the river
 * and posts the first page request. Each reply comes back through onResponseReceived or
 * handleError. The page field is shared by all of these: refresh and load-more set it before
 * requesting, and failures roll it back so the next load-more asks for the same page again.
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
import com.ixbefen.rivers.inspect.adapter.OutfallAdapter;
import com.ixbefen.rivers.model.BaseEntrance;
import com.ixbefen.rivers.model.River;

import app.net.volley.GsonRequest;
import app.request3.RiverRecordPageRequest;

import app.util.ToastUtils;

import com.ixbefen.base.view.abview.AbOnListViewListener;

public class OutfallFragment extends BaseFragment implements AbOnListViewListener {
  @BindView(R.id.activity_station_list)
  public AbPullListView mListView;
  @BindView(R.id.emptyShow)
  public TextView mEmptyView;

  public River river;
  public OutfallAdapter adapter;
  /**
   * Holds the last page requested, starting at 1. If loading page 3 fails, it drops back to 2, so
   * the next load-more requests page 3 again.
   */
  public int page = 1;
  public RelationActivity activity;

  @Override
  public void onResponseReceived(BaseModel datas) {
    super.onResponseReceived(datas);
    if (datas instanceof BaseEntrance) {
      BaseEntrance baseEntrance = (BaseEntrance) datas;
      // Code 0 carries data, and -1 shows a notice and logs out. Any other code is handled as a
      // failed load.
      if (baseEntrance.getResultCode() == 0) {
        // Page 1 replaces the adapter's items, while later pages are appended to them.
        if (page == 1) {
          if (baseEntrance.getData().size() > 0) {
            mEmptyView.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            adapter.setItems(baseEntrance.getData());
            adapter.notifyDataSetChanged();
            mListView.stopRefresh();
          } else {
            mEmptyView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            mListView.setEmptyView(mEmptyView);
            mListView.stopRefresh();
          }
        } else {
          adapter.addEntrances(baseEntrance.getData());
          adapter.notifyDataSetChanged();
          mListView.stopLoadMore();
        }
      } else if (baseEntrance.getResultCode() == -1) {
        ToastUtils.showToast(R.string.get_out);
        logout();
      } else {
        if (page == 1) {
          mListView.stopRefresh();
          // When the first page fails, a fresh empty adapter is swapped in so that rows from an
          // earlier load disappear.
          adapter = new OutfallAdapter(getActivity());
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
    // A network error undoes the increment made by onLoadMore. On page 1 there is nothing to undo,
    // only the refresh indicator to stop.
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
   * Posts the current page for the river's id. river must already be set when this runs, because
   * its id is read here.
   */
  public final void requestList() {
    GsonRequest<BaseEntrance> request = new GsonRequest<>(Request.Method.POST,
            "https://www.river-portal.example/hzz/port/entrance/getRiverRelationEntranceList.jhtml",
            RiverRecordPageRequest.buildRequest(river.getRiverId(), page), BaseEntrance.class, createResponseListener(),
            createErrorListener());
    addRequest(request);
  }

  public final void initList() {
    adapter = new OutfallAdapter(getActivity());
    mListView.setAdapter(adapter);
    mListView.setAbOnListViewListener(this);
  }

  @Override
  public void onAttach(Activity activity) {
    // Throws ClassCastException unless the host is a RelationActivity, because the river shown
    // here is read from it.
    this.activity = (RelationActivity) activity;
    super.onAttach(activity);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_outfall, null);
    ButterKnife.bind(this, view);
    river = this.activity.getRiver();
    requestList();
    initList();
    return view;
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
