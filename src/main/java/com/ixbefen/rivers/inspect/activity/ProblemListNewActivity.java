/*
 * Lists patrol problems in two tabs, unhandled and handled, and offers a filter dialog that
 * narrows both tabs by river, date range, master level and person. onCreate reads the intent's
 * "type": types 1, 3 and 4 build the filter dialog and fetch the user's rivers, while type 2 hides
 * the filter and takes checkId and the starting tab from the intent. The choices cascade from
 * river to level list to manager list, and each network reply arrives in onResponseReceived, which
 * rebuilds that list with a "不限" entry at index 0 and refreshes its adapter. The filter fields are
 * shared state that onResume and the OK button pass to both fragments, requesting page 1.
 * deleteEvent posts a deletion and reloads both fragments on success.
 */
package com.ixbefen.rivers.inspect.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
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

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import app.net.volley.GsonRequest;

import com.google.android.material.tabs.TabLayout;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.SwitchView;
import com.ixbefen.rivers.inspect.adapter.DialogMainAdapter;
import com.ixbefen.rivers.inspect.adapter.DialogMasterLevelAdapter;
import com.ixbefen.rivers.inspect.adapter.DialogPersonAdapter;
import com.ixbefen.rivers.inspect.adapter.TitleFragmentPagerAdapter;
import com.ixbefen.rivers.inspect.fragment.AlreadyProblemFragment;
import com.ixbefen.rivers.inspect.fragment.UntreatedProblemFragment;
import com.ixbefen.rivers.message.model.BaseMasterLevel;
import com.ixbefen.rivers.message.model.MasterLevel;
import com.ixbefen.rivers.model.BaseBean;
import com.ixbefen.rivers.model.BaseRiverList;
import com.ixbefen.rivers.model.BaseRiverManagerList;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.model.RiverManager;

import app.util.ToastUtils;

import app.net.RiverQueryParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.session.SessionManager;

import app.api.RiverListRequest;

import app.request3.EventLevelRequest;
import app.request3.EventDetailRequest;

public class ProblemListNewActivity extends BaseActivity {

	@BindView(R.id.back)
	public ImageView mBack;
	@BindView(R.id.patrol_record_select)
	public ImageView mSelect;
	@BindView(R.id.tab)
	public TabLayout mTab;
	@BindView(R.id.viewpager)
	public ViewPager mViewpager;
	/**
	 * Views found inside the filter dialog by createFilterDialog; they stay null for type 2, where
	 * that dialog is never built.
	 */
	public TextView startTimeView, endTimeView, riverView, levelView, personView;
	public SwitchView switchView;
	public LinearLayout personLayout, masterLayout;
	public TextView okButton;

	/**
	 * Screen mode from the intent extra "type": 1, 3 and 4 enable filtering (3 also presets
	 * riverId), 2 disables it; any other value leaves the filter button as the layout defines it.
	 */
	public int type = -1;


	/**
	 * 为0时默认显示未处理页，否则显示已处理页
	 */
	public int untreatedFlag = 0;

	/**
	 * 开始时间
	 */
	public String startDate = "";
	/**
	 * 结束时间
	 */
	public String endDate = "";

	/**
	 * -1 means no river chosen, matching the "不限" entry at index 0 of rivers; it is sent unchanged
	 * to the fragments and the level and manager requests.
	 */
	public int riverId = -1;
	/**
	 * 级别ID
	 */
	public int levelId = -1;

	/**
	 * 创建人ID
	 */
	public int managerId = -1;


	/**
	 * Only set from the intent in type 2; otherwise it stays -1 and is passed through to both
	 * fragments.
	 */
	public int checkId = -1;

	/**
	 * Each list keeps a "不限" placeholder at index 0, so a selected position of 0 always maps the
	 * matching id back to -1.
	 */
	public ArrayList<River> rivers = new ArrayList<>();
	public ArrayList<MasterLevel> levels = new ArrayList<>();
	public ArrayList<RiverManager> managers = new ArrayList<>();

	public UntreatedProblemFragment untreatedFragment;
	public AlreadyProblemFragment alreadyFragment;
	public Dialog filterDialog;
	public RiverDialog riverDialog;
	public PersonDialog personDialog;
	public MasterLevelDialog levelDialog;
	/**
	 * Today's date, captured in onCreate and used as the starting value of both date pickers.
	 */
	public int year, month, day;


