/*
 * Shows one complaint or proposal record and its pictures, fetched by the id passed in the
 * launching intent. onCreate binds the views and installs the picture grid adapter, then sends two
 * POST requests. Both replies come back through onResponseReceived, which tells them apart by
 * model type: the detail reply fills riverComplain and the labels, and the picture reply fills the
 * grid. The submit button opens the handling screen for the loaded record, and a matching result
 * from that screen closes this one as well.
 */
package com.ixbefen.rivers.inspect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.net.volley.GsonRequest;

import com.android.volley.Request;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.NoScrollGridView;
import com.ixbefen.rivers.activity.ViewPicturesActivity;
import com.ixbefen.rivers.inspect.adapter.HandelDetailGridAdapter;
import com.ixbefen.rivers.inspect.model.BaseHandlePictureUrl;
import com.ixbefen.rivers.inspect.model.BaseRiverComplain;
import com.ixbefen.rivers.inspect.model.Photo;
import com.ixbefen.rivers.inspect.model.RiverComplain;

import java.util.ArrayList;

import app.session.SessionManager;

import app.request3.ComplainDetailRequest;
import app.request3.ComplainQueryRequest;

public class HandleComplaintDetailActivity extends BaseActivity {
	//返回
	@BindView(R.id.back)
	public ImageView mBack;
	@BindView(R.id.submit)
	public TextView mSubmit;
	@BindView(R.id.river_name)
	public TextView mRiverName;
	@BindView(R.id.river_type_iv)
	public ImageView mRiverTypeIv;
	@BindView(R.id.time)
	public TextView mTime;
	@BindView(R.id.handle_type)
	public TextView mHandleType;
	@BindView(R.id.complaint_main)
	public TextView mComplaintMain;
	@BindView(R.id.complaint_detail)
	public TextView mComplaintDetail;
	@BindView(R.id.complaint_persion)
	public TextView mComplaintPersion;
	@BindView(R.id.gridView)
	public NoScrollGridView mGridView;

	@BindView(R.id.complaint_phone)
	public TextView mComplaintPhone;
	@BindView(R.id.river_master)
	public TextView mRiverMaster;
	@BindView(R.id.river_type)
	public TextView mRiverType;
	@BindView(R.id.complaint_distributor)
	public TextView mComplaintDistributor;
	@BindView(R.id.complaint_distributor_time)
	public TextView mComplaintDistributorTime;
	@BindView(R.id.complaint_distributor_shuoming)
	public TextView mComplaintDistributorShuoming;
	@BindView(R.id.complaint_handle_person)
	public TextView mComplaintHandlePerson;
	@BindView(R.id.complaint_handle_time)
	public TextView mComplaintHandleTime;
	@BindView(R.id.complaint_handle_detail)
	public TextView mComplaintHandleDetail;
	@BindView(R.id.master_river_name)
	public TextView mMasterRiverName;

	public HandelDetailGridAdapter pictureAdapter;

	/**
	 * Rebuilt from pictureUrls on each openPictureViewer call and passed whole as the "listobj"
	 * extra.
	 */
	public ArrayList<Photo> photos = new ArrayList<>();

	/**
	 * Stays null until a picture reply arrives with data.
	 */
	public ArrayList<String> pictureUrls;

	public String complaintId;

	/**
	 * Null until the detail reply succeeds; onClick checks it before opening the handling screen.
	 */
	public RiverComplain riverComplain;

	@Override
	public void onResponseReceived(BaseModel r) {
		super.onResponseReceived(r);
		// Both requests share this listener, so the reply type picks the branch; a nonzero result
		// code leaves the screen as it is.
		if (r instanceof BaseHandlePictureUrl) {
			BaseHandlePictureUrl base = (BaseHandlePictureUrl) r;
			if (base.getResultCode() == 0) {
				// A null list hides the grid; an empty but non-null list keeps it visible with no
				// cells.
				if (base.getData() != null) {
					mGridView.setVisibility(View.VISIBLE);
					pictureUrls = base.getData();
					pictureAdapter.setItems(pictureUrls);
					pictureAdapter.notifyDataSetChanged();
				} else {
					mGridView.setVisibility(View.GONE);
				}


			}
		}
		if (r instanceof BaseRiverComplain) {
			BaseRiverComplain base = (BaseRiverComplain) r;
			if (base.getResultCode() == 0) {
				riverComplain = base.getData();
				bindComplaintDetail();
			}
		}
	}

