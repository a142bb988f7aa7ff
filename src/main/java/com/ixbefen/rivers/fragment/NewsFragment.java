/*
 * Shows the user's messages. onCreateView builds the ListView with a NewsAdapter and an empty-text
 * view, and onResume calls loadNewsList, which posts a message-list request through the base
 * fragment's request queue. onResponseReceived applies the reply. loadNewsList may also be called
 * from outside and does nothing until onCreateView has created the adapter. A reply code of 0
 * replaces the adapter's rows, -1 shows a notice and logs the user out, and any other code leaves
 * the list as it was.
 */
package com.ixbefen.rivers.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseFragment;
import com.ixbefen.rivers.adapter.NewsAdapter;
import com.ixbefen.rivers.model.BaseNewsList;

import app.net.volley.GsonRequest;
import app.request3.MessageListRequest;
import app.util.ToastUtils;

/**
 * Messages tab: the user's messages, newest first as the server sends them, unread ones marked.
 * Tapping a message opens its page by type (see NewsAdapter). The list is reloaded whenever the
 * tab is shown again and when MainNewActivity asks for it after a push.
 */
public class NewsFragment extends BaseFragment {

    public ListView mListView;
    public TextView mEmptyView;
    public NewsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, null);
        mListView = view.findViewById(R.id.lv);
        mEmptyView = view.findViewById(R.id.emptyShow);
        adapter = new NewsAdapter(getActivity());
        mListView.setAdapter(adapter);
        // The list hides itself and shows mEmptyView whenever the adapter reports zero rows,
        // including before the first reply arrives.
        mListView.setEmptyView(mEmptyView);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadNewsList();
    }

    /**
     * Fetches the first 100 messages; the reply replaces the list.
     */
    public void loadNewsList() {
        // The adapter exists only after onCreateView, so an earlier call, e.g. from the host
        // activity, is skipped instead of failing on a null adapter.
        if (adapter == null) {
            return;
        }
        addRequest(new GsonRequest<BaseNewsList>(Request.Method.POST,
                "https://www.river-office.example/hzz/port/message/getMessageList.jhtml",
                MessageListRequest.buildRequest(1, 100),
                BaseNewsList.class,
                createResponseListener(),
                createErrorListener()));
    }

    @Override
    public void onResponseReceived(BaseModel result) {
        // The base class sees every reply first; only BaseNewsList replies are handled here, and
        // other reply types pass through untouched.
        super.onResponseReceived(result);
        if (result instanceof BaseNewsList) {
            BaseNewsList list = (BaseNewsList) result;
            if (list.getResultCode() == 0) {
                // Clearing before adding makes each reply replace the rows instead of appending,
                // so the reload on every resume never duplicates messages.
                adapter.getNews().clear();
                adapter.addNews(list.getData());
                adapter.notifyDataSetChanged();
            } else if (list.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
    }
}
