/*
 * Shows a paged list of inspection problem events fetched by POST, with two tabs and a
 * top-anchored filter dialog for date range, river, river-master level and personnel. The intent's
 * "type" extra picks the mode: types 1 and 2 hide the filter button and fetch events directly on
 * each resume, type 2 also reads checkId and untreated and clears userId, and other types first
 * load the river list and levels, with the river reply then triggering the event fetch. Every
 * reply is routed through onResponseReceived by its model class, and page is shared state that
 * refresh, load-more and failures move up and down. Each picker dialog assigns its adapter in its
 * constructor, so a dialog must be built before its list is given to that adapter.
 */
package com.ixbefen.rivers.inspect.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.ixbefen.rivers.inspect.adapter.ProblemListAdapter;
import com.ixbefen.rivers.message.model.BaseMasterLevel;
import com.ixbefen.rivers.message.model.MasterLevel;
import com.ixbefen.rivers.model.BaseCheckEventList;
import com.ixbefen.rivers.model.BaseRiverList;
import com.ixbefen.rivers.model.BaseRiverManagerList;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.model.RiverManager;

import app.api.RiverListRequest;
import app.net.volley.GsonRequest;
import app.net.RiverQueryParams;
import app.request3.CheckPageRequest;
import app.session.SessionManager;

import app.util.ToastUtils;

import com.ixbefen.base.view.abview.AbOnListViewListener;

import java.util.ArrayList;
import java.util.Calendar;

public class ProblemListActivity extends BaseActivity implements AbOnListViewListener {

