/*
 * Shows a paged, pull-to-refresh list of river and lake records, with a filter dialog anchored at
 * the top that narrows the list by type, master level, district, river name and master name.
 * onCreate starts four POST requests, and every reply comes back to onResponseReceived, which
 * branches on the model type to fill either the list or one of three option lists. Each option
 * list gets a "不限" entry at index 0, and the select methods turn a tapped position into the string
 * filter fields that loadRiverMessages sends. pageIndex is shared state: onRefresh sets it to 1,
 * onLoadMore increments it, and a failed later page steps it back.
 */
package com.ixbefen.rivers.message.activity;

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
import com.ixbefen.rivers.inspect.adapter.DialogDistrictAdapter;
import com.ixbefen.rivers.inspect.adapter.DialogMasterLevelAdapter;
import com.ixbefen.rivers.message.adapter.DialogRiverTypeAdapter;
import com.ixbefen.rivers.message.adapter.RiverMessageAdapter;
import com.ixbefen.rivers.message.model.BaseDistrictList;
import com.ixbefen.rivers.message.model.BaseMasterLevel;
import com.ixbefen.rivers.message.model.BaseRiverMessageList;
import com.ixbefen.rivers.message.model.BaseRiverTypeList;
import com.ixbefen.rivers.message.model.District;
import com.ixbefen.rivers.message.model.MasterLevel;
import com.ixbefen.rivers.message.model.RiverType;

import app.net.LevelParams;
import app.net.RiverQueryParams;
import app.net.RiverSearchParams;
import app.net.SessionParams;
import app.net.volley.GsonRequest;
import com.ixbefen.base.view.abview.AbOnListViewListener;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;

/**
 * 河湖信息
 */
public class RiversAndLakesMessageActivity extends BaseActivity implements AbOnListViewListener {
	/**
	 * ButterKnife injects these views in onCreate, so they are null before bind runs.
	 */
	@BindView(R.id.back)public ImageView mBack;
	@BindView(R.id.patrol_record_select) public ImageView mPatrolRecordSelect;
	@BindView(R.id.listView) public AbPullListView mListView;
	@BindView(R.id.emptyShow) public TextView mEmptyView;

	public RiverMessageAdapter adapter;
	/**
	 * The page number starts at 1 and goes out with each list request. The response handler reads
	 * it to choose between replacing the rows and appending them.
	 */
	public int pageIndex = 1;//河湖信息分页
	public Dialog filterDialog;
	public TextView submitButton;//提交查询
	public TextView resetButton;//重置
	/**
	 * loadRiverMessages sends these filter values, and an empty string means that field is not
	 * filtered.
	 */
	public String riverTypeCode = "";//河湖类型
	public String riverName = "";//河湖名称
	public String masterLevelId= "";//河长级别
	public String districtName = "";//区域
	public String masterName = "";//河长名称

	/**
	 * These stay null until their server reply arrives; the reset loops check for null before
	 * walking them.
	 */
	public ArrayList<RiverType> riverTypes;
	public ArrayList<MasterLevel> masterLevels;
	public ArrayList<District> districts;
	public TextView riverTypeText;//河湖类型
	public TextView masterTypeText;//设置河长级别的textView
	public TextView areaText;//设置区域的textview
	public EditText riverNameEdit;//河湖名称
	public EditText masterNameEdit;//河长名称
public LinearLayout riverTypeLayout;//河湖类型区域
public LinearLayout masterLevelLayout;//河长级别区域
public LinearLayout areaLayout;//区域区域
/**
 * Each adapter is created inside the matching dialog's constructor, so it is null until that
 * dialog exists.
 */
public DialogRiverTypeAdapter riverTypeAdapter;
public DialogMasterLevelAdapter masterLevelAdapter;
public DialogDistrictAdapter districtAdapter;

/**
 * A dialog is built only after its option list loads, and onClick ignores a row tap while the
 * dialog is still null.
 */
public RiverTypeDialog riverTypeDialog;
public MasterLevelDialog masterLevelDialog;
public DistrictDialog districtDialog;

	/**
	 * Adds 0.5 before truncating so the result rounds. 50 dp at density 2.0 gives (int)(0.5 + 100)
	 * = 100; at density 1.5 it gives (int)(75.5) = 75.
	 */
	public static int dpToPx(Context paramContext, float paramFloat) {
		return (int)(0.5F + paramFloat * paramContext.getResources().getDisplayMetrics().density);
	}
	
