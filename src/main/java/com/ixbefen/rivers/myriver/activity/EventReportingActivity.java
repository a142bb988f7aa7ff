/*
 * Collects one event report for a river check and posts it: problem type, description, severity,
 * photos of the problem, photos of the measures taken, and optional choices for already handled,
 * assisted or appointed handling. onCreate reads the river and check ids from the intent, closes
 * the screen if either is missing, and starts two POSTs, one for problem types and one for handler
 * candidates. Every reply from every request arrives in onResponseReceived, which branches on the
 * reply's model class. Photos go from addPicture through the source dialog to the camera or album,
 * then onActivityResult and handleCapturedImage, and uploadPhoto sends each one. Each upload reply
 * joins the problem grid or the measure grid, and on submit the server paths from both grids go
 * into the report.
 */
package com.ixbefen.rivers.myriver.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.net.volley.GsonRequest;
import app.net.volley.MultipartRequest;
import app.request2.ProblemSubmitParams;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lyc.rivers.R;
import com.ixbefen.base.dialog.DialogBuilder;
import com.ixbefen.base.dialog.MyAlertDialog;
import com.ixbefen.base.dialog.MyChoiceDialog;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.NoScrollGridView;
import com.ixbefen.rivers.activity.ViewPicturesActivity;
import com.ixbefen.rivers.inspect.model.Photo;
import com.ixbefen.rivers.model.BaseBean;
import com.ixbefen.rivers.model.BaseRiverList;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.myriver.adapter.DialogProblemAdapter;
import com.ixbefen.rivers.myriver.adapter.EventPersionAdapter;
import com.ixbefen.rivers.myriver.adapter.ProblemGridViewAdapter;
import com.ixbefen.rivers.myriver.model.BaseEndBean;
import com.ixbefen.rivers.myriver.model.BasePicture;
import com.ixbefen.rivers.myriver.model.BaseProblemItemList;
import com.ixbefen.rivers.myriver.model.ProblemItem;
import com.ixbefen.rivers.myriver.model.ProblemPicture;
import com.yanzhenjie.album.Album;

import app.util.AppPaths;
import app.util.BitmapLoader;
import app.util.CaptureHolder;
import app.util.Logger;
import app.util.MediaSaver;
import app.util.PermissionUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.request.FileDeleteParams;
import app.request.PictureUploadParams;
import app.request.OptionalIdsRequestParams;
import app.request.RiverUserRequestParams;

import app.session.SessionManager;

import app.geo.ClickGuard;
import app.geo.PermissionInterceptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 事件上报
 */

public class EventReportingActivity extends BaseActivity {
    /**
     * 问题类型选择框
     */
    public ProblemTypeDialog problemDialog;
    /**
     * 当前选择的类型
     */
    public ProblemItem selectedProblem = new ProblemItem();
    /**
     * 返回按钮
     */
    @BindView(R.id.back)
    public ImageView mBack;
    /**
     * 请选择问题类型
     */
    @BindView(R.id.select_problem_lin)
    public LinearLayout mSelectProblemLin;
    /**
     * 问题类别
     */
    @BindView(R.id.select_problem)
    public TextView sSelectProblem;
    /**
     * 添加图片
     */
    @BindView(R.id.add)
    public TextView mAdd;

    /**
     * 添加措施
     */
    @BindView(R.id.add_measures)
    public TextView mAddMeasures;

    /**
     * Grid for the problem photos, filled in initViews by pictureAdapter (type 2).
     */
    @BindView(R.id.GridView)
    public NoScrollGridView mGridView;

    /**
     * Grid for the measure photos, filled in initViews by measureAdapter (type 3).
     */
    @BindView(R.id.measures_GridView)
    public NoScrollGridView mMGridView;

    /**
     * 提交
     */
    @BindView(R.id.submit)
    public TextView mSubmit;
    /**
     * 问题描述编辑框
     */
    @BindView(R.id.edit_question)
    public EditText mEditQuestion;

    /**
     * 已经处理
     */
    @BindView(R.id.already_processed_switch)
    public CheckBox mAlreadySwitch;

    /**
     * 协助处理
     */
    @BindView(R.id.assist_SwitchView)
    public CheckBox mAssistSwitchView;

    /**
     * 指定处理人
     */
    @BindView(R.id.appoint_switchView)
    public CheckBox mAppointSwitchView;

    /**
     * 指定处理人灰布局
     */
    @BindView(R.id.appoint_lin_gray)
    public TextView mAppointLinGray;

    /**
     * 指定处理人布局
     */
    @BindView(R.id.appoint_lin)
    public FrameLayout mAppointLin;

    /**
     * 选择处理人布局
     */
    @BindView(R.id.select_persion_lin)
    public LinearLayout mSelectPersionLin;

    /**
     * Despite its id, shows the chosen handler's name. onPersonSelected sets it, and so does a
     * handler list with exactly one entry. The already handled, assist and appoint listeners clear
     * it.
     */
    @BindView(R.id.spinner_river)
    public TextView mPersionTv;

    /**
     * 协助处理灰色布局
     */
    @BindView(R.id.assist_SwitchView_lin_gray)
    public TextView mAssistSwitchViewLinGray;

    /**
     * Hidden in onCreate and never shown again here.
     */
    @BindView(R.id.select_river_lin_out)
    public LinearLayout mSelectRiverLinOut;

    /**
     * Built only after the handler list returns at least one entry. It is null before that, so a
     * tap on select_persion_lin does nothing.
     */
    public PersonSelectDialog personDialog;


    /**
     * 照片图片类型
     */
    public ProblemGridViewAdapter pictureAdapter;

    /**
     * 措施图片类型
     */
    public ProblemGridViewAdapter measureAdapter;

