/*
 * Builds the screen where a patrol summary is written for one river check: it lists the check's
 * recorded events, stops the check on the server, takes photos, and submits the report. onCreate
 * reads the check data from the launching intent, sets up the event list and picture grid, then
 * loads the events. When that events response arrives, stopRiverCheck is chained; its reply drops
 * the locally stored track points. Photos go through requestPermissions, showPickerDialog, then
 * camera or album, then onActivityResult, handleSelectedImage and uploadPicture, and end up in the
 * grid adapter. Submit sends the conclusion plus every uploaded picture, and a successful reply
 * closes the screen.
 */
package com.ixbefen.rivers.inspect.activity;

import app.session.CheckSession;

import android.Manifest;
import android.content.ContentValues;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.net.volley.GsonRequest;
import app.net.volley.MultipartRequest;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lyc.rivers.R;
import com.ixbefen.base.dialog.DialogBuilder;
import com.ixbefen.base.dialog.MyAlertDialog;
import com.ixbefen.base.dialog.MyChoiceDialog;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.ListViewForScrollView;
import com.ixbefen.base.view.NoScrollGridView;
import com.ixbefen.rivers.activity.ViewPicturesActivity;
import com.ixbefen.rivers.inspect.model.Photo;
import com.ixbefen.rivers.model.BaseBean;
import com.ixbefen.rivers.myriver.adapter.InputJournalGridViewAdapter;
import com.ixbefen.rivers.myriver.adapter.JournalProblemAdapter;
import com.ixbefen.rivers.myriver.model.BaseAddBean;
import com.ixbefen.rivers.myriver.model.BaseJournalProblemList;
import com.ixbefen.rivers.myriver.model.BasePicture;
import com.ixbefen.rivers.myriver.model.BaseProblemItemList;
import com.ixbefen.rivers.myriver.model.BaseStopBean;
import com.ixbefen.rivers.myriver.model.BaseThumbnailImage;
import com.ixbefen.rivers.myriver.model.ProblemItem;
import com.ixbefen.rivers.myriver.model.ProblemPicture;
import com.ixbefen.rivers.myriver.model.SendProblem;
import com.yanzhenjie.album.Album;

import app.util.AppPaths;
import app.util.BitmapLoader;
import app.util.CaptureHolder;
import app.util.Logger;
import app.util.MediaSaver;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.request.CheckPathRequestParams;
import app.request.CheckRequestParams;
import app.request.FileDeleteParams;
import app.request.PictureUploadParams;
import app.request.ReportRequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import app.geo.PermissionInterceptor;

public class InputJournalActivity extends BaseActivity {

    private static final String TAG = "InputJournalActivity";

    /**
     * Read from the "totalDis" extra; stopRiverCheck scales it by 0.001 and sends it as a
     * three-decimal string.
     */
    public double totalDistance = 0;
    public int riverId;
    /**
     * Defaults to -1 when the extra is missing; it keys every server request here and the track
     * points held in CheckSession.
     */
    public int checkId;
    /**
     * Filled from a BaseProblemItemList reply, with every item's select flag cleared.
     */
    public ArrayList<ProblemItem> problemItems;
    public JournalProblemAdapter problemAdapter;
    public InputJournalGridViewAdapter gridViewAdapter;
    public ArrayList<SendProblem> sendProblems = new ArrayList<>();
    /**
     * Read from "mFromType"; the value 1 makes a successful submit return result code 100 to the
     * caller.
     */
    public int fromType;

    /**
     * Handed to the grid adapter in onCreate after being seeded with one entry whose path is "1"
     * and id 0; openPictureViewer also walks it.
     */
    public ArrayList<ProblemPicture> problemPictures = new ArrayList<>();
    /**
     * Rebuilt from scratch on each openPictureViewer call and passed to the viewer.
     */
    public ArrayList<Photo> photos = new ArrayList<>();

    /**
     * Drawable of the most recently processed image; a BasePicture reply also attaches it to the
     * entry it adds.
     */
    public BitmapDrawable photoDrawable;
    public File photoFile;
    /**
     * Set to 1 while a batch of album images is being processed and to 0 at the last one; a
     * BasePicture reply dismisses the progress dialog only when it is 0.
     */
    public int pictureFlag = 1;
    /**
     * Only used on Android Q and above, where the capture target is a MediaStore row rather than a
     * file; onActivityResult code 1 reads it back.
     */
    public Uri cameraUri;

