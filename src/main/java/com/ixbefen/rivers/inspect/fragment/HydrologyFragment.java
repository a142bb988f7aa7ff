/*
 * Shows hydrology data for the host's river in one of two modes, chosen once in initView from the
 * river type. In list mode a paged pull-to-refresh list is filled from the server: onRefresh
 * resets page, onLoadMore raises it, and a failure rolls it back. In detail mode one record is
 * requested, and its values are written into fixed text views, each hidden when empty.
 * onResponseReceived tells the two replies apart by their model class.
 */
package com.ixbefen.rivers.inspect.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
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
import com.ixbefen.rivers.inspect.adapter.HydrologyAdapter;
import com.ixbefen.rivers.model.BaseHydrology;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.model.RiverHydrology;

import app.util.StringUtils;
import app.util.ToastUtils;

import com.ixbefen.base.view.abview.AbOnListViewListener;

import app.request3.RiverDetailRequest;
import app.request3.RiverListRequest;

import app.net.volley.GsonRequest;

public class HydrologyFragment extends BaseFragment implements AbOnListViewListener {
    /**
     * Host activity, cast in onAttach; the river and its type come from it.
     */
    public RelationActivity activity;
    @BindView(R.id.activity_station_list)
    public AbPullListView mListView;
    @BindView(R.id.activity_station_detail)
    public ScrollView mDetailView;
    @BindView(R.id.emptyShow)
    public TextView mEmptyView;
    /**
     * These text fields receive the values of the single record in detail mode and stay untouched
     * in list mode.
     */
    @BindView(R.id.lszgsw_text)
    public TextView mLszgswText;
    @BindView(R.id.xhhsw_text)
    public TextView mXhhswText;
    @BindView(R.id.sjhsw_text)
    public TextView mSjhswText;
    @BindView(R.id.fhgsw_text)
    public TextView mFhgswText;
    @BindView(R.id.zcssw_text)
    public TextView mZcsswText;
    @BindView(R.id.fhxzsw_text)
    public TextView mFhxzswText;
    @BindView(R.id.skr_text)
    public TextView mSkrText;
    @BindView(R.id.fhkr_text)
    public TextView mFhkrText;
    @BindView(R.id.xlkr_text)
    public TextView mXlkrText;
    @BindView(R.id.thkr_text)
    public TextView mThkrText;
    @BindView(R.id.zkr_text)
    public TextView mZkrText;
    @BindView(R.id.jjsw_text)
    public TextView mJjswText;
    @BindView(R.id.ssw_text)
    public TextView mSswText;
    @BindView(R.id.zcxsmj_text)
    public TextView mZcxsmjText;

    /**
     * Record from the host; its type id picks the mode and its id goes into each request.
     */
    public River river;
    public HydrologyAdapter adapter;
    /**
     * Page last asked for in list mode; it stays 1 in detail mode, since nothing else changes it
     * there.
     */
    public int page = 1;

    @Override
    public void onAttach(Activity activity) {
        this.activity = (RelationActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_hydrology, null);
        ButterKnife.bind(this, view);
        river = activity.getRiver();
        // initView both shows the right panel and sends the first request, so it must follow the
        // bind and the river lookup.
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final void initView() {
        // Type 3 shows a paged hydrology list, other types a single hydrology record
        if (3 == river.getRiverTypeID()) {
            // The empty text is shown in both modes until a successful reply hides it.
            mDetailView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.VISIBLE);
            adapter = new HydrologyAdapter(getActivity());
            mListView.setAdapter(adapter);
            // Only list mode registers the listener, so onRefresh and onLoadMore, which always ask
            // for the list, run only for type 3.
            mListView.setAbOnListViewListener(this);
            requestRiverHydrology();
        } else {
            mDetailView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            // Detail mode never builds an adapter; adapter stays null and only the detail reply
            // path is used.
            requestReservoirHydrology();
        }
    }