	/**
	 * Separate if blocks test the reply's model type. In every branch, result code 0 is success
	 * and -1 shows a toast and logs the user out.
	 */
	@Override
	public void onResponseReceived(BaseModel response) {
		super.onResponseReceived(response);
		if (response instanceof BaseRiverMessageList) {
			BaseRiverMessageList baseRiverMessageList = (BaseRiverMessageList)response;
			if (baseRiverMessageList.getResultCode() == 0) {
				// Page 1 replaces the rows and toggles the empty view; later pages append and stop
				// the load-more indicator.
				if (pageIndex == 1){
					if (baseRiverMessageList.getData().size() > 0) {
						mEmptyView.setVisibility(View.GONE);
						mListView.setVisibility(View.VISIBLE);
						adapter.setMessages(baseRiverMessageList.getData());
						adapter.notifyDataSetChanged();
						mListView.stopRefresh();
					}else {
						mEmptyView.setVisibility(View.VISIBLE);
						mListView.setVisibility(View.GONE);

						// An empty first page still clears the adapter, so rows from an earlier
						// filter do not linger.
						adapter.setMessages(new ArrayList<>());
						adapter.notifyDataSetChanged();
						mListView.stopRefresh();
					}
				}else {
					adapter.addMessages(baseRiverMessageList.getData());
					adapter.notifyDataSetChanged();
					mListView.stopLoadMore();
				}
			}else if (baseRiverMessageList.getResultCode() == -1){
				ToastUtils.showToast(R.string.get_out);
				logout();
			}else {
				// For other codes, page 1 swaps in a new empty adapter, and a later page undoes
				// onLoadMore's increment so the same page is asked for next time.
				if (pageIndex == 1){
					mListView.stopRefresh();
					adapter = new RiverMessageAdapter(RiversAndLakesMessageActivity.this);
					mListView.setAdapter(adapter);
					mListView.setEmptyView(mEmptyView);
				}else {
					pageIndex--;
					mListView.stopLoadMore();
				}
			}

		}
		if(response instanceof BaseRiverTypeList){
			BaseRiverTypeList baseRiverTypeList=(BaseRiverTypeList)response;
			if(baseRiverTypeList.getResultCode()==0){
				riverTypes=baseRiverTypeList.getData();
				// Prepends a checked "不限" entry with no code. selectRiverType clears riverTypeCode
				// for position 0 instead of reading that code.
				RiverType riverType=new RiverType();
				riverType.setChecked(true);
				riverType.setName("不限");
				riverTypes.add(0,riverType);
				// The dialog constructor creates riverTypeAdapter, so it must come before the
				// adapter calls below or they would hit null.
				riverTypeDialog=new RiverTypeDialog(this);
				riverTypeAdapter.setRiverTypes(riverTypes);
				riverTypeAdapter.notifyDataSetChanged();
				riverTypeText.setText("不限");
			}else if(baseRiverTypeList.getResultCode()==-1){
				ToastUtils.showToast(R.string.get_out);
				logout();
			}
		}
		if(response instanceof	BaseMasterLevel){
			BaseMasterLevel baseMasterLevel=(BaseMasterLevel)response;
			if(baseMasterLevel.getResultCode()==0){
				masterLevels=baseMasterLevel.getData();
				MasterLevel level=new MasterLevel();
				level.setLevel("不限");
				level.setChecked(true);
				masterLevels.add(0,level);
				// Removes entries whose level text equals "巡查员" from the offered choices.
				for(int i=0;i<masterLevels.size();i++){
					if(masterLevels.get(i).getLevel().equals("巡查员")){
						masterLevels.remove(i);
					}
				}
				// Same ordering as for river types: constructing the dialog creates
				// masterLevelAdapter.
				masterLevelDialog=new MasterLevelDialog(this);
				masterLevelAdapter.setLevels(masterLevels);
				masterLevelAdapter.notifyDataSetChanged();
			}else if(baseMasterLevel.getResultCode()==-1){
				ToastUtils.showToast(R.string.get_out);
				logout();
			}
		}if(response instanceof BaseDistrictList){
			BaseDistrictList baseDistrictList=(BaseDistrictList)response;
			if(baseDistrictList.getResultCode()==0){
				districts=baseDistrictList.getData();
				// Same pattern for districts: a selected "不限" entry first, then the dialog, which
				// creates districtAdapter.
				District district=new District();
				district.setSelect(true);
				district.setName("不限");
				districts.add(0,district);
				districtDialog=new DistrictDialog(this);
				districtAdapter.setDistricts(districts);
				districtAdapter.notifyDataSetChanged();
			}else if(baseDistrictList.getResultCode()==-1){
				ToastUtils.showToast(R.string.get_out);
				logout();
			}
		}
	}

