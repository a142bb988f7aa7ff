/*
 * Shows a paged, pull-to-refresh list of the rivers and lakes that the responsibility-list
 * endpoint returns, with a filter dialog anchored at the top of the screen. initViews queues four
 * POST requests: one list page and the river-type, master-level and district option lists. Their
 * replies are handled in onResponseReceived, which branches on the result type. Each option list
 * gets a "不限" entry inserted at index 0 that stands for no filter, and its picker dialog is built
 * only when that list arrives. The filter fields are written by the pickers and by submit, and
 * loadRiverList reads them on every request.
 */
package com.ixbefen.rivers.inspect.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.abview.AbPullListView;
import com.ixbefen.rivers.inspect.adapter.DialogMasterLevelAdapter;
import com.ixbefen.rivers.inspect.adapter.RiverListAdapter;
import com.ixbefen.rivers.message.adapter.DialogRiverTypeAdapter;
import com.ixbefen.rivers.message.model.BaseDistrictList;
import com.ixbefen.rivers.message.model.BaseMasterLevel;
import com.ixbefen.rivers.message.model.BaseRiverMessageList;
import com.ixbefen.rivers.message.model.BaseRiverTypeList;
import com.ixbefen.rivers.message.model.District;
import com.ixbefen.rivers.message.model.MasterLevel;
import com.ixbefen.rivers.message.model.RiverType;

import com.ixbefen.base.dialog.DistrictDialog;
import com.ixbefen.base.dialog.OnDistrictSelectListener;

import com.ixbefen.rivers.utils.mapUtils.ActivityHelperBinder;
import com.ixbefen.rivers.utils.mapUtils.MapEventListener;

import java.util.ArrayList;
import java.util.Map;

import com.ixbefen.base.view.abview.AbOnListViewListener;

import app.net.volley.GsonRequest;

import app.net.LevelParams;
import app.net.RiverQueryParams;
import app.net.SessionParams;

import app.request3.RiverSearchRequest;

import app.session.SessionManager;

import app.util.StringUtils;
import app.util.ToastUtils;

/**
 * 我管理的河湖
 */
