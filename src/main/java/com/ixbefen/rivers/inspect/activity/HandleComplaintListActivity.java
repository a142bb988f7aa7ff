/*
 * Lists river complaints page by page with pull-to-refresh and load-more, filtered by a tab
 * category, a type and an optional date range. Every load goes through requestComplaintList, which
 * sends the current pageNo, complaintType, category, startDate and endDate, so callers change
 * those fields first and then call it. Replies and network failures come back through
 * onResponseReceived and handleError, which replace or extend the adapter's rows depending on
 * whether pageNo is 1, and step pageNo back when a later page fails. The filter dialog only edits
 * the shared fields; the list reloads on its OK button, on a tab change, and whenever the screen
 * resumes.
 */
package com.ixbefen.rivers.inspect.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.abview.AbPullListView;
import com.ixbefen.rivers.inspect.model.BaseRiverComplainList;
import com.ixbefen.rivers.inspect.model.RiverComplain;
import com.ixbefen.rivers.message.adapter.HandleComplaintAdapter;

import app.util.ToastUtils;

import com.ixbefen.base.view.abview.AbOnListViewListener;

import app.net.volley.GsonRequest;

import app.request3.RiverStatusPageRequest;

import java.util.ArrayList;
import java.util.Calendar;

public class HandleComplaintListActivity extends BaseActivity implements AbOnListViewListener {

	//返回
	@BindView(R.id.back)
	public ImageView mBack;
	//筛选
	@BindView(R.id.patrol_record_select)
	public ImageView mSelect;
	//简报
	@BindView(R.id.jianbao_lin)
	public LinearLayout mJianbaoLin;
	@BindView(R.id.jianbao_lin_tv)
	public TextView mJianbaoLinTv;
	@BindView(R.id.jianbao_lin_hint)
	public TextView mJianbaoLinHint;
	//新闻动态
	@BindView(R.id.xinwendongtai)
	public LinearLayout mXinwendongtai;
	@BindView(R.id.xinwendongtai_tv)
	public TextView mXinwendongtaiTv;
	@BindView(R.id.xinwendongtai_hint)
	public TextView mXinwendongtaiHint;
	//无数据
	@BindView(R.id.emptyShow)
	public TextView mEmptyView;
	//列表
	@BindView(R.id.activity_patrol_record)
	public AbPullListView mListView;

	/**
	 * Built once in onCreate and reused; the view fields on the next two lines belong to it and
	 * are null until createFilterDialog runs.
	 */
	public Dialog filterDialog;
	public TextView okButton, startTimeView, endTimeView, complaintTab, proposalTab, allTab;
	public LinearLayout startTimeLayout, endTimeLayout;
	/**
	 * Empty until a date is picked and sent as they are, so an unpicked bound goes out as an empty
	 * string.
	 */
	public String startDate = "", endDate = "";
	/**
	 * Today's date, read in onCreate, with the month 0-based as both Calendar and DatePickerDialog
	 * use it; each picker opens on this date.
	 */
	public int year, month, day;
	/**
	 * Ids passed to showDialog and matched again in onCreateDialog.
	 */
	public final int startDialogId = 1, endDialogId = 2;
	/**
	 * pageNo is 1-based. complaintType is 1 for complaints, 2 for proposals and -1 for both (no
	 * typeId is sent). category is 1 for the jianbao tab and 2 for the xinwendongtai tab.
	 */
	public int pageNo = 1;
	public int complaintType = 1;
	public int category = 1;

	/**
	 * Holds only the latest page from the server; the adapter keeps the rows gathered so far.
	 */
	public ArrayList<RiverComplain> complains;

	public HandleComplaintAdapter adapter;