    @BindView(R.id.emptyShow)
    public TextView mEmptyView;
    @BindView(R.id.activity_patrol_record)
    public AbPullListView mListView;
    @BindView(R.id.patrol_record_select)
    public ImageView mSelect;
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.jianbao_lin)
    public LinearLayout mJianbaoLin;
    @BindView(R.id.jianbao_lin_tv)
    public TextView mJianbaoLinTv;
    @BindView(R.id.jianbao_lin_hint)
    public TextView mJianbaoLinHint;
    @BindView(R.id.xinwendongtai)
    public LinearLayout mXinwendongtai;
    @BindView(R.id.xinwendongtai_tv)
    public TextView mXinwendongtaiTv;
    @BindView(R.id.xinwendongtai_hint)
    public TextView mXinwendongtaiHint;

    public ProblemListAdapter adapter;

    public TextView startTimeView;
    public TextView endTimeView;
    public TextView riverView;
    public TextView typeView;
    public TextView personnelView;
    public SwitchView switchView;
    public LinearLayout riverPersonLayout;
    public LinearLayout riverMasterLayout;
    public TextView okView;
    public LinearLayout startTimeLayout;
    public LinearLayout endTimeLayout;
    public LinearLayout riverLayout;
    public LinearLayout typeLayout;
    public LinearLayout personnelLayout;
    public DialogMainAdapter riverAdapter;
    public DialogMasterLevelAdapter levelAdapter;
    public DialogPersonAdapter personAdapter;
    public RiverPickerDialog riverDialog;
    public MasterLevelPickerDialog levelDialog;
    public ArrayList<MasterLevel> levels;
    public PersonPickerDialog personDialog;
    /**
     * -1 means no river filter; type 3 presets it from the intent, and the river reply uses it to
     * preselect that river.
     */
    public int riverId = -1;
    /**
     * Both dates stay "" until picked; the date listeners store them as zero-padded year-month-day
     * text.
     */
    public String startTime = "";
    public String endTime = "";
    /**
     * Stays -1 unless changed elsewhere; pressing ok with the switch on resets it to -1.
     */
    public int levelId = -1;
    /**
     * Defaults to the session user's id; becomes -1 in type 2 and whenever the filter switch is
     * off.
     */
    public int userId = -1;
    /**
     * Only read from the intent in type 2; otherwise sent as -1.
     */
    public int checkId = -1;
    /**
     * 0 for the first tab, 1 for the second; sent with every event request and reset from
     * untreated on each resume.
     */
    public int tabIndex = 0;
    /**
     * Today's year, month and day, captured once in onCreate and used as the initial value of both
     * date pickers.
     */
    public int currentYear;
    public int currentMonth;
    public int currentDay;
    /**
     * 1-based page of the event list; 1 replaces the list, higher values append.
     */
    public int page = 1;
    /**
     * Starts empty but never null so the personnel click can test its size; once filled, index 0
     * is the "不限" placeholder.
     */
    public ArrayList<RiverManager> managers = new ArrayList<>();
    /**
     * Ids passed to showDialog and matched in onCreateDialog to pick the start or end listener.
     */
    public final int startDateDialogId = 1;
    public final int endDateDialogId = 2;
    public int type = -1;
    /**
     * Nonzero makes onResume select the second tab; only set from the intent in type 2.
     */
    public int untreated = 0;
    public Dialog filterDialog;

    public ArrayList<River> rivers;
    public River selectedRiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_list);
        ButterKnife.bind(this);

        // The activity is the click handler for these views and for the filter dialog's rows, so
        // onClick dispatches everything by view id.
        mBack.setOnClickListener(this);
        mSelect.setOnClickListener(this);
        mJianbaoLin.setOnClickListener(this);
        mXinwendongtai.setOnClickListener(this);

        adapter = new ProblemListAdapter(this);
        mListView.setAdapter(adapter);
        mListView.setAbOnListViewListener(this);

        userId = SessionManager.getInstance().getUser().getUserId();

        Intent i = getIntent();
        // Type 1 and 2 hide the filter button, so their requests use only intent values and the
        // defaults.
        type = i.getIntExtra("type", -1);
        if (type == 1) {
            mSelect.setVisibility(View.GONE);
        }
        if (type == 2) {
            mSelect.setVisibility(View.GONE);
            checkId = i.getIntExtra("checkId", -1);
            untreated = i.getIntExtra("untreated", 0);
            // Type 2 sends userId -1 instead of the session user's id.
            userId = -1;
        }
        if (type == 3) {
            riverId = i.getIntExtra("riverId", -1);
        }

        // Built once here; its views are kept in fields that the listeners and the ok button read
        // later.
        initFilterDialog();

        Calendar calendar = Calendar.getInstance();

        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Built here so personAdapter exists before any manager list arrives or the personnel row
        // is tapped.
        personDialog = new PersonPickerDialog(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The tab is chosen from untreated on every resume, so a tab picked by hand is replaced
        // when the activity comes back to the front.
        if (untreated == 0) {
            mJianbaoLinTv.setTextColor(getResources().getColor(R.color.colorPrimary));
            mXinwendongtaiTv.setTextColor(getResources().getColor(R.color.normal_text_color));
            mJianbaoLinHint.setVisibility(View.VISIBLE);
            mXinwendongtaiHint.setVisibility(View.GONE);
            tabIndex = 0;
        } else {
            mJianbaoLinTv.setTextColor(getResources().getColor(R.color.normal_text_color));
            mXinwendongtaiTv.setTextColor(getResources().getColor(R.color.colorPrimary));
            mJianbaoLinHint.setVisibility(View.GONE);
            mXinwendongtaiHint.setVisibility(View.VISIBLE);
            tabIndex = 1;
        }

        // Each resume reloads from the first page.
        page = 1;
        // Types 1 and 2 request events at once; other types request events only after the river
        // list succeeds, so a preset riverId is applied first.
        if (type == 1 || type == 2) {
            requestCheckEvents();
        } else {
            requestRiverList();

            requestMasterLevels();
        }
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // The activity calls this once per id and then reuses the dialog, so the picker's starting
        // date is the one captured in onCreate.
        switch (id) {
            case startDateDialogId:
                return new DatePickerDialog(this, startDateListener, currentYear, currentMonth, currentDay);
            case endDateDialogId:
                return new DatePickerDialog(this, endDateListener, currentYear, currentMonth, currentDay);
        }
        return null;
    }

    public DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {

        // monthOfYear is 0-based, so 1 is added; month and day get a leading zero below 10, e.g.
        // monthOfYear 2 and day 5 give "-03-05" after the year.
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            StringBuffer sb = new StringBuffer();

            sb.append(year);
            sb.append("-");
            int month = monthOfYear + 1;
            if (month < 10) {
                sb.append("0");
                sb.append(month);
                sb.append("-");
            } else {
                sb.append(month);
                sb.append("-");
            }
            if (dayOfMonth < 10) {
                sb.append("0");
                sb.append(dayOfMonth);
            } else {
                sb.append(dayOfMonth);
            }

            startTimeView.setText(sb.toString());

            // The field read by requestCheckEvents takes the same text shown in the dialog; it is
            // only used once ok or another request is sent.
            startTime = sb.toString();
        }
    };
    public DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {

        // Same formatting as the start listener, writing endTime and its view instead.
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            StringBuffer sb = new StringBuffer();

            sb.append(year);
            sb.append("-");
            int month = monthOfYear + 1;
            if (month < 10) {
                sb.append("0");
                sb.append(month);
                sb.append("-");
            } else {
                sb.append(month);
                sb.append("-");
            }
            if (dayOfMonth < 10) {
                sb.append("0");
                sb.append(dayOfMonth);
            } else {
                sb.append(dayOfMonth);
            }

            endTimeView.setText(sb.toString());

            endTime = sb.toString();
        }
    };

    @Override
    public void onResponseReceived(BaseModel model) {
        super.onResponseReceived(model);

        // On success a "不限" placeholder is inserted at index 0 so the picker always offers a
        // no-river choice.
        if (model instanceof BaseRiverList) {
            BaseRiverList riverList = (BaseRiverList) model;
            if (riverList.getResultCode() == 0) {
                rivers = riverList.getData();
                River r = new River();
                r.setRiverName("不限");
                rivers.add(0, r);
                // The dialog must be created before riverAdapter is used, because its constructor
                // is what assigns riverAdapter; each reply replaces both.
                riverDialog = new RiverPickerDialog(this);
                riverAdapter.setRivers(rivers);
                riverAdapter.notifyDataSetChanged();
                // With a preset riverId the first entry whose id matches is marked selected, shown
                // and kept in selectedRiver; if none matches, nothing is marked and the river text
                // is left unchanged.
                if (riverId != -1) {
                    for (int i = 0; i < riverList.getData().size(); i++) {
                        if (riverId == riverList.getData().get(i).getRiverId()) {
                            rivers.get(i).setSelect(true);
                            riverView.setText(rivers.get(i).getRiverName());
                            selectedRiver = riverList.getData().get(i);
                            break;
                        }
                    }
                } else {
                    // Without a preset, the placeholder is marked and riverId stays -1.
                    rivers.get(0).setSelect(true);
                    riverView.setText("不限");
                    riverId = -1;
                }

                // The event request is chained here so it runs after the river selection is
                // settled.
                requestCheckEvents();
            } else if (riverList.getResultCode() == -1) {
                // Result code -1 is treated as a lost session: a toast, then logout; any other
                // nonzero code is ignored here.
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }

        if (model instanceof BaseCheckEventList) {
            BaseCheckEventList checkEventList = (BaseCheckEventList) model;

            if (checkEventList.getResultCode() == 0) {
                // Page 1 replaces the list; an empty result hides the list, shows mEmptyView and
                // clears the adapter so old rows do not remain.
                if (page == 1) {
                    if (checkEventList.getData().size() > 0) {
                        mEmptyView.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        adapter.setEvents(checkEventList.getData());
                        adapter.notifyDataSetChanged();
                        mListView.stopRefresh();
                    } else {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                        mListView.setEmptyView(mEmptyView);
                        adapter.setEvents(new ArrayList<>());
                        adapter.notifyDataSetChanged();
                        mListView.stopRefresh();
                    }
                } else {
                    // Later pages are appended and only the load-more footer is stopped.
                    adapter.addEvents(checkEventList.getData());
                    adapter.notifyDataSetChanged();
                    mListView.stopLoadMore();
                }
            } else if (checkEventList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                // A failure code on page 1 swaps in a fresh empty adapter; on later pages page is
                // stepped back so the next load-more asks for the same page again, e.g. page 3
                // fails, page becomes 2, the next scroll asks for 3.
                if (page == 1) {
                    mListView.stopRefresh();
                    adapter = new ProblemListAdapter(this);
                    mListView.setAdapter(adapter);
                    mListView.setEmptyView(mEmptyView);
                } else {
                    page--;
                    mListView.stopLoadMore();
                }
            }
        }

        if (model instanceof BaseMasterLevel) {
            BaseMasterLevel levelList = (BaseMasterLevel) model;

            // The placeholder is inserted checked, so "不限" is the default level; the dialog is
            // rebuilt first so levelAdapter exists.
            if (levelList.getResultCode() == 0) {
                levels = levelList.getData();
                MasterLevel level = new MasterLevel();
                level.setLevel("不限");
                level.setChecked(true);
                levels.add(0, level);
                levelDialog = new MasterLevelPickerDialog(this);
                levelAdapter.setLevels(levels);
                levelAdapter.notifyDataSetChanged();
            } else if (levelList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (model instanceof BaseRiverManagerList) {
            BaseRiverManagerList managerList = (BaseRiverManagerList) model;

            // Same pattern as levels: placeholder checked at index 0, dialog rebuilt so
            // personAdapter is fresh before the list is set.
            if (managerList.getResultCode() == 0) {
                managers = managerList.getData();
                RiverManager manager = new RiverManager();
                manager.setName("不限");
                manager.setChecked(true);
                managers.add(0, manager);
                personDialog = new PersonPickerDialog(this);
                personAdapter.setManagers(managers);
                personAdapter.notifyDataSetChanged();
            } else if (managerList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
    }

    @Override
    public void handleError(NetworkResponse response) {
        super.handleError(response);

        // Network failures undo the page step the same way as failure codes, keeping page equal to
        // the last page that loaded.
        if (page != 1) {
            page--;
            mListView.stopLoadMore();
        } else {
            mListView.stopRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // Switching tabs restarts at page 1 and keeps every other filter value.
            case R.id.xinwendongtai:
                mJianbaoLinTv.setTextColor(getResources().getColor(R.color.normal_text_color));
                mXinwendongtaiTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                mJianbaoLinHint.setVisibility(View.GONE);
                mXinwendongtaiHint.setVisibility(View.VISIBLE);
                tabIndex = 1;
                page = 1;
                requestCheckEvents();
                break;
            case R.id.jianbao_lin:
                mJianbaoLinTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                mXinwendongtaiTv.setTextColor(getResources().getColor(R.color.normal_text_color));
                mJianbaoLinHint.setVisibility(View.VISIBLE);
                mXinwendongtaiHint.setVisibility(View.GONE);
                tabIndex = 0;
                page = 1;
                requestCheckEvents();
                break;
            case R.id.patrol_record_select:
                filterDialog.show();
                break;
            case R.id.start_time_lin:
                showDialog(startDateDialogId);
                break;
            case R.id.end_time_lin:
                showDialog(endDateDialogId);
                break;
            // riverDialog stays null until the river list succeeds, so the tap does nothing before
            // then.
            case R.id.select_river_lin:
                if (riverDialog != null) {
                    riverDialog.show();
                }
                break;
            // levelDialog is likewise null until the level list arrives.
            case R.id.spinner_type_lin:
                if (levelDialog != null) {
                    levelDialog.show();
                }
                break;
            case R.id.spinner_personnel_lin:
                // With no manager list yet, a lone checked "不限" entry is added so the dialog has
                // something to show; that entry then counts as the list's index 0.
                if (managers.size() != 0) {
                    personDialog.show();
                } else {
                    RiverManager manager = new RiverManager();
                    manager.setName("不限");
                    manager.setChecked(true);
                    managers.add(0, manager);
                    personDialog = new PersonPickerDialog(this);
                    personAdapter.setManagers(managers);
                    personAdapter.notifyDataSetChanged();
                    personDialog.show();
                }
                break;
            // Applying the filter restarts at page 1. Switch on clears the level filter and uses
            // the session user's id; switch off sends userId -1, keeping any chosen level.
            case R.id.ok:
                filterDialog.dismiss();
                page = 1;

                if (switchView.isOpened()) {
                    levelId = -1;
                    userId = SessionManager.getInstance().getUser().getUserId();
                } else {
                    userId = -1;
                }

                requestCheckEvents();
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestCheckEvents();
    }

    @Override
    public void onLoadMore() {
        // page is raised before the request; the failure paths lower it again.
        page++;
        requestCheckEvents();
    }

    /**
     * Packs every filter field plus page and tabIndex into the POST parameters; the reply is
     * parsed as BaseCheckEventList, the type the event branch of onResponseReceived handles.
     */
    public final void requestCheckEvents() {
        GsonRequest<BaseCheckEventList> request = new GsonRequest<BaseCheckEventList>(Request.Method.POST,
                "https://www.river-patrol.example/hzz/port/riverCheck/getRiverCheckEventList.jhtml",
                CheckPageRequest.buildCheckPageParams(riverId, page, startTime, endTime, levelId, userId, checkId, tabIndex),
                BaseCheckEventList.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    /**
     * List dialog for rivers; the outer activity supplies its adapter field.
     */
    public class RiverPickerDialog extends Dialog {
        public final Context context;
        public ListView listView;

        public RiverPickerDialog(Context context) {
            super(context, R.style.dialog);

            this.context = context;

            initView();

            // Assigns the activity's riverAdapter, replacing any earlier one, so data must be set
            // after this constructor runs.
            riverAdapter = new DialogMainAdapter(ProblemListActivity.this, 3);
            listView.setAdapter(riverAdapter);
        }

        public final void initView() {
            View view = View.inflate(this.context, R.layout.content_list_dialog, null);
            listView = view.findViewById(R.id.lv);
            TextView title = view.findViewById(R.id.list_dialog_title);
            title.setText("选择河湖");
            setContentView(view);
        }
    }

    public final void requestRiverList() {
        // Fetches the rivers for the current user; its success path in onResponseReceived sets up
        // the river picker and then requests events.
        GsonRequest<BaseRiverList> getRiverListRequest = new GsonRequest<BaseRiverList>(Request.Method.POST,
                "https://www.river-patrol.example/hzz/port/river/getMyRiverInfoList.jhtml",
                RiverListRequest.queryUserProfile(), BaseRiverList.class,
                createResponseListener(), createErrorListener());
        addRequest(getRiverListRequest);
    }

    public final void initFilterDialog() {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent; setContentView below supplies full-width, wrap-content layout
        // params.
        View view = inflater.inflate(R.layout.dialog_problem_list, null);

        filterDialog = new Dialog(this, R.style.dialog);
        filterDialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Lookups go through the dialog, which works only because its content view was set just
        // above.
        startTimeView = filterDialog.findViewById(R.id.start_time);
        endTimeView = filterDialog.findViewById(R.id.end_time);
        riverView = filterDialog.findViewById(R.id.spinner_river);
        typeView = filterDialog.findViewById(R.id.spinner_type);
        personnelView = filterDialog.findViewById(R.id.spinner_personnel);
        switchView = filterDialog.findViewById(R.id.v_switch);
        riverPersonLayout = filterDialog.findViewById(R.id.river_person);
        riverMasterLayout = filterDialog.findViewById(R.id.river_master_lin);
        okView = filterDialog.findViewById(R.id.ok);
        startTimeLayout = filterDialog.findViewById(R.id.start_time_lin);
        endTimeLayout = filterDialog.findViewById(R.id.end_time_lin);

        startTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);

        riverLayout = filterDialog.findViewById(R.id.select_river_lin);
        typeLayout = filterDialog.findViewById(R.id.spinner_type_lin);
        personnelLayout = filterDialog.findViewById(R.id.spinner_personnel_lin);

        riverLayout.setOnClickListener(this);
        typeLayout.setOnClickListener(this);
        personnelLayout.setOnClickListener(this);

        okView.setOnClickListener(this);

        // The switch starts on, so the personnel and master-level rows start hidden; the if/else
        // keeps visibility in step with the switch state.
        switchView.setOpened(true);
        if (switchView.isOpened()) {
            riverPersonLayout.setVisibility(View.GONE);
            riverMasterLayout.setVisibility(View.GONE);
        } else {
            riverPersonLayout.setVisibility(View.VISIBLE);
            riverMasterLayout.setVisibility(View.VISIBLE);
        }

        switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                switchView.setOpened(true);

                riverPersonLayout.setVisibility(View.GONE);
                riverMasterLayout.setVisibility(View.GONE);
                typeView.setText("不限");
                // levels is null until the level list arrives, so it is checked; managers is never
                // null, so only its size is checked.
                if (levels != null) {
                    for (int i = 0; i < levels.size(); i++) {
                        if (i != 0) {
                            levels.get(i).setChecked(false);
                        } else {
                            levels.get(i).setChecked(true);
                        }
                    }
                }
                personnelView.setText("不限");
                if (managers.size() > 0) {
                    for (int i = 0; i < managers.size(); i++) {
                        if (i != 0) {
                            managers.get(i).setChecked(false);
                        } else {
                            managers.get(i).setChecked(true);
                        }
                    }
                }
                userId = SessionManager.getInstance().getUser().getUserId();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                switchView.setOpened(false);

                riverPersonLayout.setVisibility(View.VISIBLE);
                riverMasterLayout.setVisibility(View.VISIBLE);
                userId = -1;
            }
        });

        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);

        // The window is anchored to the top and pushed down 50dp, at full width, so the dialog
        // drops from just below the top of the screen.
        Window window = filterDialog.getWindow();

        window.setGravity(Gravity.TOP);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = dpToPx(this, 50);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Passes the edited attributes to the dialog so the position and size take effect.
        filterDialog.onWindowAttributesChanged(lp);
        filterDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * List dialog for river-master levels; shows "不限" first once the level list is set.
     */
    public class MasterLevelPickerDialog extends Dialog {
        public final Context context;
        public ListView listView;

        public MasterLevelPickerDialog(Context context) {
            super(context, R.style.dialog);

            this.context = context;

            initView();

            // Replaces the activity's levelAdapter on every construction, same as the river
            // dialog.
            levelAdapter = new DialogMasterLevelAdapter(ProblemListActivity.this, 3);
            listView.setAdapter(levelAdapter);
        }

        public final void initView() {
            View view = View.inflate(this.context, R.layout.content_list_dialog, null);
            listView = view.findViewById(R.id.lv);
            TextView title = view.findViewById(R.id.list_dialog_title);
            title.setText("选择河长级别");
            setContentView(view);
        }
    }

    public final void requestMasterLevels() {
        // Sends -1, -1 and "" as query parameters; the reply is handled in the BaseMasterLevel
        // branch.
        GsonRequest<BaseMasterLevel> GsonRequest = new GsonRequest<BaseMasterLevel>(Request.Method.POST,
                "https://www.river-patrol.example/hzz/port/common/getLevelList.jhtml",
                RiverQueryParams.buildParams(-1, -1, ""), BaseMasterLevel.class,
                createResponseListener(), createErrorListener());
        addRequest(GsonRequest);
    }

    /**
     * List dialog for patrol personnel; rebuilt on each manager reply and by the personnel tap
     * when no list has arrived yet.
     */
    public class PersonPickerDialog extends Dialog {
        public final Context context;
        public ListView listView;

        public PersonPickerDialog(Context context) {
            super(context, R.style.dialog);

            this.context = context;

            initView();

            // Replaces the activity's personAdapter, so setManagers must be called after
            // construction.
            personAdapter = new DialogPersonAdapter(ProblemListActivity.this, 3);
            listView.setAdapter(personAdapter);
        }

        public final void initView() {
            View view = View.inflate(this.context, R.layout.content_list_dialog, null);
            listView = view.findViewById(R.id.lv);
            TextView title = view.findViewById(R.id.list_dialog_title);
            title.setText("选择巡查人员");
            setContentView(view);
        }
    }

    /**
     * Converts dp to pixels, rounding to nearest by adding 0.5 before truncating, e.g. 50dp at
     * density 2.75 gives 137.5 + 0.5 = 138.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