public class MyRiverListActivity extends BaseActivity implements AbOnListViewListener, MapEventListener, OnDistrictSelectListener {

    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.patrol_record_select)
    public ImageView mPatrolRecordSelect;
    @BindView(R.id.emptyShow)
    public TextView mEmptyView;
    @BindView(R.id.listView)
    public AbPullListView mListView;
    @BindView(R.id.title)
    public TextView mTitle;
    /**
     * Replaced by a fresh, empty adapter when a first-page request fails.
     */
    public RiverListAdapter riverAdapter;

    /**
     * One-based page number. onLoadMore raises it before requesting, and a failed later page
     * lowers it again.
     */
    public int pageNo = 1;
    /**
     * Filter values sent with every list request. The code and the id are empty while a picker's
     * 不限 entry is chosen, and the two names are read from their inputs only on submit.
     */
    public String riverTypeCode = "";
    public String riverName = "";
    public String masterLevelId = "";
    public String masterName = "";

    public Dialog filterDialog;
    public TextView riverTypeText;
    public TextView masterLevelText;
    public EditText riverNameInput;
    public EditText masterNameInput;
    public TextView submitButton;
    public TextView resetButton;
    /**
     * Both stay null until their lists arrive. After loading, index 0 is the inserted 不限 entry.
     */
    public ArrayList<RiverType> riverTypes;
    public ArrayList<MasterLevel> masterLevels;
    /**
     * Assigned inside the RiverTypeDialog constructor, so it is null until that dialog has been
     * built.
     */
    public DialogRiverTypeAdapter riverTypeAdapter;
    public RiverTypeDialog riverTypeDialog;
    public DialogMasterLevelAdapter masterLevelAdapter;
    public MasterLevelDialog masterLevelDialog;
    public LinearLayout riverTypeLayout, masterLayout;
    public TextView areaText;
    /**
     * Null until the district list arrives, so the area row does nothing before then.
     */
    public DistrictDialog areaDialog;
    /**
     * Starts empty so the reset loop can run before the district reply. It is then replaced by the
     * server list with 不限 at index 0.
     */
    public ArrayList<District> districts = new ArrayList<>();
    /**
     * Codes of the selected districts. An empty list means no area filter. Reset and selection
     * replace it with a new list instead of clearing it.
     */
    public ArrayList<String> districtCodes = new ArrayList<>();
    public LinearLayout areaLayout;

    /**
     * Builds the filter dialog once. The submit and reset buttons and the three picker rows all
     * route their clicks to this activity's onClick.
     */
    public final void initFilterDialog() {
        View selectDialogView = getLayoutInflater().inflate(
                R.layout.dialog_river_select_message, null);
        filterDialog = new Dialog(this, R.style.main_list_dialog);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        filterDialog.setContentView(selectDialogView, params);
        riverTypeText = filterDialog.findViewById(R.id.river_type_spinner);
        masterLevelText = filterDialog.findViewById(R.id.river_master_type);
        areaText = filterDialog.findViewById(R.id.river_area);
        riverNameInput = filterDialog.findViewById(R.id.input_river_name);
        masterNameInput = filterDialog.findViewById(R.id.river_master_name);
        submitButton = filterDialog.findViewById(R.id.submit);
        resetButton = filterDialog.findViewById(R.id.reset);
        areaLayout = filterDialog.findViewById(R.id.river_area_main_lin);
        // 只有角色 "2" 可以按区域筛选
        if (!SessionManager.getInstance().getUser().getRoleId().equals("2")) {
            areaLayout.setVisibility(View.GONE);
        }

        // The area row also gets this listener when it is hidden, but a hidden row cannot be
        // tapped.
        submitButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);

        riverTypeLayout = filterDialog.findViewById(R.id.river_type_lin);
        masterLayout = filterDialog.findViewById(R.id.river_master_lin);
        riverTypeLayout.setOnClickListener(this);
        masterLayout.setOnClickListener(this);
        areaLayout.setOnClickListener(this);

        Window mWindow = filterDialog.getWindow();
        mWindow.setGravity(Gravity.TOP);
        WindowManager.LayoutParams wl = mWindow.getAttributes();
        wl.x = 0;
        // With Gravity.TOP this is an offset from the top of the window, so the dialog opens 50 dp
        // down. At density 3.0 that is 150 px.
        wl.y = dpToPx(this, 50);
        // 设置显示位置
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        filterDialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        filterDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * The filter dialog is built before the requests are queued because the reply handlers write
     * into its views, such as riverTypeText and areaText.
     */
    public final void initViews() {
        mBack.setOnClickListener(this);
        mPatrolRecordSelect.setOnClickListener(this);
        riverAdapter = new RiverListAdapter(this);
        mListView.setAdapter(riverAdapter);
        mListView.setAbOnListViewListener(this);
        ActivityHelperBinder.bind(this);
        mTitle.setText("责任河湖");
        initFilterDialog();
        loadRiverTypes();
        loadMasterLevels();
        loadRiverList();
        loadDistricts();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rivers_message);
        // Binding must come before initViews, because initViews and the click wiring use mBack,
        // mListView and the other bound fields, which are null until then.
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Requests the page given by pageNo with the current filters. The parsed BaseRiverMessageList
     * is handled in the first branch of onResponseReceived.
     */
    public final void loadRiverList() {
        GsonRequest<BaseRiverMessageList> queryRequest;
        Map<String, String> params = RiverSearchRequest.buildRiverSearchParams(pageNo, riverTypeCode, riverName, masterLevelId, masterName, districtCodes);
        queryRequest = new GsonRequest<>(Request.Method.POST,
                "https://www.portal.example/hzz/port/riverHzb/getResponsibilityRiverListPage.jhtml", params, BaseRiverMessageList.class,
                createResponseListener(), createErrorListener());
        addRequest(queryRequest);
    }

    public final void loadRiverTypes() {
        Map<String, String> params = SessionParams.buildParams();
        GsonRequest<BaseRiverTypeList> request = new GsonRequest<>(
                Request.Method.POST,
                "https://www.portal.example/hzz/port/common/getRiverTypeList.jhtml", params,
                BaseRiverTypeList.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    public final void loadMasterLevels() {
        // The level list is scoped by the signed-in user's area code.
        Map<String, String> params = RiverQueryParams.buildParams(-1, -1, SessionManager.getInstance().getUser().getAreaCode());
        GsonRequest<BaseMasterLevel> request = new GsonRequest<>(
                Request.Method.POST,
                "https://www.portal.example/hzz/port/common/getLevelList.jhtml", params,
                BaseMasterLevel.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    public final void loadDistricts() {
        Map<String, String> params = LevelParams.buildParams();
        GsonRequest<BaseDistrictList> request = new GsonRequest<>(
                Request.Method.POST,
                "https://www.portal.example/hzz/port/common/getDistrictList.jhtml", params,
                BaseDistrictList.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    /**
     * resultCode 0 means success. For the list, type and level replies, -1 shows the get_out toast
     * and logs out. The district branch acts only on 0 and ignores other codes.
     */
    @Override
    public void onResponseReceived(BaseModel result) {
        super.onResponseReceived(result);
        if (result instanceof BaseRiverMessageList) {
            BaseRiverMessageList respons = (BaseRiverMessageList) result;
            if (respons.getResultCode() == 0) {
                // 反馈成功;
                if (pageNo == 1) {
                    if (respons.getData().size() > 0) {
                        mEmptyView.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        riverAdapter.setRiverMessages(respons.getData());
                        riverAdapter.notifyDataSetChanged();
                        mListView.stopRefresh();
                    } else {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                        riverAdapter.setRiverMessages(new ArrayList<>());
                        riverAdapter.notifyDataSetChanged();
                        mListView.stopRefresh();
                    }
                } else {
                    // Later pages are appended to what is already shown, and only the load-more
                    // footer is stopped.
                    riverAdapter.addRiverMessages(respons.getData());
                    riverAdapter.notifyDataSetChanged();
                    mListView.stopLoadMore();
                }
            } else if (respons.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                if (pageNo == 1) {
                    // A first-page failure leaves an empty adapter behind and lets the list show
                    // mEmptyView.
                    mListView.stopRefresh();
                    riverAdapter = new RiverListAdapter(this);
                    mListView.setAdapter(riverAdapter);
                    mListView.setEmptyView(mEmptyView);
                } else {
                    // Undoes the increment from onLoadMore so the same page is requested again.
                    // For example, if page 3 fails, pageNo goes back to 2 and the next load-more
                    // asks for 3.
                    pageNo--;
                    mListView.stopLoadMore();
                }// 请求失败 ;
            }
        }

        if (result instanceof BaseRiverTypeList) {
            BaseRiverTypeList response = (BaseRiverTypeList) result;
            if (response.getResultCode() == 0) {
                // The server's list is changed in place. Inserting at 0 shifts every real type up
                // by one, which is why pos 0 means no filter in onRiverTypeSelected.
                riverTypes = response.getData();
                RiverType riverType = new RiverType();
                riverType.setChecked(true);
                riverType.setName("不限");
                riverTypes.add(0, riverType);
                // Order matters: this constructor creates riverTypeAdapter, so swapping it with
                // the next line would call setRiverTypes on null.
                riverTypeDialog = new RiverTypeDialog(this);
                riverTypeAdapter.setRiverTypes(riverTypes);
                riverTypeAdapter.notifyDataSetChanged();
                riverTypeText.setText("不限");
            } else if (response.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }

        if (result instanceof BaseMasterLevel) {
            BaseMasterLevel response = (BaseMasterLevel) result;
            if (response.getResultCode() == 0) {
                masterLevels = response.getData();
                MasterLevel masterLevel = new MasterLevel();
                masterLevel.setLevel("不限");
                masterLevel.setChecked(true);
                masterLevels.add(0, masterLevel);
                // As with river types, the dialog must be built first because its constructor
                // creates masterLevelAdapter.
                masterLevelDialog = new MasterLevelDialog(this);
                masterLevelAdapter.setLevels(masterLevels);
                masterLevelAdapter.notifyDataSetChanged();
            } else if (response.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (result instanceof BaseDistrictList) {
            BaseDistrictList response = (BaseDistrictList) result;
            if (response.getResultCode() == 0) {
                districts = response.getData();
                District all = new District();
                all.setSelect(true);
                all.setName("不限");
                districts.add(0, all);
                // The dialog gets the list with 不限 pre-selected. onDistrictSelected later keeps
                // these same District objects in sync.
                areaDialog = new DistrictDialog(this);
                areaDialog.setDistricts(districts);
            }
        }
    }

    /**
     * A transport-level failure is rolled back the same way as a failed reply: later pages lower
     * pageNo, and page 1 only stops the refresh indicator.
     */
    @Override
    public void handleError(NetworkResponse response) {
        super.handleError(response);
        if (pageNo != 1) {
            pageNo--;
            mListView.stopLoadMore();
        } else {
            mListView.stopRefresh();
        }
    }


    /**
     * Converts dp to pixels and rounds to nearest by adding 0.5 before truncating. For example, 50
     * dp at density 2.75 gives 137.5 + 0.5 = 138.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context
                .getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Each picker row does nothing until its dialog exists, which is only after its list has
     * loaded.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.patrol_record_select:
                // 弹出筛选框;
                filterDialog.show();
                break;
            // Puts every picker back on its index-0 "不限" entry and clears the filter fields, but
            // does not reload; the list changes only on submit. Lists or pickers that have not
            // loaded yet are skipped. masterName is not cleared here, but submit
            // rereads it from the emptied input.
            case R.id.reset:
                riverNameInput.setText("");
                masterNameInput.setText("");
                riverTypeText.setText("不限");
                for (int i = 0; riverTypes != null && i < riverTypes.size(); i++) {
                    if (i != 0) {
                        riverTypes.get(i).setChecked(false);
                    } else {
                        riverTypes.get(i).setChecked(true);
                    }
                }
                masterLevelText.setText("不限");
                for (int i = 0; masterLevels != null && i < masterLevels.size(); i++) {
                    if (i != 0) {
                        masterLevels.get(i).setChecked(false);
                    } else {
                        masterLevels.get(i).setChecked(true);
                    }
                }
                areaText.setText("不限");
                riverTypeCode = "";
                riverName = "";
                masterLevelId = "";
                districtCodes = new ArrayList<>();
                // districts starts as an empty list, so this loop is a no-op before the district
                // reply arrives.
                for (int i = 0; i < districts.size(); i++) {
                    if (i != 0) {
                        districts.get(i).setSelect(false);
                    } else {
                        districts.get(i).setSelect(true);
                    }
                }
                // The area dialog is refreshed with the reset selection even if it is not showing.
                if (areaDialog != null) {
                    areaDialog.setDistricts(districts);
                    areaDialog.dismiss();
                }
                break;
            // Only the two text inputs are read here. riverTypeCode, masterLevelId and
            // districtCodes were already set by the pickers or by reset. Either way the list
            // restarts at page 1 with the current filters and the dialog closes.
            case R.id.submit:
                riverName = riverNameInput.getText().toString();
                masterName = masterNameInput.getText().toString();
                if (StringUtils.isEmpty(riverTypeCode) && StringUtils.isEmpty(riverName)
                        && StringUtils.isEmpty(masterLevelId)) {
                    pageNo = 1;
                    loadRiverList();
                    filterDialog.dismiss();
                } else {
                    pageNo = 1;
                    loadRiverList();
                    filterDialog.dismiss();
                }
                break;
            case R.id.river_master_lin:
                if (masterLevelDialog != null) {
                    masterLevelDialog.show();
                }
                break;
            case R.id.river_type_lin:
                if (riverTypeDialog != null) {
                    riverTypeDialog.show();
                }
                break;
            case R.id.river_area_main_lin:
                if (areaDialog != null) {
                    areaDialog.show();
                }
                break;
        }
    }

    /**
     * Pull-to-refresh always restarts from the first page with the current filters.
     */
    @Override
    public void onRefresh() {
        pageNo = 1;
        loadRiverList();
    }

    /**
     * The increment is made before the request, and onResponseReceived or handleError steps it
     * back if the page fails.
     */
    @Override
    public void onLoadMore() {
        pageNo++;
        loadRiverList();
    }

    /**
     * Requires riverTypes to be loaded, pos to be within it, and the dialog and adapter to exist.
     * Only pos is marked checked. For pos 2, riverTypeCode becomes the code of the second real
     * type, because index 0 is 不限. For pos 0 the code is emptied.
     */
    public void onRiverTypeSelected(int pos) {
        for (int i = 0; i < riverTypes.size(); i++) {
            if (i != pos) {
                riverTypes.get(i).setChecked(false);
            } else {
                riverTypes.get(i).setChecked(true);
            }
        }
        if (riverTypes.size() > 0) {
            if (pos != 0) {
                riverTypeCode = riverTypes.get(pos).getCode();
            } else {
                riverTypeCode = "";
            }
        }
        riverTypeText.setText(riverTypes.get(pos).getName());
        riverTypeAdapter.setRiverTypes(riverTypes);
        riverTypeAdapter.notifyDataSetChanged();
        riverTypeDialog.dismiss();
    }

    /**
     * Picker for river types. Building it also replaces the activity's riverTypeAdapter with a new
     * one attached to its list.
     */
    public class RiverTypeDialog extends Dialog {
        public final Context context;
        public ListView listView;

        public RiverTypeDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            // initContentView must run first because it assigns listView, which the adapter is set
            // on next.
            this.initContentView();
            MyRiverListActivity.this.riverTypeAdapter = new DialogRiverTypeAdapter(MyRiverListActivity.this, 2);
            this.listView.setAdapter(MyRiverListActivity.this.riverTypeAdapter);
        }

        public final void initContentView() {
            View heightcColorHandler = View.inflate(this.context, R.layout.content_list_dialog, null);
            this.listView = heightcColorHandler.findViewById(R.id.lv);
            ((TextView) heightcColorHandler.findViewById(R.id.list_dialog_title)).setText("选择河湖类型");
            this.setContentView(heightcColorHandler);
        }
    }
    /**
     * Same single-choice scheme as onRiverTypeSelected. The chosen level's numeric id is stored as
     * text, for example id 3 becomes "3", and pos 0 clears masterLevelId.
     */
    public void onMasterLevelSelected(int pos) {
        for (int i = 0; i < masterLevels.size(); i++) {
            if (i != pos) {
                masterLevels.get(i).setChecked(false);
            } else {
                masterLevels.get(i).setChecked(true);
            }
        }
        if (masterLevels.size() > 0) {
            if (pos != 0) {
                masterLevelId = String.valueOf(masterLevels.get(pos).getId());
            } else {
                masterLevelId = "";
            }
        }
        masterLevelText.setText(masterLevels.get(pos).getLevel());
        masterLevelAdapter.setLevels(masterLevels);
        masterLevelAdapter.notifyDataSetChanged();
        masterLevelDialog.dismiss();
    }

    /**
     * Picker for master levels. Building it replaces the activity's masterLevelAdapter.
     */
    public class MasterLevelDialog extends Dialog {
        public final Context context;
        public ListView listView;

        public MasterLevelDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            // listView must be assigned by initContentView before the adapter is attached to it.
            this.initContentView();
            MyRiverListActivity.this.masterLevelAdapter = new DialogMasterLevelAdapter(MyRiverListActivity.this, 5);
            this.listView.setAdapter(MyRiverListActivity.this.masterLevelAdapter);
        }

        public final void initContentView() {
            View heightcColorHandler = View.inflate(this.context, R.layout.content_list_dialog, null);
            this.listView = heightcColorHandler.findViewById(R.id.lv);
            ((TextView) heightcColorHandler.findViewById(R.id.list_dialog_title)).setText("选择河长级别");
            this.setContentView(heightcColorHandler);
        }
    }

    @Override
    public void onDistrictSelected(District district) {
        districtCodes = new ArrayList<>();
        if (district.getName().equals("不限")) {
            for (int i = 0; i < districts.size(); i++) {
                if (districts.get(i).getName().equals(district.getName())) {
                    districts.get(i).setSelect(true);
                } else {
                    districts.get(i).setSelect(false);
                }
            }
            districtCodes = new ArrayList<>();
            areaText.setText("不限");
        } else {
            // Entries are matched by name, so the toggle state comes from the passed object and
            // not from the stored one.
            for (int i = 0; i < districts.size(); i++) {
                if (i == 0) {
                    districts.get(i).setSelect(false);
                } else if (districts.get(i).getName().equals(district.getName())) {
                    districts.get(i).setSelect(district.isSelect());
                }
            }
            String name = "";
            // For selected entries A and B, name builds as ",A,B" and the leading comma is cut to
            // give "A,B", while districtCodes holds both codes.
            for (int i = 0; i < districts.size(); i++) {
                if (districts.get(i).isSelect()) {
                    districtCodes.add(districts.get(i).getCode());
                    name += "," + districts.get(i).getName();
                }
            }
            if (!StringUtils.isEmpty(name)) {
                name = name.substring(1, name.length());
            }
            // If the last area was just unselected, no codes remain and the label falls back to
            // 不限, though index 0 stays unselected.
            if (districtCodes.size() != 0) {
                areaText.setText(name);
            } else {
                areaText.setText("不限");
            }
        }
        // Assumes areaDialog exists, since this callback comes after the district list has loaded.
        areaDialog.setDistricts(districts);
        areaDialog.dismiss();
    }
}