	@Override
	public void onResponseReceived(BaseModel r) {
		super.onResponseReceived(r);
		if (r instanceof BaseRiverComplainList){
			BaseRiverComplainList baseRecord = (BaseRiverComplainList) r;
			if (baseRecord.getResultCode() == 0) {
				complains = baseRecord.getData();
				// Page 1 replaces the rows; any later page appends to them.
				if (pageNo == 1) {
					if (complains.size() > 0) {
						mEmptyView.setVisibility(View.GONE);
						mListView.setVisibility(View.VISIBLE);
						adapter.setComplains(complains);
						adapter.notifyDataSetChanged();
						mListView.stopRefresh();
					} else {
						mEmptyView.setVisibility(View.VISIBLE);
						mListView.setVisibility(View.GONE);
						mListView.setEmptyView(mEmptyView);
						adapter.setComplains(new ArrayList<RiverComplain>());
						adapter.notifyDataSetChanged();
						mListView.stopRefresh();
					}
				}else {
					adapter.addComplains(complains);
					adapter.notifyDataSetChanged();
					mListView.stopLoadMore();
				}
			} else if (baseRecord.getResultCode() == -1) {
				ToastUtils.showToast(R.string.get_out);
				logout();
			}else {
				// Any other failing code on page 1 swaps in a fresh, empty adapter; on a later
				// page pageNo steps back so the next load-more asks for the same page again.
				if (pageNo == 1){
					mListView.stopRefresh();
					adapter = new HandleComplaintAdapter(this);
					mListView.setAdapter(adapter);
					mListView.setEmptyView(mEmptyView);
				} else {
					pageNo--;
					mListView.stopLoadMore();
				}
			}

		}
	}

	@Override
	public void handleError(NetworkResponse error) {
		super.handleError(error);
		// Same rollback as for a failing result code: if page 3 fails, pageNo returns to 2 and the
		// footer spinner stops; on page 1 only the refresh header stops.
		if (pageNo != 1) {
			pageNo--;
			mListView.stopLoadMore();
		} else {
			mListView.stopRefresh();
		}
	}

	public final void requestComplaintList() {
		// Parameters are read when this runs, so each filter field must be set before calling.
		addRequest(new GsonRequest<BaseRiverComplainList>(Request.Method.POST, "https://www.rivers.example/hzz/port/riverComplain/getRiverComplainList.jhtml",
				RiverStatusPageRequest.buildRiverStatusPageParams(pageNo, complaintType, category, startDate, endDate), BaseRiverComplainList.class, createResponseListener(),
				createErrorListener()));
	}

	public final void createFilterDialog() {
		LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(R.layout.dialog_handle_compaint, null);
		filterDialog = new Dialog(this, R.style.dialog);
		filterDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		okButton = filterDialog.findViewById(R.id.ok);
		startTimeLayout = filterDialog.findViewById(R.id.start_time_lin);
		endTimeLayout = filterDialog.findViewById(R.id.end_time_lin);
		startTimeView = filterDialog.findViewById(R.id.start_time);
		endTimeView = filterDialog.findViewById(R.id.end_time);
		complaintTab = filterDialog.findViewById(R.id.complaint);
		proposalTab = filterDialog.findViewById(R.id.proposal);
		allTab = filterDialog.findViewById(R.id.all);

		startTimeLayout.setOnClickListener(this);
		endTimeLayout.setOnClickListener(this);
		complaintTab.setOnClickListener(this);
		proposalTab.setOnClickListener(this);
		allTab.setOnClickListener(this);
		okButton.setOnClickListener(this);

		Window dialogWindow = filterDialog.getWindow();
		dialogWindow.setGravity(Gravity.TOP);
		WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
		layoutParams.x = 0;
		// The dialog opens full width, pinned to the top and pushed 50dp down from it.
		layoutParams.y = dp2px(this, 50);
		layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		// Applies the changed attributes to the dialog's window.
		filterDialog.onWindowAttributesChanged(layoutParams);
		filterDialog.setCanceledOnTouchOutside(true);
	}