	/**
	 * On a network failure, a later page rolls pageIndex back so a retry fetches the same page; on
	 * page 1 only the refresh indicator stops.
	 */
	@Override
	public void handleError(NetworkResponse error) {
		super.handleError(error);
		if (pageIndex != 1) {
			pageIndex--;
			mListView.stopLoadMore();
		}else {
			mListView.stopRefresh();
		}
	}

	/**
	 * The reply is handled in onResponseReceived under BaseMasterLevel.
	 */
	public final void loadMasterLevels(){

		GsonRequest<BaseMasterLevel> request = new GsonRequest<>(
				Request.Method.POST,
				"https://river-portal.example/hzz/port/common/getLevelList.jhtml",
				RiverQueryParams.buildParams(-1,-1,""),
				BaseMasterLevel.class,
				createResponseListener(),
				createErrorListener());
		addRequest(request);

	}
	/**
	 * The current pageIndex and every filter field are read when the request is built, so callers
	 * must set pageIndex first.
	 */
	public final void loadRiverMessages() {
		GsonRequest<BaseRiverMessageList> request = new GsonRequest<>(
				Request.Method.POST,
				"https://river-portal.example/hzz/port/river/getRiverBaseInfoPageList.jhtml",
				RiverSearchParams.buildParams(pageIndex,riverTypeCode,riverName,masterLevelId,districtName,masterName),
				BaseRiverMessageList.class,
				createResponseListener(),
				createErrorListener());
		addRequest(request);
	}
//获取河湖类型
	public final void loadRiverTypes(){
		GsonRequest<BaseRiverTypeList> request=new GsonRequest<>(Request.Method.POST,
				"https://river-portal.example/hzz/port/common/getRiverTypeList.jhtml",
				SessionParams.buildParams(),
				BaseRiverTypeList.class,
				createResponseListener(),
				createErrorListener());
		addRequest(request);

	}
	//获取区域信息
	public final void loadDistricts(){
		GsonRequest<BaseDistrictList> request=new GsonRequest<>(Request.Method.POST,
				"https://river-portal.example/hzz/port/common/getDistrictList.jhtml",
				LevelParams.buildParams(),
				BaseDistrictList.class,
				createResponseListener(),
				createErrorListener());
		addRequest(request);
	}

	/**
	 * Increments before loading; the response or error handler decrements again if that page
	 * fails.
	 */
	@Override
	public void onLoadMore() {
		//上拉加载更多
		pageIndex++;
		loadRiverMessages();
	}

	/**
	 * Going back to page 1 makes the response handler replace the rows rather than append.
	 */
	@Override
	public void onRefresh() {
		//下拉刷新
		pageIndex = 1;
		loadRiverMessages();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rivers_message);
		ButterKnife.bind(this);
		// The activity listens for clicks on both header views, and onClick branches on the view
		// id.
		mBack.setOnClickListener(this);
		mPatrolRecordSelect.setOnClickListener(this);
		adapter = new RiverMessageAdapter(this);
		mListView.setAdapter(adapter);
		mListView.setAbOnListViewListener(this);
		// The list and the three option lists load in parallel; each option dialog is built only
		// when its reply arrives.
		loadRiverMessages();
		loadRiverTypes();
		loadMasterLevels();
		loadDistricts();
		// The filter dialog is built right away, so riverTypeText exists before the river-type
		// reply sets its text.
		initFilterDialog();
	}
/**
 * Inflates the filter form, keeps its fields and registers this activity for its buttons and row
 * clicks.
 */
