/*
 * Shows a paged list of patrol records fetched by POST, plus a drop-down filter dialog for start
 * date, end date, river, river-leader level and patrol person. onCreate builds the list adapter
 * and the three picker dialogs, requests the user's rivers and loads the first page, and every
 * server reply comes back through onResponseReceived, which branches on the model's class. The
 * filter lives in the shared fields riverId, levelId, userId, startTime, endTime and pageIndex;
 * every request reads them, and -1 means no filter on that field. Choices cascade: picking a river
 * can fetch its levels, and picking a level fetches its people. The "my" switch pins userId to the
 * session user, while pull-to-refresh and load-more move pageIndex.
 */
package com.ixbefen.rivers.inspect.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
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
import com.ixbefen.base.view.SwitchView;
import com.ixbefen.base.view.abview.AbPullListView;
import com.ixbefen.rivers.inspect.adapter.DialogMainAdapter;
import com.ixbefen.rivers.inspect.adapter.DialogMasterLevelAdapter;
import com.ixbefen.rivers.inspect.adapter.DialogPersonAdapter;
import com.ixbefen.rivers.inspect.adapter.RatrolRecordAdapter;
import com.ixbefen.rivers.message.model.BaseMasterLevel;
import com.ixbefen.rivers.message.model.MasterLevel;
import com.ixbefen.rivers.model.BaseBean;
import com.ixbefen.rivers.model.BaseInspectionList;
import com.ixbefen.rivers.model.BaseRiverList;
import com.ixbefen.rivers.model.BaseRiverManagerList;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.model.RiverManager;

import app.net.volley.GsonRequest;

import app.util.ToastUtils;

import app.net.RiverQueryParams;

import com.ixbefen.base.view.abview.AbOnListViewListener;

import java.util.ArrayList;
import java.util.Calendar;

import app.session.SessionManager;

import app.api.RiverListRequest;

import app.request3.CheckDetailRequest;
import app.request3.EventLevelRequest;
import app.request3.RiverPageFilterRequest;

/**
 * Implements AbOnListViewListener so the pull list can call onRefresh and onLoadMore; all clicks,
 * including those inside the filter dialog, are routed to the single onClick override.
 */
public class PatrolRecordActivity extends BaseActivity implements AbOnListViewListener {
    @BindView(R.id.back)
    ImageView mBack;// 返回箭头
    @BindView(R.id.activity_station_list)
    AbPullListView mListView;// 巡检记录列表
    @BindView(R.id.emptyShow)
    TextView mEmptyView;// 列表为空时的提示信息
    @BindView(R.id.patrol_record_select)
    ImageView mPatrolRecordSelect;// 筛选按钮

    // 选择开始时间和结束时间、河流、级别，所有的对话框的控件
    private Dialog filterDialog;
    private TextView startTimeView;// 请选择开始时间
    private TextView endTimeView;// 请选择结束时间
    private TextView riverView;// 河流
    private TextView typeView;// 级别
    private TextView personnelView;// 人员
    private SwitchView switchView;// 我的开关
    private LinearLayout personLayout;// 人员lin
    private LinearLayout masterLayout;// 级别lin
    private TextView okView;// 确认
    private LinearLayout startTimeLayout;// 开始时间
    private LinearLayout endTimeLayout;// 结束时间
    private LinearLayout selectRiverLayout;// 选择河流
    private LinearLayout typeLayout;// 选择级别类型
    private LinearLayout personnelLayout;// 选择巡检人员

    // 请求参数
    private int riverId = -1;// riverId
    /**
     * Holds the picked start date as yyyy-MM-dd and stays empty until the user picks a date.
     */
    private String startTime = "";// 开始时间
    private String endTime = ""; // 结束时间
    /**
     * Id of the chosen leader level, or -1 when the "不限" row (index 0) is chosen or the filter was
     * reset.
     */
    private int levelId = -1;// 级别id
    /**
     * Starts as the logged-in user's id, becomes -1 when the "my" switch is turned off, and takes
     * a listed person's id when one is picked.
     */
    private int userId = -1;// 巡查人员id
    /**
     * One-based page counter: onRefresh and the OK button reset it to 1, onLoadMore raises it, and
     * handleError lowers it after a failed extra page.
     */
    private int pageIndex = 1;// 第几页