	@Override
	public void onLoadMore() {
		// Incremented before the request; both failure paths undo this step.
		pageNo++;
		requestComplaintList();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.patrol_record_select:
				// The dialog already exists from onCreate.
				filterDialog.show();
				break;
			case R.id.jianbao_lin:
				category = 1;
				mJianbaoLinTv.setTextColor(getResources().getColor(R.color.colorPrimary));
				mXinwendongtaiTv.setTextColor(getResources().getColor(R.color.normal_text_color));
				mJianbaoLinHint.setVisibility(View.VISIBLE);
				mXinwendongtaiHint.setVisibility(View.GONE);
				// Switching tabs restarts at page 1 so the reply replaces the other tab's rows
				// instead of appending to them.
				pageNo = 1;
				requestComplaintList();
				break;
			case R.id.xinwendongtai:
				category = 2;
				mJianbaoLinTv.setTextColor(getResources().getColor(R.color.normal_text_color));
				mXinwendongtaiTv.setTextColor(getResources().getColor(R.color.colorPrimary));
				mJianbaoLinHint.setVisibility(View.GONE);
				mXinwendongtaiHint.setVisibility(View.VISIBLE);
				pageNo = 1;
				requestComplaintList();

				break;
			// Type and date changes made in the dialog take effect only here, as a fresh page-1
			// load.
			case R.id.ok:
				filterDialog.dismiss();
				pageNo = 1;
				requestComplaintList();
				break;
			case R.id.start_time_lin:
				// showDialog builds the picker through onCreateDialog on first use, and later
				// calls reuse that same dialog instance.
				showDialog(startDialogId);
				break;
			case R.id.end_time_lin:
				showDialog(endDialogId);
				break;
			case R.id.complaint:
				// Type taps only set complaintType and highlight the choice; no request is sent
				// until OK.
				complaintType = 1;
				complaintTab.setBackgroundResource(R.drawable.checked);
				proposalTab.setBackgroundResource(R.drawable.unchecked);
				allTab.setBackgroundResource(R.drawable.unchecked);
				break;
			case R.id.proposal:
				complaintType = 2;
				complaintTab.setBackgroundResource(R.drawable.unchecked);
				proposalTab.setBackgroundResource(R.drawable.checked);
				allTab.setBackgroundResource(R.drawable.unchecked);
				break;
			case R.id.all:
				complaintType = -1;
				complaintTab.setBackgroundResource(R.drawable.unchecked);
				proposalTab.setBackgroundResource(R.drawable.unchecked);
				allTab.setBackgroundResource(R.drawable.checked);
				break;
			default:
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_handle_complaint_list);
		ButterKnife.bind(this);
		mBack.setOnClickListener(this);
		mSelect.setOnClickListener(this);
		mJianbaoLin.setOnClickListener(this);
		mXinwendongtai.setOnClickListener(this);
		// The adapter is set before any request, since replies write into it.
		adapter = new HandleComplaintAdapter(this);
		mListView.setAdapter(adapter);
		mListView.setAbOnListViewListener(this);
		// Built here so that the filter icon can show it directly.
		createFilterDialog();
		// No request is sent here: the first load comes from onResume, which runs after onCreate.
		Calendar calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);
	}

	@Override
	public void onRefresh() {
		pageNo = 1;
		requestComplaintList();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads every time the screen comes back to the front, using the current filters and
		// starting again from the first page.
		pageNo = 1;
		requestComplaintList();
	}

	@Override
	public Dialog onCreateDialog(int id) {
		// Only the two picker ids produce a dialog; any other id yields null.
		switch (id) {
			case startDialogId:
				return new DatePickerDialog(this, startDateListener, year, month, day);
			case endDialogId:
				return new DatePickerDialog(this, endDateListener, year, month, day);
		}

		return null;
	}

	public DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			// Builds year-MM-dd: monthOfYear is 0-based, so it is shifted by one and zero-padded,
			// as is the day; monthOfYear 2 with dayOfMonth 5 gives "03" and "05" after the year.
			StringBuffer buffer = new StringBuffer();
			buffer.append(year);
			buffer.append("-");
			if (monthOfYear + 1 < 10) {
				buffer.append("0");
				buffer.append(monthOfYear + 1);
				buffer.append("-");
			} else {
				buffer.append(monthOfYear + 1);
				buffer.append("-");
			}

			if (dayOfMonth < 10) {
				buffer.append("0");
				buffer.append(dayOfMonth);
			} else {
				buffer.append(dayOfMonth);
			}
			startTimeView.setText(buffer.toString());
			// Stored for the next request only; the list is not reloaded until OK is pressed.
			startDate = buffer.toString();
		}
	};

	public DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			// Same formatting as startDateListener, stored as the end of the range.
			StringBuffer buffer = new StringBuffer();
			buffer.append(year);
			buffer.append("-");
			if (monthOfYear + 1 < 10) {
				buffer.append("0");
				buffer.append(monthOfYear + 1);
				buffer.append("-");
			} else {
				buffer.append(monthOfYear + 1);
				buffer.append("-");
			}
			if (dayOfMonth < 10) {
				buffer.append("0");
				buffer.append(dayOfMonth);
			} else {
				buffer.append(dayOfMonth);
			}
			endTimeView.setText(buffer.toString());
			endDate = buffer.toString();
		}
	};

	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public static int dp2px(Context context, float dpValue) {
		// Adding 0.5 before truncating rounds to the nearest pixel: 50dp at density 1.5 gives
		// 75.5, cast to 75, while at 2.75 it gives 138.0, cast to 138.
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}
}