    @BindView(R.id.back)
    public ImageView mBack;

    @BindView(R.id.activity_listView)
    public ListViewForScrollView mListView;

    @BindView(R.id.submit)
    public TextView mSubmit;

    @BindView(R.id.GridView)
    public NoScrollGridView mGridView;

    @BindView(R.id.edit_conclusion)
    public EditText mEditConclusion;

    /**
     * Read from the "fromType" extra; the value 1000 stops the check from being ended after the
     * events load.
     */
    public int sourceType = 0;

    /**
     * Passed unchanged into the stop-check parameters; getStringExtra leaves it null if the extra
     * is absent.
     */
    public String checkLength = "";

    public String timeLength = "";

    /**
     * Read from "isInValidRange" with a default of 1, and sent with the stop-check request.
     */
    public int validRangeFlag = 1;

    /**
     * One error dialog is created lazily and reused, so only the message from the first call is
     * ever shown in it.
     */
    public DialogBuilder dialog;

    /**
     * True from show until OK is pressed; it keeps repeated errors from stacking several dialogs.
     */
    public boolean dialogShowing = false;

    /**
     * The first call builds, shows and flags the dialog. A later call shows it again only if the
     * user has already dismissed it; otherwise the call does nothing.
     */
    public final void showErrorDialog(String msg){
        if (dialog == null){
            dialog = new MyAlertDialog(this)
                    .setMessageWithColor(msg,R.color.standard_red)
                    .setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                        @Override
                        public boolean shouldDismiss() {
                            // Clearing the flag here is the only way a later error can show the
                            // dialog again.
                            dialogShowing = false;
                            return true;
                        }
                    })
                    .setNegativeButtonVisible(false)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false);
            dialog.show();
            dialogShowing = true;
        }else if (!dialogShowing){
            dialog.show();
            dialogShowing = true;
        }
    }

    /**
     * Posts the check id, the scaled distance, this check's points from CheckSession, the two
     * length strings and the range flag. The BaseStopBean reply is handled in onResponseReceived.
     */
    public final void stopRiverCheck(){

        Logger.info("riverpatrol", "todayTimeLength====" + timeLength);
        // The pattern keeps at least one integer digit and exactly three decimals. For example,
        // 2500 times the float 0.001 gives about 2.50000001, which is sent as "2.500".
        NumberFormat df = new DecimalFormat("##0.000");
        float f = Float.valueOf("0.001");
        addRequest(new GsonRequest<BaseStopBean>(Request.Method.POST, "https://www.riverpatrol.example/hzz/port/riverCheck/stopRiverCheck.jhtml",
                CheckPathRequestParams.buildParams(checkId, df.format(totalDistance * f), CheckSession.getInstance().getPoints(checkId), checkLength, timeLength, validRangeFlag),
                BaseStopBean.class, createResponseListener(), createErrorListener()));
    }

    // Uploads the picture again and replaces or removes the entry at the given position
    public void reuploadPicture(final int position, final ProblemPicture problemPicture) {
        // Uses the same upload endpoint as uploadPicture, but works on an existing grid slot.
        // Result code 1 shows the server message and removes the slot. Code 0 fills in the paths
        // and thumbnail and swaps the slot in. A network error only hides the progress dialog and
        // leaves the slot unchanged.
        addRequest(new MultipartRequest<BaseThumbnailImage>(Request.Method.POST, "https://www.riverpatrol.example/hzz/port/file/imageUploadThumbnail.jhtml",
                PictureUploadParams.buildParams(problemPicture.getmPicture()),
                BaseThumbnailImage.class, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                dismissProgress();
                BaseThumbnailImage bp = (BaseThumbnailImage) response;
                if (bp.getResultCode() == 1) {
                    showErrorDialog(bp.getResultMessage());
                    gridViewAdapter.removePictureAt(position);
                    gridViewAdapter.notifyDataSetChanged();
                } else if (bp.getResultCode() == 0) {
                    problemPicture.setId(0);
                    problemPicture.setSendPath(bp.getData().getFilepath());
                    problemPicture.setPath(bp.getData().getSmallFilePath());
                    // Setting the thumbnail is what makes the submit handler include this picture.
                    problemPicture.setThumbnailImage(bp.getData());
                    gridViewAdapter.replacePictureAt(position, problemPicture);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dismissProgress();
            }
        }));
    }

    @Override
    public void onResponseReceived(BaseModel response) {
        super.onResponseReceived(response);
        if (response instanceof BaseProblemItemList) {
            BaseProblemItemList bp = (BaseProblemItemList) response;
            if (bp.getResultCode() == 0) {
                problemItems = bp.getData();
                for (int i = 0; i < problemItems.size(); i++) {
                    problemItems.get(i).setSelect(false);
                }
                mSubmit.setVisibility(View.VISIBLE);
            } else if (bp.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                ToastUtils.showToast("问题项获取失败");
            }
        }

        // Stored points for the check are deleted only on success, so a failed stop leaves them in
        // CheckSession.
        if (response instanceof BaseStopBean) {
            dismissProgress();
            BaseStopBean bp = (BaseStopBean) response;
            if (bp.getResultCode() == 0) {
                CheckSession.getInstance().deletePoints(checkId);
            } else if (bp.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        // The report-submit reply. On success the activity closes, after first setting result 100
        // when it was opened with fromType 1.
        if (response instanceof BaseBean) {
            dismissProgress();
            BaseBean bb = (BaseBean) response;
            if (bb.getResultCode() == 0) {
                ToastUtils.showToast("提交成功");
                if (1 == fromType) {
                    setResult(100);
                }
                finish();
            } else if (bb.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                ToastUtils.showToast("提交失败");
            }
        }
        // Builds a grid entry whose sendPath is the raw server value and whose display path is
        // that value with the server prefix added.
        if (response instanceof BasePicture) {

            BasePicture basePicture = (BasePicture) response;
            if (basePicture.getResultCode() == 0) {
                if (pictureFlag == 0) {
                    dismissProgress();
                }
                ProblemPicture pic = new ProblemPicture();
                pic.setId(0);
                pic.setSendPath(basePicture.getData());
                pic.setPath("https://www.riverpatrol.example/hzz" + basePicture.getData());
                pic.setmDrawable(photoDrawable);
                gridViewAdapter.addPicture(pic);
                gridViewAdapter.notifyDataSetChanged();

            } else if (basePicture.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }

        // The check is stopped as soon as the events reply arrives, before its result code is
        // looked at, unless sourceType is 1000. The list is only filled on code 0.
        if (response instanceof BaseJournalProblemList) {
            if (sourceType != 1000) {
                stopRiverCheck();
            }
            BaseJournalProblemList bp = (BaseJournalProblemList) response;
            if (bp.getResultCode() == 0) {
                mSubmit.setVisibility(View.VISIBLE);
                problemAdapter.setProblems(bp.getData());
                problemAdapter.notifyDataSetChanged();
            } else if (bp.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();

            }
        }

        // Any BaseAddBean reaching this shared listener gives the deletion toast, whatever its
        // result code.
        if(response instanceof BaseAddBean){
            ToastUtils.showToast("删除成功");
        }
    }

    @Override
    public void handleError(NetworkResponse response) {
        dismissProgress();
        super.handleError(response);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    List<String> mResultList = Album.parseResult(data);
                    for (int i = 0; i < mResultList.size(); i++) {
                        // Trace for three images: i=0 sets the flag to 1 and shows progress, i=1
                        // changes nothing, and i=2 sets it to 0. A single image skips the first
                        // branch and sets 0 without showing progress. Album images pass source 2,
                        // so they are not copied to the gallery.
                        if (i == 0 && mResultList.size() != 1) {
                            pictureFlag = 1;
                            showProgress();
                        } else if (i == mResultList.size() - 1) {
                            pictureFlag = 0;
                        }
                        this.handleSelectedImage(Uri.fromFile(new File(mResultList.get(i))), 2);
                    }
                }
                break;
            case 1:
                if (resultCode == RESULT_OK) {
                    Uri imageUri;
                    // Below Q the capture went to the file URI kept in CaptureHolder. From Q on it
                    // went to the MediaStore row in cameraUri.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        imageUri = CaptureHolder.captureUri;
                    } else {
                        imageUri = this.cameraUri;
                    }
                    if (imageUri != null) {
                        this.handleSelectedImage(imageUri, 1);
                    }
                    // Cleared after use so that a later result cannot pick up a stale capture URI.
                    CaptureHolder.captureUri = null;
                }
                break;

            case 2:
                if (resultCode == RESULT_OK) {
                    // Data can be null when the picker returns nothing, so it is checked before
                    // reading the URI.
                    Uri imageUri = data != null ? data.getData() : null;
                    if (imageUri != null) {
                        this.handleSelectedImage(imageUri, 1);
                    }
                    CaptureHolder.captureUri = null;
                }
                break;

            case 10001:
                this.requestPermissions();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                if (StringUtils.isEmpty(mEditConclusion.getText().toString())) {
                    ToastUtils.showToast("请填写巡河小结内容");
                } else {
                    final ArrayList<String> sendPaths = new ArrayList<>();
                    final ArrayList thumbnailImages=new ArrayList<>();
                    // For example, a grid of [seed, uploaded A, failed B] gives sendPaths [A's
                    // send path] and thumbnailImages [A's thumbnail].
                    for (int i = 0; i < gridViewAdapter.getPictures().size(); i++) {
                        if (gridViewAdapter.getPictures().get(i).getThumbnailImage() != null) {
                            sendPaths.add(gridViewAdapter.getPictures().get(i).getSendPath());
                            thumbnailImages.add(gridViewAdapter.getPictures().get(i).getThumbnailImage());
                        }
                    }

                    new MyAlertDialog(this).setTitleResource(R.string.sdk_label_dialog_title)
                            .setMessageResource(R.string.setting_sure_input_journal_problem)
                            .setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                                @Override
                                public boolean shouldDismiss() {
                                    // The conclusion text is read again when OK is pressed; the
                                    // BaseBean reply decides whether the screen closes.
                                    showProgress();
                                    addRequest(new GsonRequest<BaseBean>(Request.Method.POST, "https://www.riverpatrol.example/hzz/port/riverCheck/saveRiverCheckReport.jhtml",
                                            ReportRequestParams.buildParams(checkId, mEditConclusion.getText().toString(), sendPaths,thumbnailImages),
                                            BaseBean.class, createResponseListener(), createErrorListener()));


                                    return true;
                                }
                            }).show();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_journal);
        ButterKnife.bind(this);
        mBack.setOnClickListener(this);
        riverId = getIntent().getIntExtra("mRiverId", -1);
        checkId = getIntent().getIntExtra("checkId", -1);
        fromType = getIntent().getIntExtra("mFromType", -1);
        totalDistance = getIntent().getDoubleExtra("totalDis", 0);
        checkLength = getIntent().getStringExtra("todayCheckLength");
        timeLength = getIntent().getStringExtra("todayTimeLength");
        validRangeFlag = getIntent().getIntExtra("isInValidRange", 1);
        // A different extra key from the one behind the fromType field, "mFromType"; the two are
        // not interchangeable.
        sourceType = getIntent().getIntExtra("fromType", 0);
        mSubmit.setOnClickListener(this);
        problemAdapter = new JournalProblemAdapter(this);
        mListView.setAdapter(problemAdapter);
        gridViewAdapter = new InputJournalGridViewAdapter(this);
        mGridView.setAdapter(gridViewAdapter);
        ProblemPicture mPic = new ProblemPicture();
        mPic.setId(0);
        mPic.setPath("1");
        problemPictures.add(mPic);
        gridViewAdapter.setPictures(problemPictures);
        gridViewAdapter.notifyDataSetChanged();
        loadCheckEvents();

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Re-runs the permission check, which goes straight to the picker if everything is already
     * granted.
     */
    public void retryPermissionCheck() {
        this.requestPermissions();
    }


    /**
     * An entry with no send path was never stored on the server, so it is removed locally at once.
     * Otherwise the server delete must return code 0 before the entry leaves the grid. Code 1
     * shows the server message, and network errors go to the shared error listener.
     */
    public void confirmDeletePicture(final ProblemPicture picture) {
        new MyAlertDialog(this).setTitleResource(R.string.sdk_label_dialog_title).setMessage("是否确认删除？")
                .setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                    @Override
                    public boolean shouldDismiss() {
                        if (StringUtils.isEmpty(picture.getSendPath())) {
                            gridViewAdapter.removeMatchingPicture(picture);
                            gridViewAdapter.notifyDataSetChanged();
                            ToastUtils.showToast("删除成功");
                        } else {
                            addRequest(new GsonRequest<BaseAddBean>(Request.Method.POST, "https://www.riverpatrol.example/hzz/port/file/fileDelete.jhtml",
                                    FileDeleteParams.buildParams(picture.getSendPath()),
                                    BaseAddBean.class, new Response.Listener() {
                                @Override
                                public void onResponse(Object response) {
                                    BaseAddBean bb = (BaseAddBean) response;
                                    if (bb.getResultCode() == 0) {
                                        gridViewAdapter.removeMatchingPicture(picture);
                                        gridViewAdapter.notifyDataSetChanged();
                                        ToastUtils.showToast("删除成功");
                                    } else if (bb.getResultCode() == 1) {
                                        ToastUtils.showToast(bb.getResultMessage());
                                    }
                                }
                            }, createErrorListener()));
                        }
                        return true;
                    }
                }).show();
    }


    /**
     * Both branches start the system camera with request code 1 and an output target. Below Q that
     * target is a timestamped .jpeg file in AppPaths.imageDir. From Q on it is a new, empty
     * MediaStore image row.
     */
    public final void takePhoto() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            CaptureHolder.captureUri = Uri.fromFile(new File(AppPaths.imageDir,
                    System.currentTimeMillis() + ".jpeg"));
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, CaptureHolder.captureUri);
            startActivityForResult(intent, 1);
        } else {
            // The row goes to external storage when it is mounted, and to internal storage
            // otherwise.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            } else {
                cameraUri = getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
            }

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Collects a Photo for each index of problemPictures whose grid entry has a non-empty path,
     * using the full send path, the small path and the id. It drops the last collected photo and
     * then opens the viewer at the given position.
     */
    public void openPictureViewer(int position) {
        photos.clear();
        for (int i = 0; i < problemPictures.size(); i++) {
            if (StringUtils.isEmpty(gridViewAdapter.getPictures().get(i).getPath())) {

            } else {
                Photo photo = new Photo();
                photo.setFilepath(problemPictures.get(i).getSendPath());
                photo.setSmallFilePath(problemPictures.get(i).getPath());
                photo.setEventId(problemPictures.get(i).getId());
                photos.add(photo);
            }
        }
        photos.remove(photos.size() - 1);
        Intent mIntent = new Intent(this, ViewPicturesActivity.class);
        mIntent.putExtra("listobj", photos);
        mIntent.putExtra("position", position);
        startActivity(mIntent);
    }

    public final void launchCamera() {
        takePhoto();
    }

    public final void launchAlbum() {
        // The album's result comes back to onActivityResult under request code 100.
        Album.startAlbum(this, 100, 12,
                ContextCompat.getColor(this, R.color.colorPrimary),
                ContextCompat.getColor(this, R.color.colorPrimaryDark));
    }

    /**
     * Its BaseJournalProblemList reply fills the event list and, unless sourceType is 1000,
     * triggers stopRiverCheck.
     */
    public final void loadCheckEvents() {
        addRequest(new GsonRequest<BaseJournalProblemList>(Request.Method.POST, "https://www.riverpatrol.example/hzz/port/riverCheck/getCheckAllEventInfo.jhtml", CheckRequestParams.buildParams(checkId),
                BaseJournalProblemList.class
                , createResponseListener(), createErrorListener()));
    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)

    public void handleSelectedImage(Uri imageUri, int fromType) {
        try {

            Bitmap bitmap = BitmapLoader.loadBitmap(imageUri, this);


            if (bitmap == null) {
                ToastUtils.showToast("图片加载失败，请重试");
                Logger.info(TAG, "Bitmap 为 null，URI: " + imageUri);
                return;
            }


            if (fromType == 1) {
                MediaSaver.saveToGallery(this, bitmap);
            }
            photoDrawable = new BitmapDrawable(getResources(), bitmap);
            // The name comes from the current millisecond. If a file with that name already exists
            // it is not rewritten, and the existing file is uploaded.
            photoFile = new File(AppPaths.imageDir + "/" + System.currentTimeMillis() + ".jpeg");
            Uri.fromFile(photoFile);
            if (!photoFile.exists()) {
                try {
                    FileOutputStream fos = new FileOutputStream(photoFile);

                    // Encodes at JPEG quality 50 to keep the upload smaller.
                    boolean compressSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                    if (!compressSuccess) {
                        Logger.info(TAG, "图片压缩失败");
                        ToastUtils.showToast("图片处理失败");
                        // The stream is closed before the early return, so a failed compression
                        // does not leave it open.
                        fos.close();
                        return;
                    }
                    // 写入数据并关闭流
                    fos.flush();
                    fos.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Logger.error(TAG, "文件未找到", e);
                    ToastUtils.showToast("文件保存失败");
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    Logger.error(TAG, "IO异常", e);
                    ToastUtils.showToast("文件保存失败");
                    return;
                }
            }

            // The picture is not added to the grid here; uploadPicture adds it once the server
            // replies or the request fails.
            ProblemPicture picture = new ProblemPicture();
            picture.setId(0);
            picture.setmDrawable(photoDrawable);
            picture.setmPicture(photoFile);
            uploadPicture(picture);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(TAG, "图片处理异常", e);
            ToastUtils.showToast("图片处理失败，请重试");
        }
    }

    /**
     * Camera plus both storage permissions are required. If they are already granted, the picker
     * opens directly. Otherwise the request runs through PermissionInterceptor with a rationale
     * text. The picker opens only when every permission is granted, and a permanent denial sends
     * the user to the app's permission settings.
     */
    public final void requestPermissions() {
        String[] permissions = {Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
        if (XXPermissions.isGranted(this, permissions)) {
            this.showPickerDialog();
            return;
        }
        XXPermissions.with(this)
                .permission(permissions)
                .interceptor(new PermissionInterceptor("相机权限：用于拍摄巡查小结图片\n存储权限：用于存储拍摄的巡查小结图片和从相册选择巡查小结图片"))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            InputJournalActivity.this.showPickerDialog();
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(InputJournalActivity.this,
                                    permissions);
                        }
                    }
                });

    }

    /**
     * Result code 0 stores the full and small paths plus the thumbnail, then adds the picture.
     * Code 1 shows the server message and adds nothing. A network error still adds the picture,
     * but without a thumbnail, so it shows in the grid yet is left out of the submitted report.
     */
    public final void uploadPicture(final ProblemPicture problemPicture) {
        addRequest(new MultipartRequest<BaseThumbnailImage>(Request.Method.POST, "https://www.riverpatrol.example/hzz/port/file/imageUploadThumbnail.jhtml",
                PictureUploadParams.buildParams(problemPicture.getmPicture()),
                BaseThumbnailImage.class, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                dismissProgress();
                BaseThumbnailImage bp = (BaseThumbnailImage) response;
                if (bp.getResultCode() == 1) {
                    showErrorDialog(bp.getResultMessage());
                } else if (bp.getResultCode() == 0) {
                    problemPicture.setId(0);
                    problemPicture.setSendPath(bp.getData().getFilepath());
                    problemPicture.setPath(bp.getData().getSmallFilePath());
                    problemPicture.setThumbnailImage(bp.getData());
                    gridViewAdapter.addPicture(problemPicture);
                    gridViewAdapter.notifyDataSetChanged();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dismissProgress();
                gridViewAdapter.addPicture(problemPicture);
                gridViewAdapter.notifyDataSetChanged();
            }
        }));
    }

    /**
     * Position 0 opens the camera; any other position opens the album.
     */
    public final void showPickerDialog() {
        CharSequence[] items = new CharSequence[]{
                getString(R.string.sdk_label_capture_photo),
                getString(R.string.sdk_label_mobile_album)
        };

        new MyChoiceDialog(this).setItems(items, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    launchCamera();
                } else {
                    launchAlbum();
                }

            }
        }).setTitleResource(R.string.add_picture).show();
    }


}
