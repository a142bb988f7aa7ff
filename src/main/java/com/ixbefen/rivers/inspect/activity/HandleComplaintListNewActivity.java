/*
 * Shows complaints in two tabs, untreated and handled, and offers a filter dialog anchored near
 * the top of the screen. onCreate builds the two fragments, the pager adapter and the dialog. It
 * registers the activity as click listener on the back icon, the select icon and the dialog's
 * controls, so their clicks all arrive in onClick. The dialog's choices are kept in selectedType,
 * startDate and endDate. Pressing OK sends the same values to both fragments through
 * filterComplaints. Date pickers come from onCreateDialog through the activity's managed-dialog
 * calls and open on the date captured in onCreate.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.inspect.adapter.TitleFragmentPagerAdapter;
import com.ixbefen.rivers.inspect.fragment.AlreadyHandleFragment;
import com.ixbefen.rivers.inspect.fragment.UntreatedHandleFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HandleComplaintListNewActivity extends BaseActivity
{

	@BindView(R.id.back)
	public ImageView mBack;
	@BindView(R.id.patrol_record_select)
	public ImageView mSelect;
	@BindView(R.id.tab)
	public TabLayout mTab;
	@BindView(R.id.viewpager)
	public ViewPager mViewpager;
	/**
	 * Built once in initHandleDialog and shown again on each press of the select icon; the view
	 * fields below are looked up from it.
	 */
	public Dialog handleDialog;
	public TextView okView;
	public LinearLayout startTimeLayout, endTimeLayout;
	public TextView startTimeView, endTimeView;
	public TextView complaintView, proposalView, allView;
	/**
	 * Empty until the matching picker is used, so a bound that was never chosen reaches the
	 * fragments as an empty string.
	 */
	public String startDate = "", endDate = "";
	/**
	 * 1 after tapping complaint, 2 after proposal, and -1 after all or before any choice.
	 */
	public int selectedType = -1;
	public UntreatedHandleFragment untreatedFragment;
	public AlreadyHandleFragment alreadyFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_handle_complaint_new_list);
		ButterKnife.bind(this);
		List<Fragment> fragments = new ArrayList<>();
		untreatedFragment = new UntreatedHandleFragment();
		alreadyFragment = new AlreadyHandleFragment();
		fragments.add(untreatedFragment);
		fragments.add(alreadyFragment);
		// Titles are given in the same order as the fragments, untreated first and handled second.
		TitleFragmentPagerAdapter titleFragmentPagerAdapter = new TitleFragmentPagerAdapter(
				getSupportFragmentManager(), fragments, new String[]{"未处理", "已处理"});
		mViewpager.setAdapter(titleFragmentPagerAdapter);
		mTab.setupWithViewPager(mViewpager);
		mBack.setOnClickListener(this);
		mSelect.setOnClickListener(this);
		initHandleDialog();
		// Captured once, so each picker opens on the date the screen was created.
		Calendar calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/** Converts a dp value to pixels, rounded to the nearest pixel. */
	public static int dpToPx(Context context, float dpValue) {
		// Adding 0.5 before truncation rounds positive values, e.g. 50dp at density 1.75 gives
		// 87.5 + 0.5 = 88.
		return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	private void initHandleDialog() {
		// Inflated without a parent, so the size comes from the params passed to setContentView.
		View view = getLayoutInflater().inflate(R.layout.dialog_handle_compaint,
				null);
		handleDialog = new Dialog(this,
				R.style.main_list_dialog);
		handleDialog.setContentView(view, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// These lookups go through the dialog and only find views after setContentView above.
		okView = handleDialog.findViewById(R.id.ok);
		startTimeLayout = handleDialog.findViewById(R.id.start_time_lin);
		endTimeLayout = handleDialog.findViewById(R.id.end_time_lin);
		startTimeView = handleDialog.findViewById(R.id.start_time);
		endTimeView = handleDialog.findViewById(R.id.end_time);
		complaintView = handleDialog.findViewById(R.id.complaint);
		proposalView = handleDialog.findViewById(R.id.proposal);
		allView = handleDialog.findViewById(R.id.all);
		startTimeLayout.setOnClickListener(this);
		endTimeLayout.setOnClickListener(this);
		complaintView.setOnClickListener(this);
		proposalView.setOnClickListener(this);
		allView.setOnClickListener(this);
		okView.setOnClickListener(this);
		// Anchors the dialog at the top, offset 50dp down and full width;
		// onWindowAttributesChanged applies the edited attributes.
		Window dialogWindow = handleDialog.getWindow();
		dialogWindow.setGravity(Gravity.TOP);
		WindowManager.LayoutParams lp = dialogWindow
				.getAttributes();
		lp.x = 0; // Absolute position
		lp.y = dpToPx(this, 50f); // Position from the top
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		handleDialog.onWindowAttributesChanged(lp);
		handleDialog.setCanceledOnTouchOutside(true);

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.back:
				this.finish();
				break;
			case R.id.patrol_record_select:
				handleDialog.show();
				break;
			case R.id.start_time_lin:
				// The literals 1 and 2 must equal startDialogId and endDialogId, which
				// onCreateDialog switches on; Activity builds each managed dialog on first show
				// and reuses it.
				showDialog(1);
				break;
			case R.id.end_time_lin:
				showDialog(2);
				break;
			case R.id.complaint:
				// Each type option sets its code and swaps backgrounds so only the tapped option
				// shows as checked.
				selectedType = 1;
				complaintView.setBackgroundResource(R.drawable.checked);
				proposalView.setBackgroundResource(R.drawable.unchecked);
				allView.setBackgroundResource(R.drawable.unchecked);
				break;
			case R.id.proposal:
				selectedType = 2;
				complaintView.setBackgroundResource(R.drawable.unchecked);
				proposalView.setBackgroundResource(R.drawable.checked);
				allView.setBackgroundResource(R.drawable.unchecked);
				break;
			case R.id.all:
				selectedType = -1;
				complaintView.setBackgroundResource(R.drawable.unchecked);
				proposalView.setBackgroundResource(R.drawable.unchecked);
				allView.setBackgroundResource(R.drawable.checked);
				break;
			case R.id.ok:
				handleDialog.dismiss();
				// Both tabs get the same type and date bounds, with the literal 1 as first
				// argument.
				untreatedFragment.filterComplaints(1, selectedType, startDate, endDate);
				alreadyFragment.filterComplaints(1, selectedType, startDate, endDate);
				break;
			default:
				break;
		}
	}

	public int year;
	public int month;
	public int day;
	/**
	 * These are compile-time constants, which lets them serve as case labels in onCreateDialog.
	 */
	public final int startDialogId = 1;
	public final int endDialogId = 2;

	@Override
	public Dialog onCreateDialog(int id) {

		switch (id) {
			case startDialogId:
				return new DatePickerDialog(this, startDateListener, year, month, day);
			case endDialogId:
				return new DatePickerDialog(this, endDateListener, year, month, day);
		}
		// Any other id produces no dialog.
		return null;
	}

	public DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {

		public void onDateSet(DatePicker view, int year, int monthOfYear,
							  int dayOfMonth) {
			// Builds yyyy-MM-dd. DatePicker months are zero-based, so monthOfYear 8 is written as
			// 09, and days below 10 get a leading zero.
			StringBuffer date = new StringBuffer();
			date.append(year);
			date.append("-");
			if (monthOfYear + 1 < 10) {
				date.append("0");
				date.append(monthOfYear + 1).append("-");
			} else {
				date.append(monthOfYear + 1).append("-");
			}
			if (dayOfMonth < 10) {
				date.append("0");
				date.append(dayOfMonth);
			} else {
				date.append(dayOfMonth);
			}
			startTimeView.setText(date.toString());
			// This string is what OK passes to the fragments; the label shows the same text.
			startDate = date.toString();
		}
	};

	/**
	 * Same formatting as startDateListener, but fills the end label and endDate.
	 */
	public DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {

		public void onDateSet(DatePicker view, int year, int monthOfYear,
							  int dayOfMonth) {
			StringBuffer date = new StringBuffer();
			date.append(year);
			date.append("-");
			if (monthOfYear + 1 < 10) {
				date.append("0");
				date.append(monthOfYear + 1).append("-");
			} else {
				date.append(monthOfYear + 1).append("-");
			}
			if (dayOfMonth < 10) {
				date.append("0");
				date.append(dayOfMonth);
			} else {
				date.append(dayOfMonth);
			}
			endTimeView.setText(date.toString());
			endDate = date.toString();
		}
	};
}
