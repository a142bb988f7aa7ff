/*
 * Deletes one picture from the reporting screen once a dialog confirms it. A picture with no
 * server path is taken out of its grid adapter at once. A picture with a path is sent to the
 * server as a POST delete, and DeleteResponseListener removes it from the grid only if the reply
 * reports success. The type field picks which of the two adapters is touched, the same way in both
 * places.
 */
package com.ixbefen.rivers.myriver.activity;

import com.android.volley.Request;
import com.ixbefen.base.dialog.DialogBuilder;
import com.ixbefen.rivers.model.BaseBean;
import com.ixbefen.rivers.myriver.model.ProblemPicture;

import app.net.volley.GsonRequest;
import app.request.FileDeleteParams;

import app.util.StringUtils;
import app.util.ToastUtils;

public class DeletePictureAction implements DialogBuilder.ClickCallback {

    public final com.ixbefen.rivers.myriver.activity.EventOutReportingActivity activity;
    public final ProblemPicture picture;
    /**
     * Type 2 picks getPictureAdapter, and any other value picks getMeasuresPictureAdapter.
     * DeleteResponseListener uses the same mapping.
     */
    public final int type;

    public DeletePictureAction(final EventOutReportingActivity activity, final ProblemPicture picture,
                               final int type) {
        this.activity = activity;
        this.picture = picture;
        this.type = type;
    }

    /**
     * Returns true on both branches, so the dialog closes right away, before any server reply
     * arrives.
     */
    @Override
    public boolean shouldDismiss() {
        // A picture without a server path is only removed locally
        if (StringUtils.isEmpty(picture.getSendPath())) {
            switch (type) {
                case 2:
                    EventOutReportingActivity.getPictureAdapter(activity).removePicture(picture);
                    // The grid is refreshed only after the removal, so it redraws without the
                    // picture.
                    EventOutReportingActivity.getPictureAdapter(activity).notifyDataSetChanged();
                    break;
                default:
                    EventOutReportingActivity.getMeasuresPictureAdapter(activity).removePicture(picture);
                    EventOutReportingActivity.getMeasuresPictureAdapter(activity).notifyDataSetChanged();
                    break;
            }
            ToastUtils.showToast("删除成功");
        } else {
            // Only the stored send path goes into the parameters. A failed request goes to the
            // activity's shared error listener, and no code here removes the picture in that case.
            final GsonRequest<BaseBean> deleteRequest = new GsonRequest<>(Request.Method.POST,
                    "https://www.river-portal.example/hzz/port/file/fileDelete.jhtml",
                    FileDeleteParams.buildParams(picture.getSendPath()), BaseBean.class,
                    new DeleteResponseListener(this),
                    EventOutReportingActivity.getErrorListener(activity));
            // The request is queued through the activity. The picture stays in the grid until the
            // success reply arrives.
            EventOutReportingActivity.addRequest(activity, deleteRequest);
        }

        return true;
    }
}