	/**
	 * Ids for the managed dialogs that showDialog passes to onCreateDialog.
	 */
	public final int startDialogId = 1, endDialogId = 2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_problem_list);
		ButterKnife.bind(this);
		mBack.setOnClickListener(this);
		mSelect.setOnClickListener(this);
		// The default filter is the current user's own records, matching the filter switch that
		// createFilterDialog opens.
		managerId = SessionManager.getInstance().getUser().getUserId();
		int type = getIntent().getIntExtra("type", -1);

		this.type = type;
		if (type == 1) {
			mSelect.setVisibility(View.VISIBLE);
			// createFilterDialog must run before requestRiverList, because resetRiverList writes
			// to riverView, which only exists once the filter dialog is inflated.
			createFilterDialog();
			requestRiverList();
		} else if (type == 2) {
			mSelect.setVisibility(View.GONE);
			checkId = getIntent().getIntExtra("checkId", -1);
			untreatedFlag = getIntent().getIntExtra("untreated", 0);
		} else if (type == 3) {
			mSelect.setVisibility(View.VISIBLE);
			riverId = getIntent().getIntExtra("riverId", -1);
			createFilterDialog();
			requestRiverList();
		} else if (type == 4) {
			mSelect.setVisibility(View.VISIBLE);
			createFilterDialog();
			requestRiverList();
		}
		Calendar calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);


		// Building these dialogs also creates levelAdapter and personAdapter, which resetLevelList
		// and resetManagerList need before any click reaches them.
		levelDialog = new MasterLevelDialog(this);
		personDialog = new PersonDialog(this);

		List<Fragment> list = new ArrayList<>();
		// The fragments are kept in fields so that onResume, the OK button and delete replies can
		// call them directly.
		list.add(untreatedFragment = new UntreatedProblemFragment());
		list.add(alreadyFragment = new AlreadyProblemFragment());
		TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(),
				list, new String[]{"未处理", "已处理"});
		mViewpager.setAdapter(adapter);
		mTab.setupWithViewPager(mViewpager);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.select_river_lin:
				if (riverDialog != null) {
					riverDialog.show();
				}
				break;
			case R.id.spinner_type_lin:
				// An empty list means no level data has been set yet, so the placeholder-only list
				// is installed before the dialog opens.
				if (levels.size() == 0) {
					resetLevelList();
				}
				levelDialog.show();
				break;
			case R.id.spinner_personnel_lin:
				if (managers.size() == 0) {
					resetManagerList();
				}
				personDialog.show();
				break;
			case R.id.patrol_record_select:
				filterDialog.show();
				break;
			case R.id.start_time_lin:
				showDialog(startDialogId);
				break;
			case R.id.end_time_lin:
				showDialog(endDialogId);
				break;
			// Applies the current filter fields to both tabs, starting again from page 1.
			case R.id.ok:
				filterDialog.dismiss();
				untreatedFragment.filterEvents(riverId,1,startDate,endDate,levelId,managerId,checkId);
				alreadyFragment.search(riverId,1,startDate,endDate,levelId,managerId,checkId);
				break;
			default:
				break;
		}
	}


	@Override
	public Dialog onCreateDialog(int id) {
		switch (id) {
			case startDialogId:
				return new DatePickerDialog(this, startDateListener, year, month, day);
			case endDialogId:
				return new DatePickerDialog(this, endDateListener, year, month, day);
		}
		return null;
	}

	@Override
	public void onResume() {
		super.onResume();
		// untreatedFlag 0 opens the unhandled tab; any other value, for example 1 from the intent
		// in type 2, opens the handled tab.
		if (untreatedFlag == 0) {
			mViewpager.setCurrentItem(0);
			mTab.getTabAt(0).select();
		} else {
			mViewpager.setCurrentItem(1);
			mTab.getTabAt(1).select();
		}
		// Reloads both tabs on every resume, so returning from another screen shows fresh results
		// under the filter currently held in the fields.
		untreatedFragment.filterEvents(riverId, 1, startDate, endDate, levelId, managerId, checkId);
		alreadyFragment.search(riverId, 1, startDate, endDate, levelId, managerId, checkId);
	}

	/**
	 * 删除巡查事件
	 */
	public void deleteEvent(int eventId) {
		// The reply is a BaseBean, which onResponseReceived handles in its last branch by
		// reloading both fragments.
		String url = "https://www.patrol.example/hzz/port/riverCheck/deleteEvent.jhtml";//删除事件
		addRequest(new GsonRequest<>(Request.Method.POST, url,
				EventDetailRequest.buildRequest(eventId), BaseBean.class,
				createResponseListener(), createErrorListener()));
	}

	@Override
	public void onResponseReceived(BaseModel response) {
		super.onResponseReceived(response);
		// Each reply type follows the same rule: result code 0 fills the list, -1 shows a toast
		// and logs the user out, and any other code falls back to a placeholder-only list with an
		// error toast.
		if (response instanceof BaseRiverList) {
			BaseRiverList baseRiverList = (BaseRiverList) response;
			if (baseRiverList.getResultCode() == 0) {
				rivers = baseRiverList.getData();
				// Inserted at index 0, so a list returned with n rivers becomes n+1 entries, and
				// position 0 means "any river".
				River allRiver = new River();
				allRiver.setRiverName("不限");
				rivers.add(0, allRiver);
				// A new RiverDialog replaces mainAdapter, so the adapter must be filled only after
				// this line.
				riverDialog = new RiverDialog(this);
				mainAdapter.setRivers(rivers);
				mainAdapter.notifyDataSetChanged();
				// With a preset riverId (type 3), the loop scans the returned data for an entry
				// whose id equals riverId, selects the rivers entry at that index and shows its
				// name. Otherwise the placeholder is selected.
				if (riverId != -1) {
					for (int i = 0; i < baseRiverList.getData().size(); i++) {
						if (riverId == baseRiverList.getData().get(i).getRiverId()) {
							rivers.get(i).setSelect(true);
							riverView.setText(rivers.get(i).getRiverName());
							break;
						}
					}
				}else {
					rivers.get(0).setSelect(true);
					riverView.setText("不限");
					riverId = -1;
				}
			} else if (baseRiverList.getResultCode() == -1) {
				ToastUtils.showToast(R.string.get_out);
				logout();
			} else {
				rivers = new ArrayList<>();
				River allRiver = new River();
				allRiver.setRiverName("不限");
				allRiver.setSelect(true);
				rivers.add(allRiver);
				riverDialog = new RiverDialog(this);
				mainAdapter.setRivers(rivers);
				mainAdapter.notifyDataSetChanged();
				riverView.setText("不限");
				ToastUtils.showToast("河湖列表获取失败！");
			}
		} else if (response instanceof BaseMasterLevel) {
			BaseMasterLevel baseMasterLevel = (BaseMasterLevel) response;
			if (baseMasterLevel.getResultCode() == 0) {
				levels = baseMasterLevel.getData();
				MasterLevel allLevel = new MasterLevel();
				allLevel.setLevel("不限");
				allLevel.setChecked(true);
				// The placeholder is checked and goes first, so the level view shows "不限" until
				// the user picks a level.
				levels.add(0, allLevel);
				levelAdapter.setLevels(levels);
				levelAdapter.notifyDataSetChanged();
				levelView.setText("不限");
			} else if (baseMasterLevel.getResultCode() == -1) {
				ToastUtils.showToast(R.string.get_out);
				logout();
			} else {
				resetLevelList();
				ToastUtils.showToast("河长级别获取失败！");
			}
		} else if (response instanceof BaseRiverManagerList) {
			BaseRiverManagerList baseRiverManagerList = (BaseRiverManagerList) response;
			if (baseRiverManagerList.getResultCode() == 0) {
				managers = baseRiverManagerList.getData();
				RiverManager allManager = new RiverManager();
				allManager.setName("不限");
				allManager.setChecked(true);
				managers.add(0,allManager);
				// The dialog is rebuilt before personAdapter is used, because its constructor
				// assigns a fresh adapter to that field.
				personDialog = new PersonDialog(this);
				personAdapter.setManagers(managers);
				personAdapter.notifyDataSetChanged();
				personView.setText("不限");
			} else if (baseRiverManagerList.getResultCode() == -1) {
				ToastUtils.showToast(R.string.get_out);
				logout();
			} else {
				resetManagerList();
				ToastUtils.showToast("河长列表获取失败！");
			}
		} else if (response instanceof BaseBean) {
			BaseBean baseBean = (BaseBean) response;
			if (baseBean.getResultCode() == 0) {
				// A successful delete refreshes both tabs, since the event may appear in either
				// one.
				untreatedFragment.loadEventList();
				alreadyFragment.loadData();
				ToastUtils.showToast("删除成功");
			} else if (baseBean.getResultCode() == -1) {
				ToastUtils.showToast(R.string.get_out);
				logout();
			} else {
				ToastUtils.showToast("删除失败，请稍后重试");
			}
		}
	}

	/**
	 * Each of the three list dialogs inflates the same list layout with its own title and creates
	 * the activity-level adapter that its select method later updates.
	 */
	public class RiverDialog extends Dialog {

		public ListView listView;
		public final Context context;

		public RiverDialog(Context context) {
			super(context, R.style.dialog);
			this.context = context;
			initView();
			// The adapter belongs to the activity rather than the dialog, so every new RiverDialog
			// replaces the one that earlier code filled.
			mainAdapter = new DialogMainAdapter(ProblemListNewActivity.this, 3);
			listView.setAdapter(mainAdapter);
		}

		public final void initView() {
			View view = View.inflate(context, R.layout.content_list_dialog, null);
			listView = view.findViewById(R.id.lv);
			TextView title = view.findViewById(R.id.list_dialog_title);
			title.setText("选择河湖");
			setContentView(view);
		}

	}

	public class MasterLevelDialog extends Dialog {

		public ListView listView;
		public final Context context;

		public MasterLevelDialog(Context context) {
			super(context, R.style.dialog);
			this.context = context;
			initView();
			levelAdapter = new DialogMasterLevelAdapter(ProblemListNewActivity.this, 3);
			listView.setAdapter(levelAdapter);
		}

		public final void initView() {
			View view = View.inflate(context, R.layout.content_list_dialog, null);
			listView = view.findViewById(R.id.lv);
			TextView title = view.findViewById(R.id.list_dialog_title);
			title.setText("选择河长级别");
			setContentView(view);
		}

	}

	public class PersonDialog extends Dialog {

		public ListView listView;
		public final Context context;

		public PersonDialog(Context context) {
			super(context, R.style.dialog);
			this.context = context;
			initView();
			personAdapter = new DialogPersonAdapter(ProblemListNewActivity.this, 3);
			listView.setAdapter(personAdapter);
		}

		public final void initView() {
			View view = View.inflate(context, R.layout.content_list_dialog, null);
			listView = view.findViewById(R.id.lv);
			TextView title = view.findViewById(R.id.list_dialog_title);
			title.setText("选择巡查人员");
			setContentView(view);
		}

	}

	/**
	 * Clears every selection flag, marks the chosen position and derives riverId from it, with
	 * position 0 giving -1. When the switch is off, a new river makes the earlier level and person
	 * choices stale, so both are reset and the level list is fetched again for a specific river.
	 * For example, picking position 3 sets riverId to the id of rivers[3] and requests that
	 * river's levels.
	 */
	public void selectRiver(int position) {
		for (int i = 0; i < rivers.size(); i++) {
			rivers.get(i).setSelect(false);
			if (i == position) {
				rivers.get(i).setSelect(true);
				if (position == 0){
					riverId = -1;
				} else {
					riverId = rivers.get(position).getRiverId();
				}
			}
		}
		riverView.setText(rivers.get(position).getRiverName());
		mainAdapter.setRivers(rivers);
		mainAdapter.notifyDataSetChanged();
		if (!switchView.isOpened()){
			resetLevelList();
			resetManagerList();
			managerId = -1;
			levelId = -1;
			if (riverId != -1){
				requestLevelList();
			}
		}
		riverDialog.dismiss();
	}

	public void selectMasterLevel(int position) {
		// Manager choices depend on the level, so they are cleared before the new level is
		// applied.
		resetManagerList();//清空列表
		managerId = -1;
		for (int i = 0; i < levels.size(); i++) {
			levels.get(i).setChecked(false);
			if (i == position) {
				levels.get(i).setChecked(true);
				// A real level sets levelId and fetches the managers for that river and level; the
				// placeholder sets levelId to -1 and leaves only the "不限" manager.
				if (position != 0){
					levelId = levels.get(position).getId();
					requestManagerList();
				}else {
					levelId = -1;
				}
			}
		}
		levelView.setText(levels.get(position).getLevel());
		levelAdapter.setLevels(levels);
		levelAdapter.notifyDataSetChanged();
		levelDialog.dismiss();
	}

	/**
	 * Position 0 is the placeholder and sets managerId to -1, so the filter no longer narrows by
	 * person.
	 */
	public void selectManager(int position) {
		for (int i = 0; i < managers.size(); i++) {
			managers.get(i).setChecked(false);
			if (i == position) {
				managers.get(i).setChecked(true);
				if (position != 0){
					managerId = managers.get(position).getUserId();
				}else {
					managerId = -1;
				}
			}
		}
		personView.setText(managers.get(position).getName());
		personAdapter.setManagers(managers);
		personAdapter.notifyDataSetChanged();
		personDialog.dismiss();
	}

	public DialogMainAdapter mainAdapter;
	public DialogMasterLevelAdapter levelAdapter;
	public DialogPersonAdapter personAdapter;

	/**
	 * Converts dp to pixels with round-half-up for positive values: for 50 dp at a density of
	 * 2.75, 137.5 + 0.5 = 138.0, which casts to 138.
	 */
	public static int dp2px(Context context, float dp) {
		float density = context.getResources().getDisplayMetrics().density;
		return (int) (dp * density + 0.5F);
	}
	public LinearLayout riverLayout,levelLayout,personnelLayout;

	/**
	 * Inflates the filter panel, binds its views and click targets to this activity's onClick, and
	 * wires the switch that chooses between "own records" and "by level and person". It then
	 * anchors the window to the top of the screen, 50 dp down and full width, and lets a touch
	 * outside close it.
	 */
	public final void createFilterDialog() {
		View view = getLayoutInflater().inflate(R.layout.dialog_problem_list, null);
		filterDialog = new Dialog(this, R.style.main_list_dialog);
		filterDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		startTimeView = filterDialog.findViewById(R.id.start_time);
		endTimeView = filterDialog.findViewById(R.id.end_time);
		riverView = filterDialog.findViewById(R.id.spinner_river);
		levelView = filterDialog.findViewById(R.id.spinner_type);
		personView = filterDialog.findViewById(R.id.spinner_personnel);
		switchView = filterDialog.findViewById(R.id.v_switch);
		personLayout = filterDialog.findViewById(R.id.river_person);
		masterLayout = filterDialog.findViewById(R.id.river_master_lin);
		okButton = filterDialog.findViewById(R.id.ok);
		startTimeLayout = filterDialog.findViewById(R.id.start_time_lin);
		endTimeLayout = filterDialog.findViewById(R.id.end_time_lin);
		startTimeLayout.setOnClickListener(this);
		endTimeLayout.setOnClickListener(this);
		riverLayout = filterDialog.findViewById(R.id.select_river_lin);
		levelLayout = filterDialog.findViewById(R.id.spinner_type_lin);
		personnelLayout = filterDialog.findViewById(R.id.spinner_personnel_lin);
		riverLayout.setOnClickListener(this);
		levelLayout.setOnClickListener(this);
		personnelLayout.setOnClickListener(this);
		okButton.setOnClickListener(this);
		// The switch is forced open here, so the level and person rows always start hidden and the
		// else branch only matters if the initial state changes.
		switchView.setOpened(true);
		if (switchView.isOpened()){
			personLayout.setVisibility(View.GONE);
			masterLayout.setVisibility(View.GONE);
		}else {
			personLayout.setVisibility(View.VISIBLE);
			masterLayout.setVisibility(View.VISIBLE);
		}
		switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
			@Override
			public void toggleToOn(SwitchView switchView) {
				ProblemListNewActivity.this.switchView.setOpened(true);
				personLayout.setVisibility(View.GONE);
				masterLayout.setVisibility(View.GONE);
				resetLevelList();
				resetManagerList();
				managerId = SessionManager.getInstance().getUser().getUserId();
				levelId = -1;
			}

			@Override
			public void toggleToOff(SwitchView switchView) {
				ProblemListNewActivity.this.switchView.setOpened(false);
				personLayout.setVisibility(View.VISIBLE);
				masterLayout.setVisibility(View.VISIBLE);
				resetLevelList();
				resetManagerList();
				if (riverId != -1){
					requestLevelList();
				}
				managerId = -1;
				levelId = -1;
			}
		});
		startTimeView.setOnClickListener(this);
		endTimeView.setOnClickListener(this);
		Window dialogWindow = filterDialog.getWindow();
		dialogWindow.setGravity(Gravity.TOP);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0;
		lp.y = dp2px(this, 50);
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		filterDialog.onWindowAttributesChanged(lp);
		filterDialog.setCanceledOnTouchOutside(true);
	}

	public LinearLayout startTimeLayout;
	public LinearLayout endTimeLayout;


	/**
	 * Adds a selected placeholder to rivers and builds the river dialog, so the river picker works
	 * before the network reply arrives.
	 */
	public final void resetRiverList(){
		River allRiver = new River();
		allRiver.setRiverName("不限");
		allRiver.setSelect(true);
		rivers.add(allRiver);
		riverDialog = new RiverDialog(this);
		mainAdapter.setRivers(rivers);
		mainAdapter.notifyDataSetChanged();
		riverView.setText("不限");
	}

	/**
	 * Replaces the level list with a single checked "不限" entry. This needs levelAdapter and
	 * levelView, so it runs only after the level dialog and the filter dialog exist.
	 */
	public final void resetLevelList(){
		levels = new ArrayList<>();
		MasterLevel allLevel = new MasterLevel();
		allLevel.setLevel("不限");
		allLevel.setChecked(true);
		levels.add(allLevel);
		levelAdapter.setLevels(levels);
		levelAdapter.notifyDataSetChanged();
		levelView.setText("不限");
	}

	public final void resetManagerList(){
		managers = new ArrayList<>();
		RiverManager allManager = new RiverManager();
		allManager.setName("不限");
		allManager.setChecked(true);
		managers.add(allManager);
		personAdapter.setManagers(managers);
		personAdapter.notifyDataSetChanged();
		personView.setText("不限");
	}

	/**
	 * 获取我的河湖列表
	 */
	public final void requestRiverList() {
		// Installs the placeholder first, so the river dialog and mainAdapter exist before
		// onResponseReceived uses them.
		resetRiverList();
		String url = "https://www.patrol.example/hzz/port/river/getMyRiverInfoList.jhtml";//获取巡查河湖列表（根据登陆的人）
		addRequest(new GsonRequest<>(Request.Method.POST, url, RiverListRequest.queryUserProfile(),
				BaseRiverList.class, createResponseListener(), createErrorListener()));
	}

	/**
	 * 获取河长级别列表
	 */
	public final void requestLevelList() {
		String url = "https://www.patrol.example/hzz/port/common/getLevelList.jhtml";//获取河长级别列表
		// Scoped by the user id and the current riverId, which callers ensure is not -1.
		addRequest(new GsonRequest<>(Request.Method.POST, url,RiverQueryParams.buildParams(SessionManager.getInstance().getUser().getUserId(),
				riverId, ""), BaseMasterLevel.class, createResponseListener(), createErrorListener()));
	}

	/**
	 * 获取河长列表
	 */
	public final void requestManagerList() {
		String url = "https://www.patrol.example/hzz/port/river/getLowerRiverManagerList.jhtml";//获取下级河长列表
		// Sends the chosen riverId and levelId along with the user id, so it is only called after
		// a real level is picked.
		addRequest(new GsonRequest<>(Request.Method.POST, url,EventLevelRequest.buildRequest(riverId,
				levelId, SessionManager.getInstance().getUser().getUserId()), BaseRiverManagerList.class,
				createResponseListener(), createErrorListener()));
	}

	/**
	 *点击开始日期事件
	 */
	public DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker datePicker, int year, int month, int day) {
			// DatePicker months run from 0 to 11, so 1 is added before zero-padding: a month value
			// of 0 becomes "01" and a day of 7 becomes "07", giving year-MM-dd.
			StringBuffer sb = new StringBuffer();
			sb.append(year).append("-");
			int m = month + 1;
			if (m < 10) {
				sb.append("0").append(m + "-");
			} else {
				sb.append(m + "-");
			}
			if (day < 10) {
				sb.append("0").append(day);
			} else {
				sb.append(day);
			}
			startTimeView.setText(sb.toString());
			// Stored as text and sent as startDate the next time both fragments are filtered.
			startDate = sb.toString();
		}
	};

	/**
	 *点击结束日期事件
	 */
	public DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker datePicker, int year, int month, int day) {
			StringBuffer sb = new StringBuffer();
			sb.append(year).append("-");
			// Same year-MM-dd formatting as the start date: a month value of 11 becomes "12", and
			// a day of 9 becomes "09".
			int m = month + 1;
			if (m < 10) {
				sb.append("0").append(m + "-");
			} else {
				sb.append(m + "-");
			}
			if (day < 10) {
				sb.append("0").append(day);
			} else {
				sb.append(day);
			}
			endTimeView.setText(sb.toString());
			// Stored as text and sent as endDate the next time both fragments are filtered.
			endDate = sb.toString();
		}
	};

}