    public final void requestRiverHydrology() {
        GsonRequest<BaseHydrology> request = new GsonRequest<>(Request.Method.POST, "https://www.service.example/hzz/port/hydrology/getRiverHydrologyList.jhtml",
                RiverListRequest.buildRequest(river.getRiverId(), page), BaseHydrology.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    public final void requestReservoirHydrology() {
        GsonRequest<RiverHydrology> request = new GsonRequest<>(Request.Method.POST, "https://www.service.example/hzz/port/river/getReservoirHydrology.jhtml",
                RiverDetailRequest.buildRequest(river.getRiverId()), RiverHydrology.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // A pull goes back to the first page, so the reply replaces the whole list.
        requestRiverHydrology();
    }

    @Override
    public void onLoadMore() {
        page++;
        requestRiverHydrology();
    }

    @Override
    public void onResponseReceived(BaseModel result) {
        super.onResponseReceived(result);
        // The list reply follows the same rules as the water-source list: page 1 replaces the
        // items or shows the empty text, later pages append, code -1 logs out, and other codes
        // reset page 1 or step the page back.
        if (result instanceof BaseHydrology) {
            BaseHydrology data = (BaseHydrology) result;
            if (data.getResultCode() == 0) {
                if (page == 1) {
                    if (data.getData().size() > 0) {
                        mEmptyView.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        adapter.setItems(data.getData());
                        adapter.notifyDataSetChanged();
                        mListView.stopRefresh();
                    } else {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                        mListView.setEmptyView(mEmptyView);
                        mListView.stopRefresh();
                    }
                } else {
                    // Appending keeps the items of earlier pages, e.g. after pages 1 and 2 the
                    // adapter holds both.
                    adapter.addHydrologies(data.getData());
                    adapter.notifyDataSetChanged();
                    mListView.stopLoadMore();
                }
            } else if (data.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                // On a failing code for page 1, a new empty adapter drops the old items. For later
                // pages the page steps back and load-more stops.
                if (page == 1) {
                    mListView.stopRefresh();
                    adapter = new HydrologyAdapter(getActivity());
                    mListView.setAdapter(adapter);
                    mListView.setEmptyView(mEmptyView);
                } else {
                    // Stepping back, e.g. from 4 to 3, makes the next load-more ask for page 4
                    // again.
                    page--;
                    mListView.stopLoadMore();
                }
            }
        } else if (result instanceof RiverHydrology) {
            RiverHydrology data = (RiverHydrology) result;
            if (data.getResultCode() == 0) {
                // A successful record swaps the empty text for the detail panel, then each value
                // is checked on its own.
                mEmptyView.setVisibility(View.GONE);
                mDetailView.setVisibility(View.VISIBLE);

                // Each value gets a unit suffix when present, e.g. "12.3" shows as "12.3米"; an
                // empty value hides its view and clears old text, so a reload never leaves a stale
                // reading.
                if (!StringUtils.isEmpty(data.getData().getJjsw())) {
                    mJjswText.setVisibility(View.VISIBLE);
                    mJjswText.setText(data.getData().getJjsw() + "米");
                } else {
                    mJjswText.setVisibility(View.GONE);
                    mJjswText.setText("");
                }
                if (!StringUtils.isEmpty(data.getData().getLszgsw())) {
                    mLszgswText.setVisibility(View.VISIBLE);
                    mLszgswText.setText(data.getData().getLszgsw() + "米");
                } else {
                    mLszgswText.setVisibility(View.GONE);
                    mLszgswText.setText("");
                }
                if (!StringUtils.isEmpty(data.getData().getJhhsw())) {
                    mXhhswText.setVisibility(View.VISIBLE);
                    mXhhswText.setText(data.getData().getJhhsw() + "米");
                } else {
                    mXhhswText.setVisibility(View.GONE);
                    mXhhswText.setText("");
                }
                if (!StringUtils.isEmpty(data.getData().getSjhsw())) {
                    mSjhswText.setVisibility(View.VISIBLE);
                    mSjhswText.setText(data.getData().getSjhsw() + "米");
                } else {
                    mSjhswText.setVisibility(View.GONE);
                    mSjhswText.setText("");
                }
                if (!StringUtils.isEmpty(data.getData().getFhgsw())) {
                    mFhgswText.setVisibility(View.VISIBLE);
                    mFhgswText.setText(data.getData().getFhgsw() + "米");
                } else {
                    mFhgswText.setVisibility(View.GONE);
                    mFhgswText.setText("");
                }
                if (!StringUtils.isEmpty(data.getData().getZcxsw())) {
                    mZcsswText.setVisibility(View.VISIBLE);
                    mZcsswText.setText(data.getData().getZcxsw() + "米");
                } else {
                    mZcsswText.setVisibility(View.GONE);
                    mZcsswText.setText("");
                }
                if (!StringUtils.isEmpty(data.getData().getFhxzsw())) {
                    mFhxzswText.setVisibility(View.VISIBLE);
                    mFhxzswText.setText(data.getData().getFhxzsw() + "米");
                } else {
                    mFhxzswText.setVisibility(View.GONE);
                    mFhxzswText.setText("");
                }
                if (!StringUtils.isEmpty(data.getData().getSsw())) {
                    mSswText.setVisibility(View.VISIBLE);
                    mSswText.setText(data.getData().getSsw() + "米");
                } else {
                    mSswText.setVisibility(View.GONE);
                    mSswText.setText("");
                }
                // From here on, the values take the 吨 suffix instead of 米.
                if (!StringUtils.isEmpty(data.getData().getZkr())) {
                    mZkrText.setVisibility(View.VISIBLE);
                    mZkrText.setText(data.getData().getZkr() + "吨");
                } else {
                    mZkrText.setVisibility(View.GONE);
                    mZkrText.setText("");
                }
                if (!StringUtils.isEmpty(data.getData().getThkr())) {
                    mThkrText.setVisibility(View.VISIBLE);
                    mThkrText.setText(data.getData().getThkr() + "吨");
                } else {
                    mThkrText.setVisibility(View.GONE);
                    mThkrText.setText("");
                }
                if (!StringUtils.isEmpty(data.getData().getFhkr())) {
                    mFhkrText.setVisibility(View.VISIBLE);
                    mFhkrText.setText(data.getData().getFhkr() + "吨");
                } else {
                    mFhkrText.setVisibility(View.GONE);
                    mFhkrText.setText("");
                }
                if (!StringUtils.isEmpty(data.getData().getXlkr())) {
                    mXlkrText.setVisibility(View.VISIBLE);
                    mXlkrText.setText(data.getData().getXlkr() + "吨");
                } else {
                    mXlkrText.setVisibility(View.GONE);
                    mXlkrText.setText("");
                }
                if (!StringUtils.isEmpty(data.getData().getSkr())) {
                    mSkrText.setVisibility(View.VISIBLE);
                    mSkrText.setText(data.getData().getSkr() + "吨");
                } else {
                    mSkrText.setVisibility(View.GONE);
                    mSkrText.setText("");
                }
                if (!StringUtils.isEmpty(data.getData().getSmmj())) {
                    mZcxsmjText.setVisibility(View.VISIBLE);
                    mZcxsmjText.setText(data.getData().getSmmj() + "吨");
                } else {
                    mZcxsmjText.setVisibility(View.GONE);
                    mZcxsmjText.setText("");
                }
            } else if (data.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                // A failing code other than -1 hides the panel and leaves only the empty text.
                mEmptyView.setVisibility(View.VISIBLE);
                mDetailView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void handleError(NetworkResponse networkResponse) {
        super.handleError(networkResponse);
        // Shared by both requests: in detail mode page is 1, so a failure only calls stopRefresh
        // on the hidden list, and this method does not change the empty text or the detail panel.
        if (page != 1) {
            page--;
            mListView.stopLoadMore();
        } else {
            mListView.stopRefresh();
        }
    }
}