    /**
     * Says which grid the next captured or picked image joins: 2 for problem photos, 3 for measure
     * photos. addPicture sets it, and uploadPhoto snapshots it for each request.
     */
    public int pictureType;

    /**
     * The PersonSelectDialog constructor assigns it, so it exists only once personDialog has been
     * built.
     */
    public EventPersionAdapter personAdapter;

    /**
     * 问题照片
     */
    public ArrayList<ProblemPicture> pictures = new ArrayList<ProblemPicture>();

    /**
     * Read from the "mRiverId" extra. The default -1 means it is absent, and onCreate then
     * finishes the activity. It is sent with both list requests and with the report.
     */
    public int riverId;
    /**
     * Read from the "checkId" extra. The default -1 closes the activity in onCreate, as for
     * riverId.
     */
    public int checkId;

    /**
     * 经度坐标
     */
    public String longitude;
    /**
     * 纬度坐标
     */
    public String latitude;

    /**
     * Rebuilt from pictures each time the problem photos are previewed.
     */
    public ArrayList<Photo> photos = new ArrayList<Photo>();

    /**
     * Backing list for measureAdapter. initViews seeds it with one entry whose id is 0 and whose
     * path is "1".
     */
    public ArrayList<ProblemPicture> measurePictures = new ArrayList<ProblemPicture>();
    /**
     * Rebuilt from measurePictures each time the measure photos are previewed.
     */
    public ArrayList<Photo> measurePhotos = new ArrayList<Photo>();
    /**
     * Handler candidates from getEventHandleList. While it is empty, the switch listeners keep
     * mAppointLin hidden.
     */
    public ArrayList<River> rivers =new ArrayList<River>();

    /**
     * Problem types from the last successful reply. It is null until that reply arrives, and
     * onProblemSelected indexes into it by list position.
     */
    public ArrayList<ProblemItem> problemItems;
    /**
     * 处理人
     */
    public int handlerUserId =SessionManager.getInstance().getUser().getUserId();

    @BindView(R.id.assist_lin)
    public LinearLayout mAssistLin;

    @BindView(R.id.input_treatment_lin)
    public LinearLayout mInputTreatmentLin;

    @BindView(R.id.input_treatment_measures)
    public EditText mInputTreatmentMeasures;

    @BindView(R.id.assist_SwitchView_lin)
    public LinearLayout mAssistSwitchViewLin;

    @BindView(R.id.assist_SwitchView_lin_fragment)
    public FrameLayout mAssistSwitchViewLinFragment;

    /**
     * 上传状态，0 表示最后一张
     */
    public int  uploadState = 1;
    /**
     * Number of album uploads still waiting for a reply. onActivityResult sets it to the pick
     * count, and each BasePicture reply lowers it, never below zero.
     */
    private int pendingUploads = 0;
    /**
     * 输入内容协助处理
     */
    @BindView(R.id.input_edit)
    public EditText mInputAssistEdit;

    /**
     * 辅助处理布局
     */
    @BindView(R.id.assist_SwitchView_main_lin)
    public LinearLayout mAssistSwitchViewMainLin;

    /**
     * 一般
     */
    @BindView(R.id.radiobuttonCommonly)
    public RadioButton radiobuttonCommonly;

    /**
     * 比较严重
     */
    @BindView(R.id.radiobuttonMoreSerious)
    public RadioButton radiobuttonMoreSerious;

    /**
     * 严重
     */
    @BindView(R.id.radiobuttonSerious)
    public RadioButton radiobuttonSerious;

    /**
     * 严重程度
     */
    public String severity = "1";

    /**
     * onCreate shows this only for role ids "2", "3" and "5".
     */
    @BindView(R.id.deposit_lin)
    public LinearLayout mDepositLin;

    /**
     * 保证金开关
     */
    @BindView(R.id.deposit_switch)
    public CheckBox mDepositSwitch;

    /**
     * Its listener in initViews maps the checked button to the severity string.
     */
    @BindView(R.id.radiogroup)
    public RadioGroup radiogroup;

    /**
     * 获取问题类型列表
     */
    public final void loadProblemItems() {
        // POSTs the current user id and riverId. The BaseProblemItemList reply is handled in
        // onResponseReceived.
        GsonRequest<BaseProblemItemList> gsonRequest = new GsonRequest<BaseProblemItemList>(Request.Method.POST, "https://rivers.example/app/port/riverCheck/getRiverCheckItems.jhtml",
                OptionalIdsRequestParams.buildParams(SessionManager.getInstance().getUser().getUserId(), riverId), BaseProblemItemList.class,
                createResponseListener(), createErrorListener());
        // Queues the request. The reply comes back through the shared listener from
        // createResponseListener.
        addRequest(gsonRequest);
    }

