/*
 * Shows a paged, pull-to-refresh list of pump stations linked to the river of the hosting
 * RelationActivity. The fragment keeps the host in onAttach, reads the river from it in
 * onCreateView and requests page 1. Replies arrive in onResponseReceived, and network failures
 * arrive in handleError. Both paths read and adjust page, which onRefresh resets to 1 and
 * onLoadMore increments before every request.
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
import com.ixbefen.rivers.inspect.adapter.PumpStationAdapter;
import com.ixbefen.rivers.inspect.model.BasePumpStation;
import com.ixbefen.rivers.model.River;

import app.net.volley.GsonRequest;
import app.request3.PumpStationPageRequest;

import app.util.ToastUtils;

import com.ixbefen.base.view.abview.AbOnListViewListener;

public class PumpStationFragment extends BaseFragment implements AbOnListViewListener {
  @BindView(R.id.activity_station_list)
  public AbPullListView mListView;
  @BindView(R.id.emptyShow)
  public TextView mEmptyView;

  public River river;
  public PumpStationAdapter adapter;
  /**
   * Holds the page most recently asked for. After a failed load-more it is decremented, so with
   * page at 4 a failure leaves 3 and the retry asks for 4 again.
   */
  public int page = 1;
  public RelationActivity activity;

  @Override
  public void onResponseReceived(BaseModel datas) {
    super.onResponseReceived(datas);
    if (datas instanceof BasePumpStation) {
      BasePumpStation basePumpStation = (BasePumpStation) datas;
      // Code 0 means rows came back, and -1 shows a notice and logs the user out. Any other value
      // counts as a failed load.
      if (basePumpStation.getResultCode() == 0) {
        // A first-page reply replaces the whole list; any other page is appended to the rows
        // already shown.
        if (page == 1) {
          if (basePumpStation.getData().size() > 0) {
            mEmptyView.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            adapter.setBeans(basePumpStation.getData());
            adapter.notifyDataSetChanged();
            mListView.stopRefresh();
          } else {
            mEmptyView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            // An empty first page hides the list and shows the empty text instead.
            mListView.setEmptyView(mEmptyView);
            mListView.stopRefresh();
          }
        } else {
          adapter.addBeans(basePumpStation.getData());
          adapter.notifyDataSetChanged();
          mListView.stopLoadMore();
        }
      } else if (basePumpStation.getResultCode() == -1) {
        ToastUtils.showToast(R.string.get_out);
        logout();
      } else {
        if (page == 1) {
          mListView.stopRefresh();
          // A failed first page resets the list to a new empty adapter, so rows from an earlier
          // load are not left on screen.
          adapter = new PumpStationAdapter(getActivity());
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
    // A network error takes back the load-more increment, so the same page is requested next time.
    // A failed refresh only stops the refresh indicator.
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
   * Requests the current page for the river's id. This needs river to be set, which onCreateView
   * does before its first call.
   */
  public final void requestList() {
    GsonRequest<BasePumpStation> request = new GsonRequest<>(Request.Method.POST,
            "https://www.river-portal.example/hzz/port/pumpStation/getRiverRelationPumpStationList.jhtml",
            PumpStationPageRequest.buildRiverPageParams(river.getRiverId(), page), BasePumpStation.class, createResponseListener(),
            createErrorListener());
    addRequest(request);
  }

  public final void initList() {
    adapter = new PumpStationAdapter(getActivity());
    mListView.setAdapter(adapter);
    mListView.setAbOnListViewListener(this);
  }

  @Override
  public void onAttach(Activity activity) {
    // Throws ClassCastException if the host activity is not a RelationActivity; the river shown
    // here comes from that activity.
    this.activity = (RelationActivity) activity;
    super.onAttach(activity);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_pump_station, null);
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