public final void initFilterDialog(){
	View filterView = getLayoutInflater().inflate(R.layout.dialog_river_select_message, null);
	filterDialog = new Dialog(this,R.style.main_list_dialog);
	// -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
	filterDialog.setContentView(filterView, new ViewGroup.LayoutParams(-1, -2));
	this.riverTypeText=filterDialog.findViewById(R.id.river_type_spinner);
	this.masterTypeText=filterDialog.findViewById(R.id.river_master_type);
	this.areaText=filterDialog.findViewById(R.id.river_area);
	this.riverNameEdit=filterDialog.findViewById(R.id.input_river_name);
	this.masterNameEdit=filterDialog.findViewById(R.id.river_master_name);
	this.submitButton = filterDialog.findViewById(R.id.submit);
	this.resetButton = filterDialog.findViewById(R.id.reset);
	this.submitButton.setOnClickListener(this);
	this.resetButton.setOnClickListener(this);

	this.riverTypeLayout=filterDialog.findViewById(R.id.river_type_lin);
	this.masterLevelLayout=filterDialog.findViewById(R.id.river_master_lin);
	this.areaLayout=filterDialog.findViewById(R.id.river_area_lin) ;
	this.riverTypeLayout.setOnClickListener(this);
	this.masterLevelLayout.setOnClickListener(this);
	this.areaLayout.setOnClickListener(this);

	// Places the dialog at the top at full width, offset 50 dp down.
	Window dialogWindow = filterDialog.getWindow();
	dialogWindow.setGravity(Gravity.TOP);
	WindowManager.LayoutParams lp = dialogWindow.getAttributes();
	lp.x = 0;
	lp.y = dpToPx(this, 50.0F);
	lp.width = -1;
	lp.height = -2;
	filterDialog.onWindowAttributesChanged(lp);
	filterDialog.setCanceledOnTouchOutside(true);

}
	/**
	 * Handles the header taps, the three option rows that open their dialogs, and the filter
	 * form's reset and submit.
	 */
	@Override
	public void onClick(View v){
		super.onClick(v);
		switch (v.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.patrol_record_select://点击进入过滤对话框
				filterDialog.show();
				break;
			case R.id.river_type_lin:
				// The dialog is null until the river-type list loads, so an early tap does
				// nothing.
				if(riverTypeDialog!=null){
					riverTypeDialog.show();
				}
				break;
			case R.id.river_master_lin:
				if(masterLevelDialog!=null){
					masterLevelDialog.show();
				}
				break;
			case R.id.river_area_lin:
				if(districtDialog!=null){
					districtDialog.show();
				}
				break;
			// Reset does not reload; the list changes only on the next submit.
			case R.id.reset://点击重置

				this.riverNameEdit.setText("");//清空河湖名称
				this.riverTypeText.setText("不限");//清空河湖类型
				this.masterNameEdit.setText("");//清空河长名称
				// Skips any option list that has not loaded. Only index 0, "不限", is left
				// checked.
				for (int i=0;riverTypes!=null&&i<riverTypes.size();i++){
					if(i!=0){
						riverTypes.get(i).setChecked(false);
					}else {
						riverTypes.get(i).setChecked(true);
					}
				}
				this.masterTypeText.setText("不限");
				for (int i=0;masterLevels!=null&&i<masterLevels.size();i++){
					if(i!=0){
						masterLevels.get(i).setChecked(false);
					}else {
						masterLevels.get(i).setChecked(true);
					}
				}
				this.areaText.setText("不限");//清空区域
				for (int i=0;districts!=null&&i<districts.size();i++){
					if(i!=0){
						districts.get(i).setSelect(false);
					}else {
						districts.get(i).setSelect(true);
					}
				}
				riverTypeCode = "";
				riverName = "";
				masterLevelId = "";
				districtName = "";
				break;
			case R.id.submit://点击提交


				// Names come from the edit texts and the district from its label, with the "不限"
				// label mapped back to an empty filter. riverTypeCode and masterLevelId were set
				// earlier by the select methods.
				riverName = this.riverNameEdit.getText().toString();
				masterName=this.masterNameEdit.getText().toString();
				districtName=this.areaText.getText().toString() ;
				if(districtName.equals("不限")) {
					districtName = "";
				}
				if ( StringUtils.isEmpty(riverTypeCode)
						&& StringUtils.isEmpty(riverName)
						&& StringUtils.isEmpty(masterLevelId)
						&& StringUtils.isEmpty(districtName)){
					// Starts again at page 1 so the reply replaces the list instead of appending
					// to it.
					pageIndex = 1;
					//do load
					loadRiverMessages();
					filterDialog.dismiss();
				}else {
					//do load
					pageIndex = 1;
					loadRiverMessages();
					filterDialog.dismiss();
				}

				break;


		}
	}
/**
 * Picker for districts. Its constructor also creates districtAdapter, replacing any earlier
 * instance.
 */