	/**
	 * 打开图片预览窗口
	 */
	public void openPictureViewer() {
		// Cleared first so that repeated openings don't pile up duplicates; each photo's eventId
		// is its index in pictureUrls, so the third url gets 2.
		photos.clear();
		for (int i = 0; i < pictureUrls.size(); i++) {
			Photo photo = new Photo();
			photo.setFilepath(pictureUrls.get(i));
			photo.setEventId(i);
			photos.add(photo);
		}

		Intent intent = new Intent(this, ViewPicturesActivity.class);
		intent.putExtra("listobj", photos);
		startActivity(intent);
	}

	public final void requestComplaintDetail() {
		// The reply is parsed into BaseRiverComplain and handed to onResponseReceived; failures go
		// to the shared error listener.
		addRequest(new GsonRequest<BaseRiverComplain>(Request.Method.POST, "https://www.rivers.example/hzz/port/riverComplain/getRiverComplainById.jhtml", ComplainDetailRequest.buildRequest(complaintId), BaseRiverComplain.class,
				createResponseListener(), createErrorListener()));
	}

	public final void requestPictureList() {
		addRequest(new GsonRequest<BaseHandlePictureUrl>(Request.Method.POST, "https://www.rivers.example/hzz/port/riverComplain/getComplainPicList.jhtml", ComplainQueryRequest.buildRequest(complaintId),
				BaseHandlePictureUrl.class, createResponseListener(), createErrorListener()));
	}

	public final void bindComplaintDetail() {
		mRiverName.setText(riverComplain.getRiverName());
		// Only typeId 1 picks the complaint icon; any other value, including unknown ones, shows
		// the proposal icon.
		if (riverComplain.getTypeId() == 1) {
			mRiverTypeIv.setImageResource(R.mipmap.icon_complaint);
		} else {
			mRiverTypeIv.setImageResource(R.mipmap.icon_proposal);
		}
		mTime.setText(riverComplain.getComplainTime());
		mRiverType.setText(riverComplain.getLevel());
		// Only handleCode 2 keeps the submit button visible; every other code marks the record
		// handled and hides the button, so it can't be handled again from here.
		if (riverComplain.getHandleCode() == 2) { //未完成
			mHandleType.setText("未完成");
		} else {
			mHandleType.setText("已处理");
			mSubmit.setVisibility(View.GONE);
		}

		mComplaintMain.setText(riverComplain.getTopic());
		mComplaintDetail.setText(riverComplain.getContents());
		mComplaintPersion.setText(riverComplain.getComplainName());
		mComplaintPhone.setText(riverComplain.getComplainPhone());
		mMasterRiverName.setText(riverComplain.getRiverName());
		// This line shows the logged-in user's name from the session, not a field of the record.
		mRiverMaster.setText(SessionManager.getInstance().getUser().getName());
		mComplaintDistributor.setText(riverComplain.getDispatcherName());
		mComplaintDistributorTime.setText(riverComplain.getDispatchTime());
		mComplaintDistributorShuoming.setText(riverComplain.getDispatchDescribe());
		mComplaintHandlePerson.setText(riverComplain.getHandelPersonName());
		mComplaintHandleTime.setText(riverComplain.getHandleTime());
		mComplaintHandleDetail.setText(riverComplain.getHandleContent());

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_handle_complaint_detail);
		ButterKnife.bind(this);
		mBack.setOnClickListener(this);
		mSubmit.setOnClickListener(this);

		// The adapter must exist before the requests are sent, since the picture reply writes
		// straight into it.
		pictureAdapter = new HandelDetailGridAdapter(this);
		mGridView.setAdapter(pictureAdapter);

		complaintId = getIntent().getStringExtra("complaintId");
		// Without an id there is nothing to ask for, so the screen closes before any request is
		// sent.
		if (complaintId==null){
			finish();
			return;
		}
		requestComplaintDetail();
		requestPictureList();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 1000 is the request code used when opening the handling screen; only result 1001 from it
		// closes this screen too, and other results leave it open.
		if (requestCode == 1000 && resultCode == 1001) {
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.submit:
				// Taps that come before the detail reply has arrived are ignored.
				if (riverComplain == null) {
					break;
				}
				Intent handleItent = new Intent(this, HandleComplaintActivity.class);
				// The record's own id, not the complaintId from the intent, is sent under the key
				// "complainId".
				handleItent.putExtra("complainId", riverComplain.getComplainId());
				startActivityForResult(handleItent, 1000);


				break;
		}
	}
}