    /**
     * Set from the current date in onCreate and used only as the first date shown by both date
     * pickers.
     */
    private int year;// 获取当前系统年份
    private int month;// 获取当前系统月份
    private int dayOfMonth;// 获取当前系统日

    /**
     * After a successful river reply, index 0 is a synthetic "不限" entry with no river id, so list
     * positions are shifted by one against the server's data.
     */
    private ArrayList<River> rivers = new ArrayList<>();
    private River selectedRiver;
    private DialogMainAdapter riverAdapter;
    private RiverDialog riverDialog;

    private RatrolRecordAdapter recordAdapter;

    private ArrayList<MasterLevel> masterLevels = new ArrayList<>();
    private DialogMasterLevelAdapter masterLevelAdapter;
    private MasterLevelDialog masterLevelDialog;

    private ArrayList<RiverManager> riverManagers = new ArrayList<>();
    private DialogPersonAdapter personAdapter;
    private PersonDialog personDialog;

    /**
     * Dialog ids passed to showDialog and matched in onCreateDialog to choose the start or end
     * date listener.
     */
    private final int startDate = 1;
    private final int endDate = 2;
    private int type = -1;// 跳转来源，为1时使用传入的riverId

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patrol_record);
        ButterKnife.bind(this);

        mBack.setOnClickListener(this);
        mPatrolRecordSelect.setOnClickListener(this);

        recordAdapter = new RatrolRecordAdapter(this);
        mListView.setAdapter(recordAdapter);
        mListView.setAbOnListViewListener(this);

        // 初始化对话框
        masterLevelDialog = new MasterLevelDialog(this);
        // Building these two dialogs also creates masterLevelAdapter and personAdapter, which
        // resetMasterLevels, resetManagers and the switch callbacks use, so this must run before
        // initFilterDialog and before any response arrives.
        personDialog = new PersonDialog(this);

        // 默认是自己
        userId = SessionManager.getInstance().getUser().getUserId();

        // Only a type of 1 makes the activity take riverId from the intent; any other value keeps
        // riverId at -1, meaning all rivers.
        type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            riverId = getIntent().getIntExtra("riverId", -1);
        }

        // Must run before requestRiverList, because resetRivers writes to riverView, which only
        // exists once the filter dialog is inflated.
        initFilterDialog();

        // Seeds the river picker with a lone "不限" row at once, then replaces it when the server
        // reply arrives.
        requestRiverList();

        // 获取当前系统日期
        Calendar calendar = Calendar.getInstance(); // 得到当前的时间,年月日时分秒都有了
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // Loads the first page with the default filter: the user's own records, any level, and
        // riverId from the intent or -1.
        refreshInspectionList();
    }

    /**
     * Clears the list and shows the empty text right away, then asks for rows 1 through 10 *
     * pageIndex so that everything loaded so far comes back in one call.
     */
    private void refreshInspectionList() {
        mEmptyView.setVisibility(View.VISIBLE);//设置listview为空时，显示的内容
        mListView.setVisibility(View.GONE);//设置listview隐藏
        mListView.setEmptyView(mEmptyView);//把TextView显示在listview中

        // The adapter is emptied before the request, so when pageIndex is above 1 and the reply
        // goes down the append branch, the appended rows end up replacing the old list rather than
        // duplicating it.
        recordAdapter.setInspections(new ArrayList<>());
        recordAdapter.notifyDataSetChanged();

        // Passes a fixed 1 and 10 * pageIndex with the filters; after three loaded pages that is
        // 30, so a refresh from onActivityResult reloads all 30 visible rows.
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.patrol.example/hzz/port/riverCheck/getRiverCheckList.jhtml",
                RiverPageFilterRequest.buildRiverFilterParams(riverId, 1, 10 * pageIndex, startTime, endTime, levelId, userId), BaseInspectionList.class, createResponseListener(),
                createErrorListener()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the list only when both the request code and the result code are 99; any other
        // result leaves the list unchanged.
        if (requestCode == 99 && resultCode == 99) {
            refreshInspectionList();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.patrol_record_select:// 筛选查询
                filterDialog.show();
                break;
            case R.id.select_river_lin:// 选择河道列表
                if (riverDialog != null) {
                    riverDialog.show();
                }
                break;
            case R.id.spinner_type_lin:// 选择河长级别的时候
                // If no level list has been loaded yet, the picker is given a single checked "不限"
                // row so it never opens empty.
                if (masterLevels.size() == 0) {
                    resetMasterLevels();
                }
                masterLevelDialog.show();
                break;
            case R.id.spinner_personnel_lin:// 选择巡检人员的时候
                // Same guard for people: an empty list is replaced by a lone checked "不限" row
                // before the dialog is shown.
                if (riverManagers.size() == 0) {
                    resetManagers();
                }
                personDialog.show();
                break;
            case R.id.start_time_lin:// 选择开始时间
                // showDialog creates the picker through onCreateDialog the first time and reuses
                // it afterwards, so a second opening shows the date last picked, not today.
                showDialog(startDate);
                break;
            case R.id.end_time_lin:// 选择结束时间
                showDialog(endDate);
                break;
            case R.id.ok:// 确认的时候刷新列表
                filterDialog.dismiss();
                // The filter may have changed, so paging restarts from the first page before the
                // list is reloaded.
                pageIndex = 1;
                refreshInspectionList();
                break;
        }
    }

    /**
     * 把dp转换成真机上的像素
     *
     * @param context
     * @param dp      需要转换的值
     * @return 转换好的像素
     */
    private static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 50 dp at density 3.0 gives 150.5, which truncates to 150,
        // while 50 dp at density 1.5 gives 75.5, which truncates to 75.
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Inflates the filter dialog, caches its views in fields, wires their clicks to onClick, sets
     * up the "my" switch and pins the dialog under the top edge of the screen.
     */
    private void initFilterDialog() {
        // 初始化筛选对话框
        View filterView = getLayoutInflater().inflate(R.layout.dialog_patrol_record,
                null);
        filterDialog = new Dialog(this, R.style.main_list_dialog);
        filterDialog.setContentView(filterView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // The lookups run on the dialog after setContentView, because these views live in the
        // dialog's layout and not in the activity's own layout.
        startTimeView = filterDialog.findViewById(R.id.start_time);// 开始时间
        endTimeView = filterDialog.findViewById(R.id.end_time);// 结束时间
        riverView = filterDialog.findViewById(R.id.spinner_river);// 河流
        typeView = filterDialog.findViewById(R.id.spinner_type);// 级别
        personnelView = filterDialog.findViewById(R.id.spinner_personnel);// 人员
        switchView = filterDialog.findViewById(R.id.v_switch);// 我的
        personLayout = filterDialog.findViewById(R.id.river_person);// 人员布局
        masterLayout = filterDialog.findViewById(R.id.river_master_lin);// 级别布局
        okView = filterDialog.findViewById(R.id.ok);// 确认
        startTimeLayout = filterDialog.findViewById(R.id.start_time_lin);// 开始时间
        endTimeLayout = filterDialog.findViewById(R.id.end_time_lin);// 结束时间
        selectRiverLayout = filterDialog.findViewById(R.id.select_river_lin);// 选择河流
        typeLayout = filterDialog.findViewById(R.id.spinner_type_lin);// 选择级别类型
        personnelLayout = filterDialog.findViewById(R.id.spinner_personnel_lin);// 选择巡检人员

        startTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);
        selectRiverLayout.setOnClickListener(this);
        typeLayout.setOnClickListener(this);
        personnelLayout.setOnClickListener(this);
        okView.setOnClickListener(this);
        // The state listener is attached only further down, so turning the switch on here does not
        // fire toggleToOn; the branch below sets the initial visibility instead.
        switchView.setOpened(true);// 默认开启我的
        if (switchView.isOpened()) {// 一开始是我的
            personLayout.setVisibility(View.GONE);
            masterLayout.setVisibility(View.GONE);
        } else {
            personLayout.setVisibility(View.VISIBLE);
            masterLayout.setVisibility(View.VISIBLE);
        }
        // Each callback sets the switch state itself, then resets the level and person pickers so
        // their old choices cannot leak into the new mode.
        switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView v) {//开关切换到开启状态时回调
                // 默认是自己,自己的时候,级别,人员都设置成默认,河流不变,时间不变就可以了
                switchView.setOpened(true);
                personLayout.setVisibility(View.GONE);
                masterLayout.setVisibility(View.GONE);
                resetMasterLevels();
                resetManagers();
                // Back in "my" mode, the filter returns to the session user's own records with any
                // level; the river and the dates are kept.
                userId = SessionManager.getInstance().getUser().getUserId();
                levelId = -1;
            }

            @Override
            public void toggleToOff(SwitchView v) {//开关切换到未开启状态时回调
                switchView.setOpened(false);
                personLayout.setVisibility(View.VISIBLE);
                masterLayout.setVisibility(View.VISIBLE);
                resetMasterLevels();
                resetManagers();
                // With the switch off, the person and level filters start at "any", and the level
                // list is fetched only if a specific river is chosen.
                userId = -1;// 人员默认是-1
                levelId = -1;// 级别默认也设置-1
                // The level request needs a concrete river, so with "不限" (-1) the level picker
                // keeps only its default row.
                if (riverId != -1) {// 不是不限的河流才去请求级别
                    requestLevelList();
                }
            }
        });
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);

        // Anchors the dialog to the top edge, full width, pushed down 50 dp;
        // onWindowAttributesChanged applies the changed attributes to the window.
        Window filterDialogWindow = filterDialog.getWindow();
        filterDialogWindow.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = filterDialogWindow.getAttributes();
        lp.x = 0;// 新位置X坐标
        lp.y = dpToPx(this, 50); // 新位置Y坐标
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        filterDialog.onWindowAttributesChanged(lp);
        // A tap outside the dialog only dismisses it; the new filter takes effect only through the
        // OK button.
        filterDialog.setCanceledOnTouchOutside(true);// 空白的地方dismiss
    }

    /**
     * The branches are tested in order with instanceof, and BaseBean is tested last, so it only
     * catches replies that none of the earlier branches matched. In every branch a result code of
     * 0 means success and -1 logs the user out.
     */
    @Override
    public void onResponseReceived(BaseModel model) {
        super.onResponseReceived(model);
        if (model instanceof BaseRiverList) {// 河流列表
            BaseRiverList riverList = (BaseRiverList) model;
            if (riverList.getResultCode() == 0) {
                // The server list is used as-is, with the "不限" row inserted at position 0 of that
                // same list object.
                rivers = riverList.getData();
                River river = new River();
                river.setRiverName("不限");
                rivers.add(0, river);

                // A new RiverDialog replaces riverAdapter, so the dialog must be built before
                // setRivers is called on the adapter.
                riverDialog = new RiverDialog(this);
                riverAdapter.setRivers(rivers);
                riverAdapter.notifyDataSetChanged();

                // For a river id passed in the intent, the matching entry is marked selected and
                // its name is shown in the river field.
                if (riverId != -1) {
                    for (int i = 0; i < riverList.getData().size(); i++) {
                        if (riverId == riverList.getData().get(i).getRiverId()) {
                            selectedRiver = riverList.getData().get(i);
                            rivers.get(i).setSelect(true);
                            riverView.setText(rivers.get(i).getRiverName());
                            break;
                        }
                    }
                } else {
                    // With no preset river, the "不限" row at index 0 is marked selected and riverId
                    // is forced back to -1.
                    rivers.get(0).setSelect(true);
                    riverView.setText("不限");
                    riverId = -1;
                }
            } else if (riverList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                ToastUtils.showToast("责任河湖信息获取失败");
            }
        } else if (model instanceof BaseInspectionList) {// 巡检记录
            BaseInspectionList inspectionList = (BaseInspectionList) model;
            if (inspectionList.getResultCode() == 0) {
                // On page 1 the adapter contents are replaced, and on later pages the new rows are
                // appended. An empty first page shows the empty text instead of the list.
                if (pageIndex == 1) {
                    if (inspectionList.getData().size() > 0) {
                        mEmptyView.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        recordAdapter.setInspections(inspectionList.getData());
                        recordAdapter.notifyDataSetChanged();
                        mListView.stopRefresh();
                    } else {
                        mEmptyView.setVisibility(View.VISIBLE);//设置listview为空时，显示的内容
                        mListView.setVisibility(View.GONE);//设置listview隐藏
                        mListView.setEmptyView(mEmptyView);//把TextView显示在listview中
                        recordAdapter.setInspections(new ArrayList<>());
                        recordAdapter.notifyDataSetChanged();
                        mListView.stopRefresh();
                    }
                } else {
                    // The load-more spinner is stopped only on this branch; page-1 replies stop
                    // the refresh spinner instead.
                    recordAdapter.addInspections(inspectionList.getData());
                    recordAdapter.notifyDataSetChanged();
                    mListView.stopLoadMore();
                }
            } else if (inspectionList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                // Both spinners are stopped because a failure could come from either a refresh or
                // a load-more.
                ToastUtils.showToast("巡检记录信息获取失败");
                mListView.stopLoadMore();
                mListView.stopRefresh();
            }
        } else if (model instanceof BaseMasterLevel) {// 河长级别
            BaseMasterLevel masterLevel = (BaseMasterLevel) model;
            if (masterLevel.getResultCode() == 0) {
                // As with rivers, a checked "不限" row is put at index 0, so position 0 always maps
                // to levelId -1 in selectMasterLevel.
                masterLevels = masterLevel.getData();
                MasterLevel masterLevel2 = new MasterLevel();
                masterLevel2.setLevel("不限");
                masterLevel2.setChecked(true);
                masterLevels.add(0, masterLevel2);

                // Rebuilding the dialog creates a fresh masterLevelAdapter, which then receives
                // the new list.
                masterLevelDialog = new MasterLevelDialog(this);
                masterLevelAdapter.setLevels(masterLevels);
                masterLevelAdapter.notifyDataSetChanged();
            } else if (masterLevel.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                // On failure the picker falls back to the lone "不限" row, so it stays usable.
                resetMasterLevels();
                ToastUtils.showToast("河长级别获取失败！");
            }
        } else if (model instanceof BaseRiverManagerList) {// 河长列表
            BaseRiverManagerList riverManagerList = (BaseRiverManagerList) model;
            if (riverManagerList.getResultCode() == 0) {
                // A checked "不限" row is inserted at index 0, matching how selectManager maps
                // position 0 to userId -1.
                riverManagers = riverManagerList.getData();
                RiverManager riverManager = new RiverManager();
                riverManager.setName("不限");
                riverManager.setChecked(true);
                riverManagers.add(0, riverManager);

                // The dialog is rebuilt first, because its constructor creates the personAdapter
                // that is filled next.
                personDialog = new PersonDialog(this);
                personAdapter.setManagers(riverManagers);
                personAdapter.notifyDataSetChanged();
            } else if (riverManagerList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                resetManagers();
                ToastUtils.showToast("河长列表获取失败！");
            }
        } else if (model instanceof BaseBean) {
            // Only the delete request in deleteRecord uses BaseBean directly; on success the list
            // is reloaded with the current filter and pageIndex.
            if (((BaseBean) model).getResultCode() == 0) {
                refreshInspectionList();
                ToastUtils.showToast("删除成功");
            } else {
                ToastUtils.showToast("删除失败，请稍后重试");
            }
        }
    }

    @Override
    public void handleError(NetworkResponse response) {
        super.handleError(response);
        // Undoes the increment from onLoadMore, so the next load-more asks for the same page
        // again; for example, a failure on page 3 sets pageIndex back to 2.
        if (pageIndex != 1) {
            pageIndex--;
            mListView.stopLoadMore();
        } else {
            mListView.stopRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh always restarts from page 1, so refreshInspectionList asks for the
        // first 10 rows.
        pageIndex = 1;
        refreshInspectionList();
    }

    @Override
    public void onLoadMore() {
        // Raises the page before requesting it; the reply takes the append branch because
        // pageIndex is no longer 1, and handleError takes it back down on failure.
        pageIndex++;
        requestInspectionList();
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // Each picker opens on the date captured in onCreate; any other id returns null, so no
        // dialog is shown.
        switch (id) {
            case startDate:// 开始时间
                return new DatePickerDialog(this, startDateListener, year, month, dayOfMonth);
            case endDate:
                return new DatePickerDialog(this, endDateListener, year, month, dayOfMonth);
            default:
                return null;
        }
    }

    //日期监听器
    DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            // Builds yyyy-MM-dd with the month and day padded to two digits: monthOfYear 2 and
            // dayOfMonth 5 give the year followed by "-03-05", since DatePicker months start at 0.
            StringBuffer mBuffer = new StringBuffer();
            mBuffer.append(year);
            mBuffer.append("-");
            if ((monthOfYear + 1) < 10) {// 当月份小于10的时候
                mBuffer.append("0");
                mBuffer.append(monthOfYear + 1);
                mBuffer.append("-");
            } else {
                mBuffer.append(monthOfYear + 1);
                mBuffer.append("-");
            }
            if (dayOfMonth < 10) {// 日期小于10的时候
                mBuffer.append("0");
                mBuffer.append(dayOfMonth);
            } else {
                mBuffer.append(dayOfMonth);
            }
            startTimeView.setText(mBuffer.toString());
            startTime = mBuffer.toString();
        }
    };

    DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            // Same formatting as the start date listener, but the result goes to the end date
            // field and to endTime.
            StringBuffer mBuffer = new StringBuffer();
            mBuffer.append(year);
            mBuffer.append("-");
            if ((monthOfYear + 1) < 10) {// 当月份小于10的时候
                mBuffer.append("0");
                mBuffer.append(monthOfYear + 1);
                mBuffer.append("-");
            } else {
                mBuffer.append(monthOfYear + 1);
                mBuffer.append("-");
            }
            if (dayOfMonth < 10) {// 日期小于10的时候
                mBuffer.append("0");
                mBuffer.append(dayOfMonth);
            } else {
                mBuffer.append(dayOfMonth);
            }
            endTimeView.setText(mBuffer.toString());
            endTime = mBuffer.toString();
        }
    };

    /**
     * Marks only the tapped row as selected and maps position 0 to riverId -1; any other position
     * takes that river's id.
     */
    public void selectRiver(int which) {
        for (int i = 0; i < rivers.size(); i++) {
            rivers.get(i).setSelect(false);
            if (i == which) {
                rivers.get(i).setSelect(true);
                // Position 0 is the synthetic "不限" row, which has no usable river id.
                if (which == 0) {
                    riverId = -1;
                } else {
                    riverId = rivers.get(which).getRiverId();
                }
            }
        }
        riverView.setText(rivers.get(which).getRiverName());
        riverAdapter.setRivers(rivers);
        riverAdapter.notifyDataSetChanged();

        // 非“我的”模式下，级别、人员都重置成默认
        if (!switchView.isOpened()) {
            // Outside "my" mode, levels and people depend on the river, so both are reset and the
            // level list is fetched again for a concrete river.
            resetMasterLevels();
            resetManagers();
            userId = -1;
            levelId = -1;

            if (riverId != -1) {
                requestLevelList();
            }
        }
        // Dismisses the picker only after the label and adapter have been updated.
        riverDialog.dismiss();
    }

    /**
     * Changing the level first clears the person choice, because the person list depends on the
     * chosen level.
     */
    public void selectMasterLevel(int which) {
        resetManagers();
        userId = -1;
        for (int i = 0; i < masterLevels.size(); i++) {
            masterLevels.get(i).setChecked(false);
            if (i == which) {
                masterLevels.get(i).setChecked(true);
                // Only a real level (position above 0) sets levelId and fetches its people; "不限"
                // leaves the person picker with only its default row.
                if (which != 0) {
                    levelId = masterLevels.get(which).getId();
                    requestManagerList();
                } else {
                    levelId = -1;
                }
            }
        }
        typeView.setText(masterLevels.get(which).getLevel());
        masterLevelAdapter.setLevels(masterLevels);
        masterLevelAdapter.notifyDataSetChanged();
        masterLevelDialog.dismiss();
    }

    /**
     * Sets userId from the tapped row, with position 0 meaning any person (-1), then refreshes the
     * picker and closes it.
     */
    public void selectManager(int which) {
        for (int i = 0; i < riverManagers.size(); i++) {
            riverManagers.get(i).setChecked(false);
            if (i == which) {
                riverManagers.get(i).setChecked(true);
                if (which != 0) {
                    userId = riverManagers.get(which).getUserId();
                } else {
                    userId = -1;
                }
            }
        }
        personnelView.setText(riverManagers.get(which).getName());
        personAdapter.setManagers(riverManagers);
        personAdapter.notifyDataSetChanged();
        personDialog.dismiss();
    }

    /**
     * Used only by onLoadMore; it asks for the single page pageIndex, whereas
     * refreshInspectionList asks for everything up to that page starting from 1.
     */
    private void requestInspectionList() {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.patrol.example/hzz/port/riverCheck/getRiverCheckList.jhtml",
                RiverPageFilterRequest.buildPagedRiverFilterParams(riverId, pageIndex, startTime, endTime, levelId, userId), BaseInspectionList.class, createResponseListener(),
                createErrorListener()));
    }

    /**
     * Seeds the picker with "不限" before the server reply, so the river dialog exists even if the
     * request fails.
     */
    private void requestRiverList() {
        resetRivers();
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.patrol.example/hzz/port/river/getMyRiverInfoList.jhtml",
                RiverListRequest.queryUserProfile(), BaseRiverList.class, createResponseListener(),
                createErrorListener()));
    }

    /**
     * Asks for the leader levels of the current riverId for the session user; callers send it only
     * when riverId is not -1.
     */
    private void requestLevelList() {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.patrol.example/hzz/port/common/getLevelList.jhtml",
                RiverQueryParams.buildParams(SessionManager.getInstance().getUser().getUserId(), riverId, ""),
                BaseMasterLevel.class, createResponseListener(), createErrorListener()));
    }

    /**
     * Asks for the people under the chosen river and level, so it needs riverId and levelId to be
     * set first, as selectMasterLevel does.
     */
    private void requestManagerList() {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.patrol.example/hzz/port/river/getLowerRiverManagerList.jhtml",
                EventLevelRequest.buildRequest(riverId, levelId,
                        SessionManager.getInstance().getUser().getUserId()), BaseRiverManagerList.class, createResponseListener(),
                createErrorListener()));
    }

    /**
     * A list dialog titled "选择河湖". Building one assigns a new DialogMainAdapter to the activity's
     * riverAdapter field, so each rebuild replaces the adapter that the other methods use.
     */
    public class RiverDialog extends Dialog {
        private final Context context;
        private ListView listView;

        public RiverDialog(Context _context) {
            super(_context, R.style.dialog);
            this.context = _context;
            initContent();
            // The adapter is created after initContent, because listView is only found there.
            riverAdapter = new DialogMainAdapter(PatrolRecordActivity.this, 2);
            listView.setAdapter(riverAdapter);
        }

        private void initContent() {
            View rivers = View.inflate(context, R.layout.content_list_dialog, null);
            listView = rivers.findViewById(R.id.lv);
            TextView titleText = rivers.findViewById(R.id.list_dialog_title);
            titleText.setText("选择河湖");
            this.setContentView(rivers);
        }

    }

    /**
     * Same pattern for leader levels: its constructor replaces the activity's masterLevelAdapter
     * with a new one bound to this dialog's list.
     */
    public class MasterLevelDialog extends Dialog {
        private final Context context;
        private ListView listView;

        public MasterLevelDialog(Context _context) {
            super(_context, R.style.dialog);
            this.context = _context;
            initContent();
            masterLevelAdapter = new DialogMasterLevelAdapter(PatrolRecordActivity.this, 2);
            listView.setAdapter(masterLevelAdapter);
        }

        private void initContent() {
            View levels = View.inflate(context, R.layout.content_list_dialog, null);
            listView = levels.findViewById(R.id.lv);
            TextView titleText = levels.findViewById(R.id.list_dialog_title);
            titleText.setText("选择河长级别");
            this.setContentView(levels);
        }

    }

    /**
     * Same pattern for people: its constructor replaces the activity's personAdapter, so it must
     * be built before personAdapter is used.
     */
    public class PersonDialog extends Dialog {
        private final Context context;
        private ListView listView;

        public PersonDialog(Context _context) {
            super(_context, R.style.dialog);
            this.context = _context;
            initContent();
            personAdapter = new DialogPersonAdapter(PatrolRecordActivity.this, 2);
            listView.setAdapter(personAdapter);
        }

        private void initContent() {
            View levels = View.inflate(context, R.layout.content_list_dialog, null);
            listView = levels.findViewById(R.id.lv);
            TextView titleText = levels.findViewById(R.id.list_dialog_title);
            titleText.setText("选择巡查人员");
            this.setContentView(levels);
        }

    }

    /**
     * Appends a selected "不限" row to the current rivers list, then builds the river dialog so that
     * riverAdapter exists before setRivers is called.
     */
    private void resetRivers() {
        River river = new River();
        river.setRiverName("不限");
        river.setSelect(true);
        rivers.add(river);

        riverDialog = new RiverDialog(this);
        riverAdapter.setRivers(rivers);
        riverAdapter.notifyDataSetChanged();
        riverView.setText("不限");
    }

    /**
     * Replaces the level list with a single checked "不限" row and resets the label; it does not
     * touch levelId, so callers clear it themselves.
     */
    private void resetMasterLevels() {
        masterLevels = new ArrayList<>();
        MasterLevel masterLevel = new MasterLevel();
        masterLevel.setLevel("不限");
        masterLevel.setChecked(true);
        masterLevels.add(masterLevel);

        masterLevelAdapter.setLevels(masterLevels);
        masterLevelAdapter.notifyDataSetChanged();
        typeView.setText("不限");
    }

    /**
     * Replaces the person list with a single checked "不限" row and resets the label; userId is left
     * for the caller to set.
     */
    private void resetManagers() {
        riverManagers = new ArrayList<>();
        RiverManager riverManager = new RiverManager();
        riverManager.setName("不限");
        riverManager.setChecked(true);
        riverManagers.add(riverManager);

        personAdapter.setManagers(riverManagers);
        personAdapter.notifyDataSetChanged();
        personnelView.setText("不限");
    }

    /**
     * Sends a delete for the given record id; the BaseBean branch of onResponseReceived then
     * toasts the result and reloads the list on success.
     */
    public void deleteRecord(int id) {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.patrol.example/hzz/port/riverCheck/deleteCheck.jhtml",
                CheckDetailRequest.buildRequest(id), BaseBean.class, createResponseListener(), createErrorListener()));
    }
}
