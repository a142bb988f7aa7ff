/*
 * Shows a paged list of river policies that can be narrowed by river type, master level and river
 * name, picked in a dialog hung from the top of the screen. onCreate binds the views and calls
 * initData, which builds the dialog, seeds both choice lists with a checked catch-all entry and
 * posts three POST requests. Every reply returns through onResponseReceived and is sorted there by
 * model class. pageIndex is shared by the refresh and load-more callbacks, the request builder and
 * both reply handlers, which read it to replace rows, append them or step back a page. Submitting
 * the dialog fixes the filter and reloads from page one.
 */
package com.ixbefen.rivers.message.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.ixbefen.base.view.HorizontalListView;
import com.ixbefen.base.view.abview.AbPullListView;
import com.ixbefen.rivers.message.adapter.MasterLevelAdapter;
import com.ixbefen.rivers.message.adapter.OneRiverPolicyListAdapter;
import com.ixbefen.rivers.message.adapter.RiverTypeAdapter;
import com.ixbefen.rivers.message.model.BaseMasterLevel;
import com.ixbefen.rivers.message.model.BaseOneRiverPolicy;
import com.ixbefen.rivers.message.model.BaseRiverTypeList;
import com.ixbefen.rivers.message.model.MasterLevel;
import com.ixbefen.rivers.message.model.RiverType;

import app.util.Logger;
import app.util.ToastUtils;

import app.net.RiverPageParams;
import app.net.RiverQueryParams;
import app.net.SessionParams;
import app.net.volley.GsonRequest;

import com.ixbefen.base.view.abview.AbOnListViewListener;

import java.util.ArrayList;
import java.util.List;

