/*
 * Shows a paged, pull-to-refresh list of sent commands, ten per page. requestList fetches one page
 * using the page counter. reloadAll fetches every page loaded so far in one request and sets
 * reloading, so that the reply replaces the list instead of being appended to it.
 * onResponseReceived and handleError read page and reloading to decide whether to replace or
 * append rows and whether to undo a load-more increment.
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
import com.ixbefen.rivers.inspect.adapter.SendOutCommandAdapter;
import com.ixbefen.rivers.inspect.model.BaseSendMessage;
import com.ixbefen.rivers.inspect.model.SendMessage;

import app.net.volley.GsonRequest;
import app.request3.SentPageRequest;

import app.util.ToastUtils;

import com.ixbefen.base.view.abview.AbOnListViewListener;

import java.util.ArrayList;

public class SendOutCommandFragment extends BaseFragment implements AbOnListViewListener {
  @BindView(R.id.activity_patrol_record)
  public AbPullListView mListView;
  @BindView(R.id.emptyShow)
  public TextView mEmptyView;

  public SendOutCommandAdapter adapter;
  /**
   * Holds only the most recent batch received, not every row shown in the list.
   */
  public ArrayList<SendMessage> messages;
  public int page = 1;
  /**
   * Set by reloadAll so that the next reply replaces the rows. The data, failed-result and
   * network-error paths clear it.
   */
  public boolean reloading = false;


  @Override
  public void onResponseReceived(BaseModel datas) {
    super.onResponseReceived(datas);

    if (datas instanceof BaseSendMessage) {
      BaseSendMessage sendMessage = (BaseSendMessage) datas;
      if (sendMessage.getResultCode() == 0) {
        messages = sendMessage.getData();
        // A reload reply replaces the rows the same way a first page does, even when page is above
        // 1.
        if (page == 1 || reloading) {
          reloading = false;
          if (messages.size() > 0) {
            mEmptyView.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            adapter.setMessages(messages);
            adapter.notifyDataSetChanged();
            mListView.stopRefresh();
          } else {
            mEmptyView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            mListView.setEmptyView(mEmptyView);
            // An empty reply also clears rows left over from an earlier load or reload.
            adapter.setMessages(new ArrayList<SendMessage>());
            adapter.notifyDataSetChanged();
            mListView.stopRefresh();
          }
        } else {
          adapter.addMessages(messages);
          adapter.notifyDataSetChanged();
          mListView.stopLoadMore();
        }
      } else if (sendMessage.getResultCode() == -1) {
        ToastUtils.showToast(R.string.get_out);
        logout();
      } else {
        if (page == 1) {
          mListView.stopRefresh();
          adapter = new SendOutCommandAdapter(getActivity());
          mListView.setAdapter(adapter);
          mListView.setEmptyView(mEmptyView);
        } else if (!reloading) {
          page--;
          mListView.stopLoadMore();
        }
        reloading = false;
      }
    }
  }

  @Override
  public void handleError(NetworkResponse response) {
    super.handleError(response);
    // This is checked first, so a failed reload with page at 3 leaves page at 3 instead of
    // dropping it to 2.
    if (reloading) {
      reloading = false;
      mListView.stopRefresh();
    } else if (page != 1) {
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

  public final void requestList() {
    // The page size of 10 here must match the multiplier in reloadAll; otherwise a reload would
    // cover a different number of rows than were loaded.
    GsonRequest<BaseSendMessage> request = new GsonRequest<>(Request.Method.POST,
            "https://www.river-portal.example/hzz/port/command/queryCommandSentList.jhtml",
            SentPageRequest.buildRequest(page, 10), BaseSendMessage.class, createResponseListener(),
            createErrorListener());
    addRequest(request);
  }

  // Reloads every page loaded so far in a single request, replacing the list contents.
  public void reloadAll() {
    // With page at 3, this asks for page 1 with 30 rows, which covers pages 1 to 3 in one reply.
    // page itself stays the same, so the next load-more still asks for page 4.
    reloading = true;
    GsonRequest<BaseSendMessage> request = new GsonRequest<>(Request.Method.POST,
            "https://www.river-portal.example/hzz/port/command/queryCommandSentList.jhtml",
            SentPageRequest.buildRequest(1, page * 10), BaseSendMessage.class, createResponseListener(),
            createErrorListener());
    addRequest(request);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_send_out, null);
    ButterKnife.bind(this, view);
    adapter = new SendOutCommandAdapter(getActivity());
    mListView.setAdapter(adapter);
    mListView.setAbOnListViewListener(this);
    requestList();
    return view;
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
