/*
 * Lists policy papers page by page, filtered by a keyword typed into mEdKey. Each text change,
 * pull-to-refresh and load-more sets pageIndex, and sometimes keyword, and then calls
 * loadPolicyPapers. The reply arrives in onResponseReceived and a network failure arrives in
 * handleError. Both read pageIndex to choose between replacing rows, appending them or stepping
 * back a page.
 */
package com.ixbefen.rivers.message.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.ClearEditText;
import com.ixbefen.base.view.abview.AbPullListView;
import com.ixbefen.rivers.message.adapter.PolicyPaperListAdapter;
import com.ixbefen.rivers.message.model.BasePolicyPaper;

import app.util.Logger;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.net.TitlePageParams;
import app.net.volley.GsonRequest;
import app.net.volley.VolleyManager;

import com.ixbefen.base.view.abview.AbOnListViewListener;

import java.util.ArrayList;

public class PolicyListActivity extends BaseActivity implements AbOnListViewListener {

    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.listView)
    public AbPullListView mListView;
    @BindView(R.id.emptyShow)
    public TextView mEmptyView;
    @BindView(R.id.edKey)
    public ClearEditText mEdKey;

    public PolicyPaperListAdapter policyPaperAdapter;
    /**
     * Page sent with the next request. It is reset to 1 by refresh and by every keyword change,
     * raised by load-more and stepped back when a later page fails.
     */
    public int pageIndex = 1;
    public String pageSize = "10";
    public String keyword = "";

    /**
     * For resultCode 0, page 1 replaces the rows or, when empty, shows mEmptyView instead of the
     * list; any later page appends and ends load-more.
     */
    @Override
    public void onResponseReceived(BaseModel model) {
        super.onResponseReceived(model);
        if (model instanceof BasePolicyPaper) {
            BasePolicyPaper basePolicyPaper = (BasePolicyPaper) model;
            if (basePolicyPaper.getResultCode() == 0) {
                if (pageIndex == 1) {
                    if (basePolicyPaper.getData().size() > 0) {
                        mEmptyView.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        policyPaperAdapter.setPapers(basePolicyPaper.getData());
                        policyPaperAdapter.notifyDataSetChanged();
                        mListView.stopRefresh();
                    } else {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                        policyPaperAdapter.setPapers(new ArrayList<>());
                        policyPaperAdapter.notifyDataSetChanged();
                    }
                } else {
                    policyPaperAdapter.addPapers(basePolicyPaper.getData());
                    policyPaperAdapter.notifyDataSetChanged();
                    mListView.stopLoadMore();
                }
            } else if (basePolicyPaper.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                // For other codes, a failed first page gets a fresh empty adapter with mEmptyView
                // as the empty view. A failed later page steps pageIndex back so the same page is
                // asked for again.
                if (pageIndex == 1) {
                    mListView.stopRefresh();
                    policyPaperAdapter = new PolicyPaperListAdapter(this);
                    mListView.setAdapter(policyPaperAdapter);
                    mListView.setEmptyView(mEmptyView);
                } else {
                    pageIndex--;
                    mListView.stopLoadMore();
                }
            }
        }
    }

    /**
     * Network failures mirror the nonzero-code path, so a failed page 4 leaves pageIndex at 3 and
     * the next load-more tries 4 again.
     */
    @Override
    public void handleError(NetworkResponse networkResponse) {
        super.handleError(networkResponse);
        if (pageIndex != 1) {
            pageIndex--;
            mListView.stopLoadMore();
        } else {
            mListView.stopRefresh();

        }
    }

    public final void loadPolicyPapers() {
        GsonRequest policyListRequest = new GsonRequest<BasePolicyPaper>(
                Request.Method.POST, "https://www.rivers.example/hzz/port/policyFile/getPolicyFileList.jhtml",
                TitlePageParams.buildParams(pageIndex, pageSize, keyword), BasePolicyPaper.class, createResponseListener(), createErrorListener());
        // A request still pending, for an earlier keyword or page, is cancelled, so only the
        // answer for the current keyword and pageIndex arrives.
        VolleyManager.cancelRequests(this);
        addRequest(policyListRequest);
    }


    /**
     * afterTextChanged fires after every edit, so each keystroke or clear starts a new page-1
     * search, and loadPolicyPapers cancels the one still pending. Blank text is stored as the
     * empty keyword.
     */
    public void bindSearchInput () {
        mEdKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = (StringUtils.isEmpty(s.toString())) ? "" : s.toString();
                // a new search starts again from the first page
                pageIndex = 1;
                loadPolicyPapers();

            }
        });
    }

    @Override
    public void onLoadMore() {
        Logger.debug("lumo", "loadmore");
        // Raised before the request; lowered again by the handlers if the page fails.
        pageIndex++;
        loadPolicyPapers();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }

    }

    /**
     * The watcher is attached before the first load, which runs with the empty keyword and page 1.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_list);
        ButterKnife.bind(this);

        mBack.setOnClickListener(this);

        policyPaperAdapter = new PolicyPaperListAdapter(this);
        mListView.setAdapter(policyPaperAdapter);
        mListView.setAbOnListViewListener(this);

        bindSearchInput();
        loadPolicyPapers();

    }


    @Override
    public void onRefresh() {
        // Refresh keeps the typed keyword and reloads page 1, replacing the rows.
        pageIndex = 1;
        loadPolicyPapers();
    }


}