    @Override
    public void onResponseReceived(BaseModel object) {
        // Every request in this activity shares this one callback. Each block below tests the
        // reply's class on its own, so the blocks do not depend on one another.
        super.onResponseReceived(object);
        if (object instanceof BaseProblemItemList) {
            BaseProblemItemList response = (BaseProblemItemList) object;
            // A result code of 0 is success. A code of -1 shows the get_out message and calls
            // logout.
            if (response.getResultCode() == 0) {
                problemItems = response.getData();
                // The dialog constructor assigns problemAdapter, so building the dialog must come
                // before the adapter calls below. Without it, problemAdapter would still be null
                // on the first reply.
                problemDialog = new ProblemTypeDialog(EventReportingActivity.this);
                problemAdapter.setProblems(problemItems);
                problemAdapter.notifyDataSetChanged();


            } else if (response.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }

        // Any upload reply is routed by the type and drawable that were current when its request
        // was sent; uploadPhoto records both for that request.
        if (object instanceof BasePicture) {
            // Each upload reply lowers the pending count. Progress closes only when uploadState is
            // 0, which means the last album item has been queued, and no uploads remain. Example:
            // with 3 picks, pendingUploads goes 3, 2, 1, 0, and the third reply dismisses the
            // dialog.
            if (pendingUploads > 0) {
                pendingUploads--;
            }
            if(uploadState == 0 && pendingUploads == 0){
                dismissProgress();
            }
            BasePicture response = (BasePicture) object;
            if (response.getResultCode() == 0) {
                Logger.debug("picdebug", response.getData());
                // sendPath keeps the server's relative path, which submitReport sends. path holds
                // the full URL used for display, preview and delete. The drawable comes from the
                // value uploadPhoto recorded for this request.
                ProblemPicture picture = new ProblemPicture();
                picture.setId(0);
                picture.setSendPath(response.getData());
                picture.setPath("https://rivers.example/app" + response.getData());
                picture.setmDrawable(replyDrawable);

                // A replyType of 2 adds to the problem grid and 3 adds to the measure grid. Any
                // other value drops the picture.
                if (replyType == 2) {
                    pictureAdapter.addPicture(picture);
                    pictureAdapter.notifyDataSetChanged();

                } else if (replyType == 3) {
                    measureAdapter.addPicture(picture);
                    measureAdapter.notifyDataSetChanged();
                }
            } else if (response.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        // Reply to the file delete request. The toast appears for any reply of this class,
        // whatever its result code.
        if (object instanceof BaseBean) {
            ToastUtils.showToast("删除成功");
        }

        // Reply to the report. Progress closes, code 0 shows a toast and closes the screen, -1
        // logs out, and any other code shows the server's message.
        if (object instanceof BaseEndBean) {
            dismissProgress();
            BaseEndBean response = (BaseEndBean) object;
            if (response.getResultCode() == 0) {
                ToastUtils.showToast("提交成功");
                finish();

            } else if (response.getResultCode() == -1) {
                logout();
            } else {
                ToastUtils.showToast(response.getResultMessage());
            }
        }
        if (object instanceof BaseRiverList) {
            if (object instanceof BaseRiverList) {
                BaseRiverList response = (BaseRiverList) object;
                if (response.getResultCode() == 0) {
                    // Replaces the candidate list that the switch listeners test for emptiness.
                    rivers = response.getData();

                    if(rivers.size()>0){
                        // With exactly one candidate, the name is shown at once. handlerUserId
                        // stays unchanged, because only onPersonSelected updates it.
                        if(rivers.size()==1){
                            mPersionTv.setText(rivers.get(0).getName());

                        }
                        // The dialog constructor creates personAdapter, which the next line needs.
                        personDialog = new PersonSelectDialog(EventReportingActivity.this);
                        personAdapter.setRivers(rivers);
                        personAdapter.notifyDataSetChanged();
                    }else{
                        // With no candidates, the appoint block is hidden.
                        mAppointLin.setVisibility(View.GONE);
                    }
                } else if (response.getResultCode() == -1) {
                    ToastUtils.showToast(R.string.get_out);
                    logout();
                }
            }
        }

    }

    @Override
    public void handleError(NetworkResponse response) {
        super.handleError(response);
        // Any failed request closes the progress dialog, whether that request is an upload, a
        // submit or a list load.
        dismissProgress();
    }

    /**
     * 事件问题上报
     */
    public final void submitReport() {
        // Only pictures with a non-empty sendPath are sent. onResponseReceived sets sendPath from
        // the upload reply.
        ArrayList<String> photoPaths = new ArrayList<String>();
        for (ProblemPicture picture : pictureAdapter.getPictures()) {
            if (!StringUtils.isEmpty(picture.getSendPath())) {
                photoPaths.add(picture.getSendPath());
            }
        }
        // Same filter for the measure photos, which go in as the deal photo paths.
        ArrayList<String> dealPhotoPaths = new ArrayList<String>();
        for (ProblemPicture picture : measureAdapter.getPictures()) {
            if (!StringUtils.isEmpty(picture.getSendPath())) {
                dealPhotoPaths.add(picture.getSendPath());
            }
        }
        boolean alreadySwitch = mAlreadySwitch.isChecked();
        // The chosen handler is sent only when appoint is checked and the event is not marked
        // handled. Otherwise -1 is sent. Example: with already handled checked, handler becomes -1
        // even if appoint was checked.
        int handler = !alreadySwitch && mAppointSwitchView.isChecked() ? handlerUserId : -1;
        // The assist text is sent only while the assist switch is on. Otherwise an empty string is
        // sent.
        String toManagerContent = mAssistSwitchView.isChecked() ? mInputAssistEdit.getText().toString() : "";
        // The deposit switch picks both the temporary flag (1) and the temp-event endpoint. When
        // it is off, the flag is 0 and the check-event endpoint is used.
        int temporary = mDepositSwitch.isChecked() ? 1 : 0;
        String url = temporary == 1
                ? "https://rivers.example/app/port/riverCheckHzb/addTempEvent.jhtml"
                : "https://rivers.example/app/port/riverCheck/addCheckEvent.jhtml";
        // Either the BaseEndBean reply or handleError dismisses this progress dialog.
        showProgress();
        // The selected item id goes as a string and the already handled flag as 1 or 0. The
        // remaining arguments fill ProblemSubmitParams' fixed parameter order.
        addRequest(new GsonRequest<BaseEndBean>(Request.Method.POST, url,
                ProblemSubmitParams.buildProblemParams(riverId, checkId, latitude, longitude, String.valueOf(selectedProblem.getItemId()),
                        mEditQuestion.getText().toString(), alreadySwitch ? 1 : 0, "", photoPaths, dealPhotoPaths,
                        mInputTreatmentMeasures.getText().toString(), handler, "", "", toManagerContent, "", severity, temporary),
                BaseEndBean.class, createResponseListener(), createErrorListener()));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 comes from captureImage's camera intent. Code 2 carries the chosen image's Uri in
        // the result data.
        if (requestCode == 1 || requestCode == 2) {
            if (resultCode == RESULT_OK) {
                Uri photoUri = null;
                if (requestCode == 1) {
                    // Below Android Q, captureImage stored the output file Uri in CaptureHolder.
                    // On Q and above it inserted a MediaStore row into the photoUri field.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        photoUri = CaptureHolder.captureUri;
                    } else {
                        photoUri = this.photoUri;
                    }
                } else {
                    if (requestCode == 2 & data != null) {
                        photoUri = data.getData();
                    }
                }
                if (photoUri != null) {
                    // Passing 1 makes handleCapturedImage also save a copy to the gallery.
                    handleCapturedImage(photoUri, 1);
                }

                // Cleared after use so a later result cannot pick up this capture's Uri.
                CaptureHolder.captureUri = null;

            }
        }

        // Result of startAlbum, which uses request code 100.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                List<String> mPathList = Album.parseResult(data);
                // Every picked path produces one upload, so the count starts at the number of
                // paths.
                pendingUploads = mPathList.size();
                // Shows the progress dialog once for a multi-pick and sets uploadState to 0 on the
                // last item; the last response then dismisses progress. With 3 picks, i=0 sets 1
                // and shows progress, and i=2 sets 0. With 1 pick the first branch is skipped and
                // state becomes 0 at once, so no progress dialog is shown.
                for(int i = 0;  i < mPathList.size(); i++){
                    if(i == 0 && mPathList.size() != 1){
                        uploadState = 1;
                        showProgress();
                    }else if(i ==  mPathList.size()-1){
                        uploadState = 0;

                    }
                     // Passing 2 skips the gallery save, since these images already come from the
                     // album.
                     handleCapturedImage(Uri.fromFile(new File(mPathList.get(i))), 2);

                }


            }
        }
        // A result with this code restarts the permission chain that leads to the camera.
        if (requestCode == 10001){
            checkCameraPermission();
        }
        // The base class sees every result after the handling above.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onClick(View view) {
        // Ids not matched below are left to the base class's handling.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:

                String editQuestion = mEditQuestion.getText().toString();
                String editInputAssistEdit = mInputAssistEdit.getText().toString();
                String editInputTreatmentMeasures = mInputTreatmentMeasures.getText().toString();


                int problemId = selectedProblem.getItemId();
                boolean alreadySwitch = mAlreadySwitch.isChecked();
                boolean assistSwitch = mAssistSwitchView.isChecked();
                List<String> path = new ArrayList<String>();
                for (int i = 0; i < pictureAdapter.getPictures().size(); i++) {
                    if (!StringUtils.isEmpty(pictureAdapter.getPictures().get(i).getPath())) {
                        path.add(pictureAdapter.getPictures().get(i).getSendPath());
                    }

                }


                // The checks run in order: type, description, measures when already handled,
                // assist text when assist is on, then a handler when appoint is on. The first
                // failure shows a toast and stops the submit.
                if (StringUtils.isEmpty(selectedProblem.getItemName())) {
                    ToastUtils.showToast("请选择问题类型");
                    return;
                }
                if (StringUtils.isEmpty(editQuestion)) {
                    ToastUtils.showToast("请填写问题描述");
                    return;
                }
                if(alreadySwitch && StringUtils.isEmpty(editInputTreatmentMeasures)){
                    ToastUtils.showToast("请填写处理措施");
                    return;
                }

                if(assistSwitch && StringUtils.isEmpty(editInputAssistEdit)){
                    ToastUtils.showToast("请填写协助内容");
                    return;
                }

                // handlerUserId still equal to the current user's id means no candidate was picked
                // in the dialog.
                if(mAppointSwitchView.isChecked() && handlerUserId == SessionManager.getInstance().getUser().getUserId()){
                    ToastUtils.showToast("请选择处理人");
                    return;
                }


                // The report is sent only after the user confirms in this dialog.
                MyAlertDialog dealDialog = new MyAlertDialog(EventReportingActivity.this);
                dealDialog.setTitleResource(R.string.sdk_label_dialog_title).
                        setMessageResource(R.string.setting_sure_send_problem).setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                    @Override
                    public boolean shouldDismiss() {
                        // ClickGuard.isFastClick drops a rapid repeat tap on the positive button,
                        // so one confirmation sends one report. Returning true closes the dialog
                        // either way.
                        if (!ClickGuard.isFastClick(R.id.dialog_positive_button)) {
                            submitReport();
                        }
                        return true;
                    }
                }).show();


                break;

            case R.id.select_persion_lin:
                // personDialog stays null until a non-empty handler list arrives.
                if (personDialog != null) {
                    personDialog.show();

                }
                break;

            case R.id.select_problem_lin:
                // problemDialog stays null until the problem types have loaded.
                if (problemDialog != null) {
                    problemDialog.show();
                }
                break;
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_reporting);
        // Binding must come before any use of the @BindView fields below, which are null until
        // then.
        ButterKnife.bind(this);
        mBack.setOnClickListener(this);
        mSelectProblemLin.setOnClickListener(this);
        mAdd.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        mSelectPersionLin.setOnClickListener(this);
        mSelectRiverLinOut.setVisibility(View.GONE);
        // Both ids default to -1 when the extra is absent. The coordinates stay null if their
        // extras are missing.
        riverId = getIntent().getIntExtra("mRiverId", -1);
        checkId = getIntent().getIntExtra("checkId", -1);
        latitude = getIntent().getStringExtra("Latitude");
        longitude = getIntent().getStringExtra("Longitude");

        // Returning here stops the list requests, which need valid ids.
        if (riverId == -1 || checkId == -1) {
            finish();
            return;
        }
        // Only roles "2", "3" and "5" see the deposit option. For other roles the switch stays
        // hidden.
        if(SessionManager.getInstance().getUser().getRoleId().equals("2") || SessionManager.getInstance().getUser().getRoleId().equals("3")
          || SessionManager.getInstance().getUser().getRoleId().equals("5")){
            mDepositLin.setVisibility(View.VISIBLE);
        }else{
            mDepositLin.setVisibility(View.GONE);
        }

        // The handler list is requested later, from initViews.
        loadProblemItems();

        // When checked, this greys out and disables assist and appoint, clears their content and
        // shows the treatment input. When unchecked, it reverses that. Setting the box to the
        // value it already has does not call the listener again, because CompoundButton notifies
        // only on a change.
        mAlreadySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton b, boolean isChecked) {
                if (isChecked) {
                    mAlreadySwitch.setChecked(true);
                    // Unchecking appoint and assist here runs their own listeners, and those
                    // change more views.
                    mAppointSwitchView.setChecked(false);
                    mPersionTv.setText("");
                    mAssistSwitchView.setChecked(false);
                    mInputAssistEdit.setText("");
                    mAppointLinGray.setVisibility(View.VISIBLE);
                    mAssistSwitchViewLinGray.setVisibility(View.VISIBLE);
                    mAssistSwitchView.setClickable(false);
                    mAssistSwitchView.setEnabled(false);

                    mAppointSwitchView.setClickable(false);
                    mAppointSwitchView.setEnabled(false);
                    mInputTreatmentLin.setVisibility(View.VISIBLE);
                    // In this branch mAppointLin always ends hidden, because the line after the
                    // candidate check sets GONE.
                    if(rivers.size()>0){
                        mAppointLin.setVisibility(View.VISIBLE);
                    }else{
                        mAppointLin.setVisibility(View.GONE);
                    }
                    mAppointLin.setVisibility(View.GONE);
                    mAssistSwitchViewLinFragment.setVisibility(View.GONE);
                } else {


                    // mAppointLin comes back only when candidates exist.
                    mInputTreatmentLin.setVisibility(View.GONE);
                    mAssistLin.setVisibility(View.VISIBLE);
                    mAlreadySwitch.setChecked(false);
                    mAppointLinGray.setVisibility(View.GONE);
                    mAssistSwitchViewLinGray.setVisibility(View.GONE);
                    mAssistSwitchView.setClickable(true);
                    mAssistSwitchView.setEnabled(true);

                    mAppointSwitchView.setClickable(true);
                    mAppointSwitchView.setEnabled(true);
                    if(rivers.size()>0){
                        mAppointLin.setVisibility(View.VISIBLE);
                    }else{
                        mAppointLin.setVisibility(View.GONE);
                    }
                    mAssistSwitchViewLinFragment.setVisibility(View.VISIBLE);

                }
            }
        });


        // When checked, this shows the assist text box, unchecks and disables appoint, and hides
        // the appoint block. When unchecked, it hides the text box and re-enables appoint and the
        // already handled switch.
        mAssistSwitchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton b, boolean isChecked) {
                if (isChecked) {
                    mInputAssistEdit.setVisibility(View.VISIBLE);
                    mAssistSwitchView.setChecked(true);
                    mAppointLin.setVisibility(View.VISIBLE);
                    mAppointLinGray.setVisibility(View.VISIBLE);
                    mAppointSwitchView.setChecked(false);
                    mPersionTv.setText("");
                    mAppointSwitchView.setClickable(false);
                    mAppointSwitchView.setEnabled(false);

                    if(rivers.size()>0){
                        mAppointLin.setVisibility(View.VISIBLE);
                    }else{
                        mAppointLin.setVisibility(View.GONE);
                    }
                    mAppointLin.setVisibility(View.GONE);
                    mAssistSwitchViewLinFragment.setVisibility(View.VISIBLE);


                } else {
                    mAppointLinGray.setVisibility(View.GONE);
                    mInputAssistEdit.setVisibility(View.GONE);
                    mAssistSwitchView.setChecked(false);
                    mAppointSwitchView.setClickable(true);
                    mAppointSwitchView.setEnabled(true);
                    mAlreadySwitch.setClickable(true);
                    mAlreadySwitch.setEnabled(true);
                    if(rivers.size()>0){
                        mAppointLin.setVisibility(View.VISIBLE);
                    }else{
                        mAppointLin.setVisibility(View.GONE);
                    }
                    mAssistSwitchViewLinFragment.setVisibility(View.VISIBLE);


                }
            }
        });

        // When checked, this shows the handler selector, unchecks and disables assist and clears
        // its text, and hides the assist fragment. When unchecked, it hides the selector and
        // re-enables assist and the already handled switch.
        mAppointSwitchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton b, boolean isChecked) {
                if (isChecked) {
                    mAppointSwitchView.setChecked(true);
                    mSelectPersionLin.setVisibility(View.VISIBLE);
                    mAssistSwitchViewMainLin.setVisibility(View.VISIBLE);
                    mAssistSwitchViewLinGray.setVisibility(View.VISIBLE);
                    mAssistSwitchView.setChecked(false);
                    mInputAssistEdit.setText("");
                    mAssistSwitchView.setClickable(false);
                    mAssistSwitchView.setEnabled(false);
                    if(rivers.size()>0){
                        mAppointLin.setVisibility(View.VISIBLE);
                    }else{
                        mAppointLin.setVisibility(View.GONE);
                    }
                    mAssistSwitchViewLinFragment.setVisibility(View.GONE);


                } else {
                    mAssistSwitchViewLinGray.setVisibility(View.GONE);
                    mAppointSwitchView.setChecked(false);
                    mSelectPersionLin.setVisibility(View.GONE);
                    mAssistSwitchViewMainLin.setVisibility(View.VISIBLE);
                    mAssistSwitchView.setClickable(true);
                    mAssistSwitchView.setEnabled(true);
                    mAlreadySwitch.setClickable(true);
                    mAlreadySwitch.setEnabled(true);
                    if(rivers.size()>0){
                        mAppointLin.setVisibility(View.VISIBLE);
                    }else{
                        mAppointLin.setVisibility(View.GONE);
                    }
                    mAssistSwitchViewLinFragment.setVisibility(View.VISIBLE);

                }
            }
        });
        // Runs after riverId is set, because it starts the handler list request.
        initViews();



    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only forwards to the base class. XXPermissions delivers its results through its own
        // callbacks.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 添加事件图片
     */
    public void addPicture(int type) {
       String[] photoPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
               Manifest.permission.READ_EXTERNAL_STORAGE};
               if (XXPermissions.isGranted(EventReportingActivity.this, photoPermissions)) {
                   pictureType = type;
                   if (pictureType == 2) {

                       // Shows the limit toast once the adapter holds 13 or more entries.
                       // Otherwise the source dialog opens.
                       if (pictureAdapter.getPictures().size() >= 13) {
                           ToastUtils.showToast("最多只能传12张照片");
                       } else {
                           openPictureSourceDialog();
                       }
                   } else if (pictureType == 3) {
                       if (measureAdapter.getPictures().size() >= 13) {
                           ToastUtils.showToast("最多只能传12张照片");
                       } else {
                           openPictureSourceDialog();
                       }

                   }

               } else {
                   // PermissionInterceptor shows the reason text before the system prompt appears.
                   XXPermissions.with(EventReportingActivity.this).permission(photoPermissions).
                           interceptor(new PermissionInterceptor("相机权限：用于拍摄现场图片和处理问题图片\n" +
                                                                         "存储权限：用于存储拍摄的现场图片")).
                                                                         request(new OnPermissionCallback() {
                                                                             @Override
                                                                             public void onGranted(@NonNull List<String> permissions, boolean all) {
                                                                                 // Proceeds only when all requested permissions are
                                                                                 // granted. A partial grant does nothing.
                                                                                 if (all) {
                                                                                     pictureType = type;
                                                                                     if (pictureType == 2) {

                                                                                         if (pictureAdapter.getPictures().size() >= 13) {
                                                                                             ToastUtils.showToast("最多只能传12张照片");
                                                                                         } else {
                                                                                             openPictureSourceDialog();
                                                                                         }
                                                                                     } else if (pictureType == 3) {
                                                                                         if (measureAdapter.getPictures().size() >= 13) {
                                                                                             ToastUtils.showToast("最多只能传12张照片");
                                                                                         } else {
                                                                                             openPictureSourceDialog();
                                                                                         }

                                                                                     }

                                                                                 }
                                                                             }

                                                                             @Override
                                                                             public void onDenied(@NonNull List<String> permissions, boolean never) {
                                                                                 // never is true when the denial is permanent. The
                                                                                 // only path left then is the app's permission
                                                                                 // settings page, which XXPermissions opens.
                                                                                 if (never) {
                                                                                     XXPermissions.startPermissionActivity(EventReportingActivity.this, permissions);
                                                                                 }
                                                                             }
                                                                         });
               }
    }


    /**
     * Assigned in the ProblemTypeDialog constructor. Every successful problem list reply builds a
     * new dialog and therefore a new adapter.
     */
    public DialogProblemAdapter problemAdapter;

    public final void initViews() {
        // Setting a listener makes these grey overlays clickable, so they take taps and do
        // nothing.
        mAppointLinGray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        mAssistSwitchViewLinGray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The problem grid starts with one entry whose id is 0 and whose path is "1".
        // previewPictures removes the last entry of this list before it shows the photos.
        pictureAdapter = new ProblemGridViewAdapter(this, 2);
        mGridView.setAdapter(pictureAdapter);
        ProblemPicture bean = new ProblemPicture();
        bean.setId(0);
        bean.setPath("1");
        pictures.add(bean);
        pictureAdapter.setPictures(pictures);
        pictureAdapter.notifyDataSetChanged();

        loadHandlerList();

        // The measure grid is seeded the same way with its own list.
        measureAdapter = new ProblemGridViewAdapter(this, 3);
        mMGridView.setAdapter(measureAdapter);
        ProblemPicture bean1 = new ProblemPicture();
        bean1.setId(0);
        bean1.setPath("1");
        measurePictures.add(bean1);
        measureAdapter.setPictures(measurePictures);
        measureAdapter.notifyDataSetChanged();

        // Maps the three buttons to severity "1", "2" and "3". The field starts at "1" to match
        // the default choice.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == radiobuttonCommonly.getId()){
                    severity = "1";

                } else if (checkedId == radiobuttonMoreSerious.getId()) {
                    severity = "2";
                }
                else if (checkedId == radiobuttonSerious.getId()) {
                    severity = "3";
                }
            }
        });


    }

    /**
     * POSTs riverId. The BaseRiverList reply fills rivers and builds personDialog.
     */
    public final void loadHandlerList(){
        GsonRequest<BaseRiverList> gsonRequest = new GsonRequest<BaseRiverList>(Request.Method.POST, "https://rivers.example/app/port/riverCheck/getEventHandleList.jhtml",
                                                                                          RiverUserRequestParams.buildParams(riverId), BaseRiverList.class,
                                                                                          createResponseListener(), createErrorListener());
        addRequest(gsonRequest);

    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    /**
     * 删除照片
     */
    public void confirmDeletePicture(final ProblemPicture picture, int type) {
        MyAlertDialog deleteDialog = new MyAlertDialog(EventReportingActivity.this);
        deleteDialog.setTitleResource(R.string.sdk_label_dialog_title).
                setMessage("是否确认删除？").setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
            @Override
            public boolean shouldDismiss() {
                GsonRequest<BaseBean> gsonRequest = new GsonRequest<BaseBean>(Request.Method.POST, "https://rivers.example/app/port/file/fileDelete.jhtml",
                        FileDeleteParams.buildParams(picture.getPath()), BaseBean.class,
                        createResponseListener(), createErrorListener());
                addRequest(gsonRequest);
                if(type == 2){
                    pictureAdapter.removePicture(picture);
                    pictureAdapter.notifyDataSetChanged();

                }else{
                    measureAdapter.removePicture(picture);
                    measureAdapter.notifyDataSetChanged();
                }

                ToastUtils.showToast("删除成功");
                return true;
            }
        }).show();

    }

    /**
     * 预览图片
     */
    public void previewPictures(int mType, int position) {
        if(mType == 2){
            photos.clear();
            for(int i=0;i<pictures.size();i++){
                Photo mPhoto = new Photo();
                mPhoto.setFilepath(pictures.get(i).getPath());
                mPhoto.setEventId(pictures.get(i).getId());
                photos.add(mPhoto);
            }
            photos.remove(photos.size()-1);

            Intent mIntent = new Intent(EventReportingActivity.this, ViewPicturesActivity.class);
            mIntent.putExtra("listobj",photos);
            mIntent.putExtra("position",position);
            startActivity(mIntent);
        }else if(mType == 3){
            measurePhotos.clear();
            for(int i=0;i<measurePictures.size();i++){
                Photo mPhoto = new Photo();
                mPhoto.setFilepath(measurePictures.get(i).getPath());
                mPhoto.setEventId(measurePictures.get(i).getId());
                measurePhotos.add(mPhoto);
            }
            measurePhotos.remove(measurePhotos.size()-1);

            Intent mIntent = new Intent(EventReportingActivity.this, ViewPicturesActivity.class);
            mIntent.putExtra("listobj",measurePhotos);
            mIntent.putExtra("position",position);
            startActivity(mIntent);
        }

    }

    /**
     * List dialog of problem types. Its constructor inflates the view first, so listView exists,
     * and then assigns the activity's problemAdapter. onProblemSelected dismisses it after a pick.
     */
    public class ProblemTypeDialog extends Dialog {

        public ListView listView;
        public final Context context;


        public ProblemTypeDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            initView();
            problemAdapter = new DialogProblemAdapter(EventReportingActivity.this, 1);

            listView.setAdapter(problemAdapter);


        }

        /**
         * Inflates the shared list layout and sets the title. listView must be assigned here
         * before the constructor attaches the adapter.
         */
        public final void initView() {
            View view = View.inflate(context, R.layout.content_list_dialog, null);
            listView = view.findViewById(R.id.lv);
            TextView listDialogTitle = view.findViewById(R.id.list_dialog_title);
            listDialogTitle.setText("选择问题类型");
            this.setContentView(view);
        }
    }


    /**
     * List dialog of handler candidates. It is built like ProblemTypeDialog but assigns
     * personAdapter (type 3), and onPersonSelected closes it.
     */
    public class PersonSelectDialog extends Dialog {

        public ListView listView;
        public final Context context;


        public PersonSelectDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            initView();
            personAdapter = new EventPersionAdapter(EventReportingActivity.this, 3);
            listView.setAdapter(personAdapter);


        }

        /**
         * Same layout as the problem dialog, with the handler title.
         */
        public final void initView() {
            View view = View.inflate(context, R.layout.content_list_dialog, null);
            listView = view.findViewById(R.id.lv);
            TextView listDialogTitle = view.findViewById(R.id.list_dialog_title);
            listDialogTitle.setText("选择处理人");
            this.setContentView(view);
        }
    }

    /**
     * 问题类型列表的点击事件
     *
     * @param position
     */
    public void onProblemSelected(int position) {
        selectedProblem = problemItems.get(position);
        sSelectProblem.setText(selectedProblem.getItemName());
        for (int i = 0; i < problemItems.size(); i++) {
            if (i != position) {
                problemItems.get(i).setSelect(false);
            } else {
                problemItems.get(i).setSelect(true);
            }
        }
        problemAdapter.setProblems(problemItems);
        problemAdapter.notifyDataSetChanged();

        problemDialog.dismiss();

    }

    /**
     * Marks only the tapped candidate as selected and shows its name. It stores the candidate's
     * user id, which lets the appoint check in onClick pass. It then refreshes the list and closes
     * the dialog.
     */
    public void onPersonSelected(int position){
        for (int i = 0; i < rivers.size(); i++) {
            if (i != position) {
                rivers.get(i).setSelect(false);
            } else {
                rivers.get(i).setSelect(true);
            }
        }

        mPersionTv.setText(rivers.get(position).getName());
        handlerUserId = rivers.get(position).getUserId();
        personAdapter.setRivers(rivers);
        personAdapter.notifyDataSetChanged();
        personDialog.dismiss();

    }


    /**
     * Item 0 opens the camera by calling captureImage directly, which skips the
     * location-permission chain. Any other item opens the album.
     */
    public final void openPictureSourceDialog() {
        CharSequence[] items;
        items = new CharSequence[]{getString(R.string.sdk_label_capture_photo), getString(R.string.sdk_label_mobile_album)};


        MyChoiceDialog pictureChoiceDialog = new MyChoiceDialog(this).setItems(items, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    captureImage();
                } else {
                    startAlbum();
                }
            }
        });
        pictureChoiceDialog.setTitleResource(R.string.add_picture);
        pictureChoiceDialog.show();
    }

    /**
     * End of the checkCameraPermission → requestLocationPermission chain.
     */
    public final void startCapture() {
        captureImage();
    }

    /**
     * Request code 100 brings the picked paths back to onActivityResult. Each pick allows at most
     * 12 images.
     */
    public final void startAlbum() {

        // 选择照片
        Album.startAlbum(EventReportingActivity.this, 100, // 指定请求码。
                12, // 指定最多选择几张。
                ContextCompat.getColor(EventReportingActivity.this, R.color.colorPrimary), // 指定Toolbar的颜色。
                ContextCompat.getColor(EventReportingActivity.this, R.color.colorPrimaryDark)); // 指定状态栏的颜色。

    }


    /**
     * On Android Q and above, captureImage sets this to the new MediaStore row, and
     * onActivityResult reads it back.
     */
    public Uri photoUri;
    /**
     * handleCapturedImage writes the JPEG here and uploadPhoto sends it. Each image overwrites it,
     * so the upload must be built right after the write.
     */
    public File photoFile;
    /**
     * Display copy of the latest image. uploadPhoto snapshots it for its request.
     */
    public BitmapDrawable photoDrawable;

    /**
     * Together with replyType, this holds the values of the request whose reply is being
     * delivered. deliverResponse sets both just before the shared listener runs.
     */
    private BitmapDrawable replyDrawable;
    private int replyType;


    /**
     * Loads a scaled bitmap and saves a gallery copy for camera images (code 1). It then writes a
     * JPEG at quality 50 into the image directory under a timestamp name and uploads it. If the
     * write throws, the stack trace is printed and the upload is still sent.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void handleCapturedImage(Uri photoLocation, int requsetCode) {
        Bitmap mScaledBitmap = BitmapLoader.loadBitmap(photoLocation, EventReportingActivity.this);
        if (requsetCode == 1) {
            MediaSaver.saveToGallery(EventReportingActivity.this, mScaledBitmap);
        }
        photoDrawable = new BitmapDrawable(getResources(),mScaledBitmap);
        // The name is the current time in milliseconds plus ".jpeg".
        photoFile = new File(AppPaths.imageDir + "/" + System.currentTimeMillis() + ".jpeg");
        Uri tempUri = Uri.fromFile(photoFile);

        // The bitmap is written only when no file exists at that path. Both branches end in
        // uploadPhoto.
        if (!photoFile.exists()) {
            try {
                FileOutputStream fos = new FileOutputStream(photoFile);
                mScaledBitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            uploadPhoto();
            return;
        }

        uploadPhoto();


    }
    /**
     * 检查拍照权限
     */
    public final void checkCameraPermission() {
        // 请求拍照权限
        String[] photoPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (XXPermissions.isGranted(EventReportingActivity.this, photoPermissions)) {
            requestLocationPermission();
        } else {
            XXPermissions.with(EventReportingActivity.this).permission(photoPermissions).
                    interceptor(new PermissionInterceptor("相机权限：用于拍摄现场图片和处理问题图片\n" +
                    "存储权限：用于存储拍摄的现场图片")).request(new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean all) {
                    if (all) {
                        requestLocationPermission();
                    }
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean never) {
                    if (never) {
                        XXPermissions.startPermissionActivity(EventReportingActivity.this, permissions);
                    }
                }
            });
        }
    }


    /**
     * Snapshots the drawable and the target type into finals when the request is built. Images
     * queued later change the fields but cannot change where this reply lands. deliverResponse
     * restores the snapshot into the reply fields before the shared listener runs.
     */
    public final void uploadPhoto() {

        final BitmapDrawable sentDrawable = photoDrawable;
        final int sentType = pictureType;
        MultipartRequest<BasePicture> multipartRequest = new MultipartRequest<BasePicture>(Request.Method.POST, "https://rivers.example/app/port/file/imageUpload.jhtml",
                PictureUploadParams.buildParams(photoFile), BasePicture.class, createResponseListener(),  createErrorListener()) {
            @Override
            public void deliverResponse(BasePicture response) {
                replyDrawable = sentDrawable;
                replyType = sentType;
                super.deliverResponse(response);
            }
        };
                addRequest(multipartRequest);

    }


    /**
     * Below Q, this stores a file Uri in the image directory in the static CaptureHolder for
     * onActivityResult. On Q and above, it inserts an empty MediaStore row, using external storage
     * when mounted and internal otherwise. In both cases the camera writes into that Uri and
     * returns with request code 1.
     */
    public final void captureImage() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            CaptureHolder.captureUri = Uri.fromFile(new File(AppPaths.imageDir, System.currentTimeMillis() + ".jpeg"));
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, CaptureHolder.captureUri);
            startActivityForResult(cameraIntent, 1);
        } else {
            String status = Environment.getExternalStorageState();
            ContentValues value = new ContentValues();
            if(status.equals(Environment.MEDIA_MOUNTED)){
                //有SD卡
                photoUri = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, value);
            }else{
                photoUri = this.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, value);
            }

            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(cameraIntent, 1);

        }

    }

    /**
     * Asks for coarse and fine location, and adds background location when
     * PermissionUtils.needsBackgroundLocation says so. It opens the camera only after every
     * requested permission is granted.
     */
    public final void requestLocationPermission() {
        String [] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        if (PermissionUtils.needsBackgroundLocation())
            permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION};

        if (XXPermissions.isGranted(EventReportingActivity.this, permissions)) {
            startCapture();
        } else {
            XXPermissions.with(EventReportingActivity.this).permission(permissions).
                    interceptor(new PermissionInterceptor("定位权限：用于确定问题具体位置，实时查询您附近的河流")).
                    request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            if (all) {
                                startCapture();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            if (never) {
                                XXPermissions.startPermissionActivity(EventReportingActivity.this, permissions);
                            }
                        }
                    });
        }
    }

}