public class DistrictDialog extends Dialog{
		public final Context context;
		public  ListView listView;
	public DistrictDialog(Context context) {
		super(context, R.style.dialog);
		this.context = context;
		initView();
		districtAdapter = new DialogDistrictAdapter(RiversAndLakesMessageActivity.this,2);
		listView.setAdapter(districtAdapter);
	}
	/**
	 * Inflates the shared list-dialog layout and sets its title. listView must be assigned here,
	 * before the constructor attaches the adapter.
	 */
	public final void initView() {
		View view = View.inflate(this.context, R.layout.content_list_dialog, null);
		this.listView = view.findViewById(R.id.lv);
		TextView listTitle = view.findViewById(R.id.list_dialog_title);
		listTitle.setText("选择河湖区域");
		setContentView(view);

	}

}

	/**
	 * Picker for master levels, built the same way; its constructor creates masterLevelAdapter.
	 */
	public class MasterLevelDialog extends Dialog{
		public final Context context;
		public  ListView listView;
		public MasterLevelDialog(Context context) {
			super(context, R.style.dialog);
			this.context = context;
			initView();
			masterLevelAdapter = new DialogMasterLevelAdapter(RiversAndLakesMessageActivity.this,4);
			listView.setAdapter(masterLevelAdapter);
		}
		public final void initView() {
			View view = View.inflate(this.context, R.layout.content_list_dialog, null);
			this.listView = view.findViewById(R.id.lv);
			TextView listTitle = view.findViewById(R.id.list_dialog_title);
			listTitle.setText("选择河长级别");
			setContentView(view);

		}
	}
/**
 * Picker for river types; its constructor creates riverTypeAdapter.
 */
public class RiverTypeDialog extends Dialog{
	public final Context context;
	public  ListView listView;
	public RiverTypeDialog (Context context) {
		super(context, R.style.dialog);
		this.context = context;
		initView();
		riverTypeAdapter = new DialogRiverTypeAdapter(RiversAndLakesMessageActivity.this,1);
		listView.setAdapter(riverTypeAdapter);
	}


	public final void initView() {
		View view = View.inflate(this.context, R.layout.content_list_dialog, null);
		this.listView = view.findViewById(R.id.lv);
		TextView listTitle = view.findViewById(R.id.list_dialog_title);
		listTitle.setText("选择河湖类型");
		setContentView(view);

	}
}
	/**
	 * Takes the tapped row index, which must be inside riverTypes. It checks only that row, sets
	 * riverTypeCode, updates the label and closes the dialog. Example: with four entries, position
	 * 2 unchecks rows 0, 1 and 3, checks row 2 and copies its code, while position 0 gives an
	 * empty code.
	 */
	public void selectRiverType(int postion) {
		int size = this.riverTypes.size();
		int i = 0;
		while (i < size) {
			if (i != postion) {
				this.riverTypes.get(i).setChecked(false);
			} else {
				this.riverTypes.get(i).setChecked(true);
			}

			// Runs on every pass, but each pass assigns the same value, taken from position.
			if(this.riverTypes.size() >0){
				if(postion!=0) {
					this.riverTypeCode = this.riverTypes.get(postion).getCode();
				}else{
					this.riverTypeCode ="";
				}
			}
			i++;
		}
		this.riverTypeText.setText(this.riverTypes.get(postion).getName());
		this.riverTypeAdapter.setRiverTypes(this.riverTypes);
		this.riverTypeAdapter.notifyDataSetChanged();
		this.riverTypeDialog.dismiss();
	}

	/**
	 * Works like selectRiverType but stores the level id as a string, and position 0 gives an
	 * empty masterLevelId.
	 */
	public void selectMasterLevel(int postion) {
		int size = this.masterLevels.size();
		int i = 0;
		while (i < size) {
			if (i != postion) {
				this.masterLevels.get(i).setChecked(false);
			} else {
				this.masterLevels.get(i).setChecked(true);
			}
			if(this.masterLevels.size()>0){
				if(postion!=0){
				this.masterLevelId=String.valueOf(this.masterLevels.get(postion).getId());
				}else {
					this.masterLevelId="";
				}
			}
			i++;
		}
		this.masterTypeText.setText(this.masterLevels.get(postion).getLevel());
		this.masterLevelAdapter.setLevels(this.masterLevels);
		this.masterLevelAdapter.notifyDataSetChanged();
		this.masterLevelDialog.dismiss();
	}

	/**
	 * Stores the district name rather than an id. Submit later rereads the name from areaText,
	 * which this method also sets.
	 */
	public void selectDistrict(int postion) {
		int size = this.districts.size();
		int i = 0;
		while (i < size) {
			if (i != postion) {
				this.districts.get(i).setSelect(false);
			} else {
				this.districts.get(i).setSelect(true);
			}

			if(this.districts.size()>0){
				if(postion!=0){
					this.districtName=String.valueOf(this.districts.get(postion).getName());
				}else {
					this.districtName="";
				}
			}
			i++;
		}
		this.areaText.setText(this.districts.get(postion).getName());
		this.districtAdapter.setDistricts(this.districts);
		this.districtAdapter.notifyDataSetChanged();
		this.districtDialog.dismiss();
	}
}
