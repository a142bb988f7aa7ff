/*
 * Shows the basic record of one water body inside a RelationActivity. onAttach keeps the host.
 * onCreateView binds the views, takes the host's River as a starting record and posts a detail
 * request built from its river and manager ids. On a successful reply, onResponseReceived replaces
 * river with the server's copy and calls showRiverInfo to fill the views, so showRiverInfo needs
 * bound views and a non-null river.
 */
package com.ixbefen.rivers.inspect.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;

import app.net.volley.GsonRequest;

import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseFragment;
import com.ixbefen.rivers.inspect.activity.RelationActivity;
import com.ixbefen.rivers.model.BaseRiver;
import com.ixbefen.rivers.model.River;

import app.util.StringUtils;
import app.util.ToastUtils;

import app.request3.ManagerAssignRequest;

import app.image.ImageUtils;

public class BaseInformationFragment extends BaseFragment {
    /**
     * Host activity, set in onAttach; the cast throws ClassCastException if the fragment is
     * attached to any other activity type.
     */
    public RelationActivity activity;
    /**
     * Record being shown: first the host's copy, then the one returned by the detail request.
     */
    public River river;

    @BindView(R.id.river_name)
    public TextView mRiverName;
    @BindView(R.id.river_area)
    public TextView mRiverArea;
    @BindView(R.id.river_start)
    public TextView mRiverStart;
    @BindView(R.id.river_end)
    public TextView mRiverEnd;
    @BindView(R.id.river_length)
    public TextView mRiverLength;
    @BindView(R.id.river_length_ll)
    public LinearLayout mRiverLengthLayout;
    @BindView(R.id.river_measure)
    public TextView mRiverMeasure;
    @BindView(R.id.river_measure_text)
    public TextView mRiverMeasureText;
    @BindView(R.id.government_time)
    public TextView mGovernmentTime;
    @BindView(R.id.government_time_lin)
    public LinearLayout mGovernmentTimeLin;
    @BindView(R.id.manager_remark_lin)
    public LinearLayout mManagerRemarkLin;
    @BindView(R.id.manger_remark)
    public TextView mManagerRemark;
    @BindView(R.id.river_iv)
    public ImageView mRiverIv;
    @BindView(R.id.river_detail)
    public TextView mRiverDetail;

    @Override
    public void onAttach(Activity activity) {
        // The host is cached here because onCreateView later reads the river from it.
        this.activity = (RelationActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_information, null);
        // Fills every @BindView field from the inflated view; all of them must be set before
        // showRiverInfo runs.
        ButterKnife.bind(this, view);
        // Only the ids of this first record are used, for the request; the views are not filled
        // from it.
        river = activity.getRiver();
        requestRiverDetail();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final void requestRiverDetail() {
        // The body carries the river id and the manager id, and the reply is parsed into
        // BaseRiver.
        GsonRequest<BaseRiver> request = new GsonRequest<>(Request.Method.POST, "https://www.service.example/hzz/port/river/getRiverDetailInfo.jhtml",
                ManagerAssignRequest.buildRequest(river.getRiverId(), river.getManagerId()), BaseRiver.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    public final void showRiverInfo() {
        // Type 1 is a reservoir and type 2 a lake; neither shows a length
        if (river.getRiverTypeID() == 1) {
            // For types 1 and 2 the length row is hidden and only the area label changes; any
            // other type id, including 3, shows the length row with the third area label.
            mRiverLengthLayout.setVisibility(View.GONE);
            mRiverMeasureText.setText("水库面积");
        } else if (river.getRiverTypeID() == 2) {
            mRiverLengthLayout.setVisibility(View.GONE);
            mRiverMeasureText.setText("湖泊面积");
        } else {
            mRiverLengthLayout.setVisibility(View.VISIBLE);
            mRiverMeasureText.setText("流域面积");
        }
        mRiverName.setText(river.getRiverName());
        mRiverArea.setText(river.getDistrict());
        mRiverStart.setText(river.getStartPoint());
        mRiverEnd.setText(river.getEndPoint());
        // Each optional row is hidden when its value is empty, so no blank label is left on
        // screen.
        if (StringUtils.isEmpty(river.getManagerRemark())) {
            mManagerRemarkLin.setVisibility(View.GONE);
        } else {
            mManagerRemarkLin.setVisibility(View.VISIBLE);
            mManagerRemark.setText(river.getManagerRemark());
        }
        if (StringUtils.isEmpty(river.getResolveTime())) {
            mGovernmentTimeLin.setVisibility(View.GONE);
        } else {
            mGovernmentTime.setText(river.getResolveTime());
            mGovernmentTimeLin.setVisibility(View.VISIBLE);
        }
        // Length and area get a unit suffix only when present, e.g. "12.5" becomes "12.5公里"; an
        // empty value clears the text instead of leaving a bare unit.
        if (!StringUtils.isEmpty(river.getRiverLen())) {
            mRiverLength.setText(river.getRiverLen() + "公里");
        } else {
            mRiverLength.setText("");
        }

        if (!StringUtils.isEmpty(river.getWaterShed())) {
            mRiverMeasure.setText(river.getWaterShed() + "平方公里");
        } else {
            mRiverMeasure.setText("");
        }
        if (StringUtils.isEmpty(river.getRiverPic())) {
            mRiverIv.setVisibility(View.GONE);
        } else {
            mRiverIv.setVisibility(View.VISIBLE);
            // The tag records which picture address this view expects, and the same address and
            // view are passed to the image listener.
            mRiverIv.setTag(river.getRiverPic());
            ImageUtils.loadImage(river.getRiverPic(), ImageUtils.createImageListener(river.getRiverPic(), mRiverIv, null));
        }
        if (StringUtils.isEmpty(river.getDiscription())) {
            mRiverDetail.setVisibility(View.GONE);
        } else {
            mRiverDetail.setVisibility(View.VISIBLE);
            // Both line-break spellings become newlines, e.g. "a<br />b<br/>c" shows as three
            // lines; other tags are left as text.
            mRiverDetail.setText(river.getDiscription().replaceAll("<br />", "\n").replaceAll("<br/>", "\n"));
        }
    }

    @Override
    public void onResponseReceived(BaseModel result) {
        super.onResponseReceived(result);
        // Other model types are ignored here, after the base class has seen them.
        if (result instanceof BaseRiver) {
            BaseRiver riverList = (BaseRiver) result;
            if (riverList.getResultCode() == 0) {
                // The server's record replaces the host's copy, so later reads of river see the
                // detailed fields.
                river = riverList.getData();
                showRiverInfo();
            } else if (riverList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
    }
}
