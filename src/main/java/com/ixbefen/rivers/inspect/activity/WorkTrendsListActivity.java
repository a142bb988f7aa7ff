/*
 * Shows a paged, pull-to-refresh list of river tasks that can be filtered by work type, work
 * state, district and river name. onCreate builds a filter dialog anchored to the top of the
 * screen, then sends four POST requests. Every reply comes back through onResponseReceived, which
 * picks its branch by the class of the response. The page number and the four filter strings are
 * shared state read by loadRiverTasks, so the selection callbacks change them and the next submit,
 * refresh or load-more applies them. Each option list keeps a 不限 entry at index 0, and choosing it
 * sets that filter to an empty string.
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
import com.ixbefen.base.view.ClearEditText;
import com.ixbefen.base.view.HorizontalListView;
import com.ixbefen.base.view.abview.AbPullListView;
import com.ixbefen.rivers.inspect.adapter.CodeMastersAdapter;
import com.ixbefen.rivers.inspect.adapter.DialogDistrictAdapter;
import com.ixbefen.rivers.inspect.adapter.DialogWorkTypeAdapter;
import com.ixbefen.rivers.inspect.adapter.WorkTrendsListAdapter;
import com.ixbefen.rivers.inspect.model.BaseCodeMasterList;
import com.ixbefen.rivers.inspect.model.BaseRiverTaskBeanList;
import com.ixbefen.rivers.inspect.model.BaseTaskTypeList;
import com.ixbefen.rivers.inspect.model.CodeMaster;
import com.ixbefen.rivers.inspect.model.RiverTaskBean;
import com.ixbefen.rivers.inspect.model.TaskType;
import com.ixbefen.rivers.message.model.BaseDistrictList;
import com.ixbefen.rivers.message.model.District;

import app.net.volley.GsonRequest;

import app.net.LevelParams;

import app.request3.LoginRequest;
import app.request3.PageListRequest;
import app.request3.TaskProgressRequest;

import app.util.ToastUtils;

import com.ixbefen.base.view.abview.AbOnListViewListener;

import java.util.ArrayList;

public class WorkTrendsListActivity extends BaseActivity implements AbOnListViewListener {
    /**
     * 1-based page number. onLoadMore increments it before the request, and it is decremented
     * again when that page fails, so a retry asks for the same page.
     */
    public int page = 1;
    /**
     * Each filter is set to "" when the 不限 entry is chosen and is otherwise taken from the
     * selected item; PageListRequest.build receives all four on every list request.
     */
    public String workTypeId = "";
    public String workStateValue = "";
    public String districtCode = "";
    public String riverName = "";

    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.patrol_record_select)
    public ImageView mSelect;
    @BindView(R.id.emptyShow)
    public TextView mEmptyView;
    @BindView(R.id.activity_patrol_record)
    public AbPullListView mListView;
    public Dialog filterDialog = null;
    public TextView workTypeText;
    public HorizontalListView riverStateList;
    public ClearEditText riverNameInput;
    public TextView areaText;
    public TextView submitButton;
    public LinearLayout workTypeLayout, areaLayout;
    /**
     * Holds only the most recently received page; the adapter keeps the accumulated rows.
     */
    public ArrayList<RiverTaskBean> riverTasks;
    public WorkTrendsListAdapter trendsAdapter;
    public ArrayList<TaskType> taskTypes = new ArrayList<>();
    public ArrayList<CodeMaster> codeMasters = new ArrayList<>();
    public ArrayList<District> districts = new ArrayList<>();
    /**
     * Rebuilt whenever task types are (re)loaded, and its constructor also replaces
     * workTypeAdapter.
     */
    public WorkTypeDialog workTypeDialog;
    public DialogWorkTypeAdapter workTypeAdapter;
    public CodeMastersAdapter codeMastersAdapter;
    public DialogDistrictAdapter districtAdapter;
    public DistrictDialog districtDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_trends_list);
        ButterKnife.bind(this);

        mBack.setOnClickListener(this);
        mSelect.setOnClickListener(this);
        trendsAdapter = new WorkTrendsListAdapter(this);
        mListView.setAdapter(trendsAdapter);
        mListView.setAbOnListViewListener(this);
        // Must run before the loads below, because the addUnlimited methods write to
        // riverStateList, workTypeText and areaText, which are looked up inside this dialog.
        initFilterDialog();
        loadRiverTasks();
        loadCodeMasters();
        loadTaskTypes();
        loadDistricts();
    }

    public final void initFilterDialog() {
        // The view is inflated with no parent, so the LayoutParams given to setContentView decide
        // its width and height.
        View view = getLayoutInflater().inflate(R.layout.dialog_word_trend_detail, null);
        filterDialog = new Dialog(this, R.style.main_list_dialog);
        filterDialog.setContentView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        workTypeText = filterDialog.findViewById(R.id.spinner_work_type);
        riverStateList = filterDialog.findViewById(R.id.river_work_state);
        riverNameInput = filterDialog.findViewById(R.id.input_river_name);
        areaText = filterDialog.findViewById(R.id.spinner_are);
        submitButton = filterDialog.findViewById(R.id.submit);
        workTypeLayout = filterDialog.findViewById(R.id.work_type_lin);
        areaLayout = filterDialog.findViewById(R.id.select_area_lin);

        submitButton.setOnClickListener(this);
        workTypeLayout.setOnClickListener(this);
        areaLayout.setOnClickListener(this);

        // Pins the dialog to the top edge at full width and shifts it 50dp down; at density 2.0
        // that offset is 100 px.
        Window dialogWindow = filterDialog.getWindow();
        dialogWindow.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = dipToPx(this, 50);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        filterDialog.onWindowAttributesChanged(lp);
        filterDialog.setCanceledOnTouchOutside(true);
    }

    public static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 50dp at density 1.5 gives
        // 75.5, which becomes 75, and at density 2.75 gives 138.0, which becomes 138.
        return (int) (dpValue * scale + 0.5f);
    }

    public final void loadRiverTasks() {
        // Sends the current filters and page number; the reply is handled by the
        // BaseRiverTaskBeanList branch of onResponseReceived.
        addRequest(new GsonRequest<>(Request.Method.POST,
                "https://www.river-patrol.example/hzz/port/riverTask/getRiverTaskList.jhtml",
                PageListRequest.build(workTypeId, workStateValue, districtCode, riverName, page), BaseRiverTaskBeanList.class,
                createResponseListener(), createErrorListener()));
    }

    public final void loadCodeMasters() {
        // Shows a 不限 option before the server list arrives; the success branch later replaces the
        // whole list and adds a new 不限 entry.
        addUnlimitedCodeMaster();
        addRequest(new GsonRequest<>(Request.Method.POST,
                "https://www.river-patrol.example/hzz/port/common/getCodeMasterList.jhtml",
                TaskProgressRequest.buildRequest(), BaseCodeMasterList.class,
                createResponseListener(), createErrorListener()));
    }

    public final void loadTaskTypes() {
        // Same placeholder pattern for work types: the placeholder also creates the dialog and
        // adapter, so workTypeDialog is never null when the work-type row is tapped.
        addUnlimitedTaskType();
        addRequest(new GsonRequest<>(Request.Method.POST,
                "https://www.river-patrol.example/hzz/port/riverTask/getRiverTaskTypeList.jhtml",
                LoginRequest.build(), BaseTaskTypeList.class,
                createResponseListener(), createErrorListener()));
    }

    public final void loadDistricts() {
        // Same placeholder pattern for districts, which creates districtDialog and districtAdapter
        // before any district data arrives.
        addUnlimitedDistrict();
        addRequest(new GsonRequest<>(Request.Method.POST,
                "https://www.river-patrol.example/hzz/port/common/getDistrictList.jhtml",
                LevelParams.buildParams(), BaseDistrictList.class,
                createResponseListener(), createErrorListener()));
    }

    /**
     * Appends rather than inserts; in onCreate taskTypes is still empty, so the entry lands at
     * index 0.
     */
    public final void addUnlimitedTaskType() {
        TaskType type = new TaskType();
        type.setSelect(true);
        type.setTypeName("不限");
        taskTypes.add(type);

        workTypeText.setText("不限");
        // The dialog must be built before setTaskTypes because the WorkTypeDialog constructor
        // creates workTypeAdapter; on the first call that field is still null, so reversing the
        // order would throw a NullPointerException.
        workTypeDialog = new WorkTypeDialog(this);
        workTypeAdapter.setTaskTypes(taskTypes);
        workTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Inserts at index 0 so 不限 keeps the position that onCodeMasterSelected treats as "no filter".
     * A new adapter is created because codeMasters now refers to the list that came from the
     * server.
     */
    public final void insertUnlimitedCodeMaster() {
        CodeMaster code = new CodeMaster();
        code.setCodeName("不限");
        code.setChecked(true);
        codeMasters.add(0, code);

        codeMastersAdapter = new CodeMastersAdapter(this, codeMasters);
        riverStateList.setAdapter(codeMastersAdapter);
    }

    /**
     * In onCreate codeMasters is still empty, so appending here also puts 不限 at index 0.
     */
    public final void addUnlimitedCodeMaster() {
        CodeMaster code = new CodeMaster();
        code.setCodeName("不限");
        code.setChecked(true);
        codeMasters.add(code);

        codeMastersAdapter = new CodeMastersAdapter(this, codeMasters);
        riverStateList.setAdapter(codeMastersAdapter);
    }

    public final void addUnlimitedDistrict() {
        District district = new District();
        district.setSelect(true);
        district.setName("不限");
        districts.add(district);

        areaText.setText("不限");
        // As with work types, creating the dialog is what creates districtAdapter, so it must come
        // before setDistricts.
        districtDialog = new DistrictDialog(this);
        districtAdapter.setDistricts(districts);
        districtAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleError(NetworkResponse error) {
        super.handleError(error);
        // Undoes the page++ from onLoadMore; for example, a failed page 3 sets page back to 2. A
        // failure on page 1 only needs the refresh indicator stopped.
        if (page != 1) {
            page--;
            mListView.stopLoadMore();
        } else {
            mListView.stopRefresh();
        }
    }

    @Override
    public void onResponseReceived(BaseModel obj) {
        super.onResponseReceived(obj);
        // Every request shares this callback, so the branch is chosen by the class of the parsed
        // response.
        if (obj instanceof BaseRiverTaskBeanList) {
            BaseRiverTaskBeanList tasks = (BaseRiverTaskBeanList) obj;
            // Result code 0 means success, -1 ends the session with a toast and logout(), and any
            // other code is treated as a failed load.
            if (tasks.getResultCode() == 0) {
                riverTasks = tasks.getData();
                // Page 1 replaces the list contents, while later pages append to the rows already
                // in the adapter.
                if (page == 1) {
                    if (riverTasks.size() > 0) {
                        mEmptyView.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        trendsAdapter.setRiverTasks(riverTasks);
                        trendsAdapter.notifyDataSetChanged();
                        // 更新完后调用该方法结束刷新
                        mListView.stopRefresh();
                    } else {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                        mListView.setEmptyView(mEmptyView);
                        // Clears rows left over from an earlier filter when the new query returns
                        // nothing.
                        trendsAdapter.setRiverTasks(new ArrayList<>());
                        trendsAdapter.notifyDataSetChanged();
                        mListView.stopRefresh();
                    }
                } else {
                    // 更新完后调用该方法结束刷新
                    trendsAdapter.addRiverTasks(riverTasks);
                    trendsAdapter.notifyDataSetChanged();
                    mListView.stopLoadMore();
                }
            } else if (tasks.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                // For any other result code on page 1, a fresh empty adapter drops the old rows.
                // On later pages the increment is undone, the same way handleError does it.
                if (page == 1) {
                    // 更新完后调用该方法结束刷新
                    mListView.stopRefresh();
                    trendsAdapter = new WorkTrendsListAdapter(this);
                    mListView.setAdapter(trendsAdapter);
                    mListView.setEmptyView(mEmptyView);
                } else {
                    page--;
                    mListView.stopLoadMore();
                }
            }
        }
        if (obj instanceof BaseCodeMasterList) {
            BaseCodeMasterList masterList = (BaseCodeMasterList) obj;
            if (masterList.getResultCode() == 0) {
                // Replaces the list and drops the startup placeholder, then
                // insertUnlimitedCodeMaster puts 不限 back at index 0. If the server returns 3
                // states, the list ends up with 4 entries.
                codeMasters = masterList.getData();
                insertUnlimitedCodeMaster();
            } else if (masterList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (obj instanceof BaseTaskTypeList) {
            BaseTaskTypeList typeList = (BaseTaskTypeList) obj;
            if (typeList.getResultCode() == 0) {
                // Same rebuild as for code masters, done inline. The new WorkTypeDialog replaces
                // workTypeAdapter before the list is handed to it.
                taskTypes = typeList.getData();
                TaskType type = new TaskType();
                type.setSelect(true);
                type.setTypeName("不限");
                taskTypes.add(0, type);
                workTypeText.setText("不限");
                workTypeDialog = new WorkTypeDialog(this);
                workTypeAdapter.setTaskTypes(taskTypes);
                workTypeAdapter.notifyDataSetChanged();
            } else if (typeList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (obj instanceof BaseDistrictList) {
            BaseDistrictList districtList = (BaseDistrictList) obj;
            if (districtList.getResultCode() == 0) {
                // Server districts replace the placeholder list, and 不限 is placed first so
                // position 0 keeps meaning "no district filter".
                districts = districtList.getData();
                District district = new District();
                district.setSelect(true);
                district.setName("不限");
                districts.add(0, district);
                areaText.setText("不限");
                districtDialog = new DistrictDialog(this);
                districtAdapter.setDistricts(districts);
                districtAdapter.notifyDataSetChanged();
            } else if (districtList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.patrol_record_select:
                filterDialog.show();
                break;
            case R.id.submit:
                // Only the river name is read here; the other three filters were stored when they
                // were picked. Setting page to 1 makes the reply replace the list instead of
                // appending to it.
                riverName = riverNameInput.getText().toString();
                page = 1;
                loadRiverTasks();
                filterDialog.dismiss();
                break;
            case R.id.work_type_lin:
                workTypeDialog.show();
                break;
            case R.id.select_area_lin:
                districtDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request; handleError and the failure branch of
        // onResponseReceived both roll it back.
        page++;
        loadRiverTasks();
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadRiverTasks();
    }

    /**
     * Constructing this dialog also replaces the activity's workTypeAdapter, which the selection
     * and response code then update.
     */
    public class WorkTypeDialog extends Dialog {
        public final Context context;
        public ListView listView;

        public WorkTypeDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            initView();
            // Must follow initView, which assigns listView.
            workTypeAdapter = new DialogWorkTypeAdapter(WorkTrendsListActivity.this, 1);
            listView.setAdapter(workTypeAdapter);
        }

        public final void initView() {
            View view = View.inflate(context, R.layout.content_list_dialog, null);
            listView = view.findViewById(R.id.lv);
            TextView textView = view.findViewById(R.id.list_dialog_title);
            textView.setText("选择工作类别");
            setContentView(view);
        }
    }

    public class DistrictDialog extends Dialog {
        public final Context context;
        public ListView listView;

        /**
         * Like WorkTypeDialog, construction replaces the activity's districtAdapter.
         */
        public DistrictDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            initView();
            // Must follow initView, which assigns listView.
            districtAdapter = new DialogDistrictAdapter(WorkTrendsListActivity.this, 1);
            listView.setAdapter(districtAdapter);
        }

        public final void initView() {
            View view = View.inflate(context, R.layout.content_list_dialog, null);
            listView = view.findViewById(R.id.lv);
            TextView textView = view.findViewById(R.id.list_dialog_title);
            textView.setText("选择行政区划");
            setContentView(view);
        }
    }

    /**
     * Clears every flag and sets only the chosen one. Position 0 is the 不限 entry and clears the
     * filter; position 2, for example, takes the typeId of the third entry. The value is used by
     * the next loadRiverTasks call.
     */
    public void onTaskTypeSelected(int position) {
        for (int i = 0; i < taskTypes.size(); i++) {
            taskTypes.get(i).setSelect(false);
            if (i == position) {
                taskTypes.get(i).setSelect(true);
            }
        }
        if (position != 0) {
            workTypeId = taskTypes.get(position).getTypeId();
        } else {
            workTypeId = "";
        }
        workTypeText.setText(taskTypes.get(position).getTypeName());
        workTypeAdapter.setTaskTypes(taskTypes);
        workTypeAdapter.notifyDataSetChanged();
        workTypeDialog.dismiss();
    }

    /**
     * Unlike the other two callbacks, this closes no dialog because the state list sits inside the
     * filter dialog itself. It refreshes the adapter that insertUnlimitedCodeMaster attached.
     */
    public void onCodeMasterSelected(int position) {
        for (int i = 0; i < codeMasters.size(); i++) {
            codeMasters.get(i).setChecked(false);
            if (i == position) {
                codeMasters.get(i).setChecked(true);
            }
        }
        if (position != 0) {
            workStateValue = codeMasters.get(position).getCodeValue();
        } else {
            workStateValue = "";
        }
        codeMastersAdapter.notifyDataSetChanged();
    }

    /**
     * Same single-selection rule as onTaskTypeSelected; position 0 sets districtCode to "", and
     * otherwise the chosen district's code is used.
     */
    public void onDistrictSelected(int position) {
        for (int i = 0; i < districts.size(); i++) {
            districts.get(i).setSelect(false);
            if (i == position) {
                districts.get(i).setSelect(true);
            }
        }
        if (position != 0) {
            districtCode = districts.get(position).getCode();
        } else {
            districtCode = "";
        }
        areaText.setText(districts.get(position).getName());
        districtAdapter.setDistricts(districts);
        districtAdapter.notifyDataSetChanged();
        districtDialog.dismiss();
    }
}