public class OneRiverPolicyListActivity extends BaseActivity implements AbOnListViewListener {

    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.listView)
    public AbPullListView mListView;
    @BindView(R.id.emptyShow)
    public TextView mEmptyView;
    @BindView(R.id.oneRiverSelect)
    public ImageView mOneRiverSelect;

    public OneRiverPolicyListAdapter namesAdapter;
    /**
     * Page sent with the next policy request, starting at 1. onLoadMore raises it before
     * requesting, and a failed later page lowers it again, so the next load-more asks for the same
     * page once more.
     */
    public int pageIndex = 1;
    /**
     * Kept as a string and passed unchanged to RiverPageParams.
     */
    public String pageSize = "10";
    public String keyword = "";
    /**
     * riverCode, masterLevelId and riverName form the active filter. They change only on dialog
     * submit, and the catch-all river type gives riverCode the empty string.
     */
    public String riverCode = "";
    public Integer masterLevelId = null;
    public String riverName = "";


    public Dialog selectDialog = null;
    public List<RiverType> riverTypes = null;
    public List<MasterLevel> masterLevels = null;
    public HorizontalListView riverTypeGridView = null;
    public HorizontalListView masterLevelGridView = null;
    public ClearEditText riverNameInput = null;
    public TextView submitView = null;
    public RiverTypeAdapter riverTypeAdapter = null;
    public MasterLevelAdapter masterLevelAdapter = null;
    /**
     * The saved indices hold the choice last submitted and are put back into the dialog each time
     * it opens. The other two follow taps inside it and are copied over only on submit, so closing
     * the dialog by touching outside discards those taps.
     */
    public Integer savedMasterIndex = 0;
    public Integer savedRiverTypeIndex = 0;
    public Integer masterLevelIndex = 0;
    public Integer riverTypeIndex = 0;

    /**
     * Converts dp to whole pixels, rounding to nearest for positive input. At density 2.0, 50dp
     * gives 50*2+0.5 = 100.5, truncated to 100; at 1.5 it gives 75.5, so 75.
     */
    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * One listener serves all three requests, so each reply is routed by its model class. For
     * policies with resultCode 0, page 1 replaces the rows or, when none came back, hides the list
     * behind mEmptyView, while any later page appends. The branch follows pageIndex as it stands
     * when the reply arrives.
     */
    @Override
    public void onResponseReceived(BaseModel model) {
        super.onResponseReceived(model);
        if (model instanceof BaseOneRiverPolicy) {
            BaseOneRiverPolicy baseOneRiverPolicy = (BaseOneRiverPolicy) model;
            if (baseOneRiverPolicy.getResultCode() == 0) {
                if (pageIndex == 1) {
                    if (baseOneRiverPolicy.getData().size() > 0) {
                        mEmptyView.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        namesAdapter.setPolicies(baseOneRiverPolicy.getData());
                        namesAdapter.notifyDataSetChanged();
                        mListView.stopRefresh();
                    } else {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                        namesAdapter.setPolicies(new ArrayList<>());
                        namesAdapter.notifyDataSetChanged();
                        mListView.stopRefresh();
                    }
                } else {
                    namesAdapter.addPolicies(baseOneRiverPolicy.getData());
                    namesAdapter.notifyDataSetChanged();
                    mListView.stopLoadMore();
                }
            } else {
                // A failed first page gets a new empty adapter with mEmptyView as the list's empty
                // view. A failed later page steps pageIndex back: a failed page 3 leaves 2, so the
                // next load-more asks for 3 again.
                if (pageIndex == 1) {
                    mListView.stopRefresh();
                    namesAdapter = new OneRiverPolicyListAdapter(this);
                    mListView.setAdapter(namesAdapter);
                    mListView.setEmptyView(mEmptyView);
                } else {
                    pageIndex--;
                    mListView.stopLoadMore();
                }
            }
        }

        if (model instanceof BaseRiverTypeList) {
            BaseRiverTypeList baseRiverTypeList = (BaseRiverTypeList)model;
            if (baseRiverTypeList.getResultCode() == 0) {
                // The reply's list replaces the seeded one, so the catch-all added by
                // loadRiverTypes is dropped here and showRiverTypes puts one back at index 0.
                this.riverTypes = baseRiverTypeList.getData();
                showRiverTypes();
            } else if (baseRiverTypeList.getResultCode() == -1){
                ToastUtils.showToast(R.string.get_out);
                logout();
            }

        }

        if (model instanceof BaseMasterLevel) {
            BaseMasterLevel baseMasterLevel = (BaseMasterLevel)model;
            if (baseMasterLevel.getResultCode() == 0) {
                this.masterLevels = baseMasterLevel.getData();
                showMasterLevels();
            }else if (baseMasterLevel.getResultCode() == -1){
                ToastUtils.showToast(R.string.get_out);
                logout();
            }

        }
    }

    /**
     * A network failure is undone like a failed reply. A later page steps pageIndex back and ends
     * load-more, while the first page only ends the refresh and keeps the rows already shown.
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

    /**
     * Puts a checked catch-all level in masterLevels and attaches a fresh adapter. masterLevels
     * and masterLevelGridView must already exist, which initData ensures by creating the list and
     * calling initSelectDialog first.
     */
    public void addDefaultMasterLevelAtEnd () {
        MasterLevel masterLevel = new MasterLevel();
        masterLevel.setLevel("不限");
        masterLevel.setChecked(true);
        masterLevels.add(masterLevel);
        masterLevelAdapter = new MasterLevelAdapter(this, this.masterLevels);
        masterLevelGridView.setAdapter(masterLevelAdapter);
    }

    /**
     * Same as for levels, but the entry's code is the empty string, which becomes riverCode if it
     * is the submitted choice.
     */
    public void addDefaultRiverTypeAtEnd () {
        RiverType riverType = new RiverType();
        riverType.setName("不限");
        riverType.setCode("");
        riverType.setChecked(true);
        riverTypes.add(riverType);
        riverTypeAdapter = new RiverTypeAdapter(this, this.riverTypes);
        riverTypeGridView.setAdapter(riverTypeAdapter);
    }
    /**
     * The catch-all is added before the request goes out, so the dialog has one choice even if the
     * reply never comes.
     */
    public final void loadMasterLevels() {
        addDefaultMasterLevelAtEnd();
        GsonRequest policyListRequest = new GsonRequest<BaseMasterLevel>(
                Request.Method.POST, "https://www.rivers.example/hzz/port/common/getLevelList.jhtml",
                RiverQueryParams.buildParams(-1, -1, ""), BaseMasterLevel.class, createResponseListener(), createErrorListener());
        addRequest(policyListRequest);
    }

    /**
     * Reads pageIndex and the filter fields at call time, so callers set them first.
     */
    public final void loadRiverPolicies() {
        GsonRequest policyListRequest = new GsonRequest<BaseOneRiverPolicy>(
                Request.Method.POST, "https://www.rivers.example/hzz/port/river/getRiverPolicyList.jhtml",
                RiverPageParams.buildParams(pageIndex, pageSize, riverCode, masterLevelId, riverName), BaseOneRiverPolicy.class, createResponseListener(), createErrorListener());
        addRequest(policyListRequest);
    }

    public final void loadRiverTypes() {
        addDefaultRiverTypeAtEnd();
        GsonRequest policyListRequest = new GsonRequest<BaseRiverTypeList>(
                Request.Method.POST, "https://www.rivers.example/hzz/port/common/getRiverTypeList.jhtml",
                SessionParams.buildParams(), BaseRiverTypeList.class, createResponseListener(), createErrorListener());
        addRequest(policyListRequest);
    }

    /**
     * Builds the filter dialog once and keeps its views in fields, which are reused each time it
     * is shown; submit clicks go to this activity's onClick. The window is pinned to the top at
     * full width and pushed 50dp down, and onWindowAttributesChanged applies the edited
     * attributes. Touching outside closes it without submitting.
     */
    public final void initSelectDialog () {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_one_river_policy_select, null);
        selectDialog = new Dialog(this, R.style.main_list_dialog);
        selectDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        riverTypeGridView = selectDialog.findViewById(R.id.riverTypeGridView);
        masterLevelGridView = selectDialog.findViewById(R.id.masterLevelGridView);
        riverNameInput = selectDialog.findViewById(R.id.input_river_name);
        submitView = selectDialog.findViewById(R.id.submit);
        submitView.setOnClickListener(this);
        Window window = selectDialog.getWindow();
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = dp2px(this, 50);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        selectDialog.onWindowAttributesChanged(lp);
        selectDialog.setCanceledOnTouchOutside(true);
    }



    /**
     * Runs when the level list arrives. A checked catch-all is inserted at index 0, so index 0,
     * the starting value of savedMasterIndex, names it both before and after the reply. With two
     * server levels the list becomes catch-all, level 1, level 2.
     */
    public void showMasterLevels () {
        MasterLevel masterLevel = new MasterLevel();
        masterLevel.setLevel("不限");
        masterLevel.setChecked(true);
        masterLevels.add(0, masterLevel);
        masterLevelAdapter = new MasterLevelAdapter(this, this.masterLevels);
        masterLevelGridView.setAdapter(masterLevelAdapter);
    }

    public void showRiverTypes () {
        RiverType riverType = new RiverType();
        riverType.setName("不限");
        riverType.setCode("");
        riverType.setChecked(true);
        riverTypes.add(0, riverType);
        riverTypeAdapter = new RiverTypeAdapter(this, this.riverTypes);
        riverTypeGridView.setAdapter(riverTypeAdapter);
    }

    /**
     * Order matters: the lists and the dialog views must exist before the two loaders add their
     * catch-all entries and set adapters on dialog views.
     */
    public void initData () {
        this.riverTypes = new ArrayList<>();
        this.masterLevels = new ArrayList<>();
        initSelectDialog();
        loadRiverTypes();
        loadMasterLevels();
        loadRiverPolicies();

    }


    /**
     * Leaves only the entry at position checked: with four levels and position 2, entries 0, 1 and
     * 3 are cleared and 2 is set. The position becomes masterLevelIndex, the working choice, which
     * reaches the request only on submit.
     */
    public void selectMasterLevel (int position) {
        for (int i = 0; i < this.masterLevels.size(); i ++) {
            if (i != position) {
                this.masterLevels.get(i).setChecked(false);
            }else {
                this.masterLevels.get(i).setChecked(true);
            }
        }
        this.masterLevelIndex = position;
        masterLevelAdapter.notifyDataSetChanged();

    }
    @Override
    public void onLoadMore() {
        Logger.debug("lumo", "loadmore");
        // Raised before the request; the reply and error handlers lower it again if this page
        // fails.
        pageIndex++;
        loadRiverPolicies();

    }

    public void selectRiverType (int position) {
        for (int i = 0; i < this.riverTypes.size(); i ++) {
            if (i != position) {
                this.riverTypes.get(i).setChecked(false);
            }else {
                this.riverTypes.get(i).setChecked(true);
            }
        }
        this.riverTypeIndex = position;
        riverTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.oneRiverSelect:
                // Reopening restores the last submitted choices and name, overwriting any taps
                // left from a dialog closed without submitting.
                selectMasterLevel(this.savedMasterIndex);
                selectRiverType(this.savedRiverTypeIndex);
                this.riverNameInput.setText(riverName);
                selectDialog.show();
                break;
            case R.id.submit:
                this.savedRiverTypeIndex = this.riverTypeIndex;
                this.savedMasterIndex = this.masterLevelIndex;
                // Index 0 is the catch-all river type, whose empty code is sent as riverCode.
                riverCode = this.riverTypes.get(savedRiverTypeIndex).getCode();
                masterLevelId = this.masterLevels.get(this.savedMasterIndex).getId();
                this.riverName = this.riverNameInput.getText().toString();
                // a new filter starts again from the first page
                pageIndex = 1;
                loadRiverPolicies();
                selectDialog.dismiss();


        }
    }

    /**
     * ButterKnife.bind must run before the listeners are set, since it fills the view fields. The
     * adapter is attached before initData so the first policy reply has an adapter to fill.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_river_policy_list);
        ButterKnife.bind(this);

        mBack.setOnClickListener(this);
        mOneRiverSelect.setOnClickListener(this);

        namesAdapter = new OneRiverPolicyListAdapter(this);
        mListView.setAdapter(namesAdapter);
        mListView.setAbOnListViewListener(this);

        initData();
    }


    @Override
    public void onRefresh() {
        // A pull-to-refresh keeps the current filter and reloads page 1, which replaces the rows.
        pageIndex = 1;
        loadRiverPolicies();
    }


}
