/*
 * Handles the server reply to a picture delete sent by DeletePictureAction, reading the activity,
 * picture and type back from that action. On result code 0 it removes the picture from the adapter
 * chosen by type, refreshes that grid and shows a success toast.
 */
package com.ixbefen.rivers.myriver.activity;

import com.android.volley.Response;
import com.ixbefen.rivers.model.BaseBean;

import app.util.ToastUtils;

public class DeleteResponseListener implements Response.Listener<BaseBean> {
  public final com.ixbefen.rivers.myriver.activity.DeletePictureAction action;

  public DeleteResponseListener(com.ixbefen.rivers.myriver.activity.DeletePictureAction action) {
    this.action = action;
  }

  @Override
  public void onResponse(final BaseBean response) {
    if (response.getResultCode() == 0) {
      switch (action.type) {
        case 2:
          EventOutReportingActivity.getPictureAdapter(action.activity).removePicture(action.picture);
          EventOutReportingActivity.getPictureAdapter(action.activity).notifyDataSetChanged();
          break;
        default:
          EventOutReportingActivity.getMeasuresPictureAdapter(action.activity).removePicture(action.picture);
          EventOutReportingActivity.getMeasuresPictureAdapter(action.activity).notifyDataSetChanged();
          break;
      }
      ToastUtils.showToast("删除成功");
    } else if (response.getResultCode() == 1) {
      ToastUtils.showToast(response.getResultMessage());
    }
  }
}
