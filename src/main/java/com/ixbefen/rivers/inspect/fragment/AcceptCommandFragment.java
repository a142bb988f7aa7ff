/*
 * Shows a paged list of SendMessage records fetched by POST from the command list endpoint, ten
 * per page. page holds the last page requested. Pull-down resets it to 1, scrolling to the end
 * raises it, and a failed load lowers it again so the next attempt asks for the same page. reload
 * fetches everything shown so far in a single request. Server replies land in onResponseReceived
 * and transport failures in handleError, and both stop the list's refresh or load-more spinner.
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
import com.ixbefen.rivers.inspect.adapter.AcceptCommandAdapter;
import com.ixbefen.rivers.inspect.model.BaseSendMessage;
import com.ixbefen.rivers.inspect.model.SendMessage;

import app.net.volley.GsonRequest;
import app.request3.MessageListRequest;

import app.util.ToastUtils;

import com.ixbefen.base.view.abview.AbOnListViewListener;

import java.util.ArrayList;
import java.util.Map;

/**
 * 受命指挥Fragment
 */
public class AcceptCommandFragment extends BaseFragment implements AbOnListViewListener {
    @BindView(R.id.activity_patrol_record)
    public AbPullListView mListView;
    public AcceptCommandAdapter adapter;
    @BindView(R.id.emptyShow)
    public TextView mEmptyView;

    /**
     * This holds only the most recent page received, not the whole list shown.
     */
    public ArrayList<SendMessage> messages;
    // 当前加载的是第几页
    public int page = 1;
    /**
     * Set by reload and cleared by whichever response or error handles that request.
     */
    public boolean reloading = false;

    @Override
    public void onResponseReceived(BaseModel responseModel) {
        super.onResponseReceived(responseModel);
        // Responses of any other model type are ignored here.
        if (responseModel instanceof BaseSendMessage) {
            BaseSendMessage baseSendMessages = (BaseSendMessage) responseModel;
            if (baseSendMessages.getResultCode() == 0) {
                messages = baseSendMessages.getData();
                // The reloading test is needed because reload leaves page unchanged. For example,
                // after three pages it fetches 30 records while page is still 3, and without the
                // flag those records would be appended after the existing 30.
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
                        adapter.setMessages(new ArrayList<SendMessage>());
                        adapter.notifyDataSetChanged();
                        mListView.stopRefresh();
                    }
                } else {
                    // A later page is appended to what the adapter already holds.
                    adapter.addMessages(messages);
                    adapter.notifyDataSetChanged();
                    mListView.stopLoadMore();
                }
            } else if (baseSendMessages.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                // Any other code on the first page replaces the adapter with a fresh, empty one.
                if (page == 1) {
                    mListView.stopRefresh();
                    adapter = new AcceptCommandAdapter(getActivity());
                    mListView.setAdapter(adapter);
                    mListView.setEmptyView(mEmptyView);
                } else if (!reloading) {
                    page -= 1;
                    mListView.stopLoadMore();
                }
                reloading = false;
            }
        }
    }

    @Override
    public void handleError(NetworkResponse response) {
        super.handleError(response);
        // This is checked first because a reload may run while page is above 1. Lowering page then
        // would lose a page that is already shown.
        if (reloading) {
            reloading = false;
            mListView.stopRefresh();
        } else if (page != 1) {
            page -= 1;
            mListView.stopLoadMore();
        } else {
            mListView.stopRefresh();
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_accept_command, null);
        ButterKnife.bind(this, view);
        adapter = new AcceptCommandAdapter(getActivity());
        mListView.setAdapter(adapter);
        mListView.setAbOnListViewListener(this);
        // The first load starts as soon as the view exists, using the current value of page.
        loadData();
        return view;
    }


    public final void loadData() {
        // Requests page number page with ten records per page.
        Map<String, String> params = MessageListRequest.buildRequest(page, 10);
        GsonRequest<BaseSendMessage> request = new GsonRequest<>(Request.Method.POST,
                "https://www.rivers.example/portal/port/command/queryCommandReceivedList.jhtml", params,
                BaseSendMessage.class, createResponseListener(), createErrorListener());
        addRequest(request);

    }

    @Override
    public void onLoadMore() {
        // page is raised before the request so the response handler sees the page it asked for.
        // Failure paths lower it again.
        page += 1;
        loadData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData();
    }

    public void reload() {
        this.reloading = true;
        // Asks for page 1 with a size covering every loaded page. For example, page 3 gives
        // buildRequest(1, 30).
        Map<String, String> params = MessageListRequest.buildRequest(1, 10 * page);
        GsonRequest<BaseSendMessage> request = new GsonRequest<>(Request.Method.POST,
                "https://www.rivers.example/portal/port/command/queryCommandReceivedList.jhtml", params,
                BaseSendMessage.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
