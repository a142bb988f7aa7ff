/*
 * Lets the signed-in user view and edit their profile: head picture, sex, position and phone. The
 * user comes from SessionManager and fills the labels. Each edit stores its new value in a pending
 * field, and submitUserMessage posts the whole pending set to the server. A new head picture first
 * comes from the camera or the album, is compressed to a JPEG file and uploaded; the upload
 * response supplies the picture URL, which then triggers the profile submission. Only when the
 * server confirms the update are the non-empty pending values copied into the user and saved back
 * to the session, after which all pending fields are cleared.
 */
package com.ixbefen.rivers.activity;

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
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.net.volley.GsonRequest;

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
import com.ixbefen.base.view.CircleImageView;
import com.ixbefen.rivers.model.BaseSuccess;
import com.ixbefen.rivers.model.BaseUser;
import com.ixbefen.rivers.myriver.model.BasePicture;
import com.yanzhenjie.album.Album;

import app.net.volley.MultipartRequest;
import app.request.PictureUploadParams;
import app.api.UserInfoParams;
import app.geo.PermissionInterceptor;
import app.image.ImageUtils;
import app.session.SessionManager;

import app.util.AppPaths;
import app.util.BitmapLoader;
import app.util.CaptureHolder;
import app.util.Logger;
import app.util.MediaSaver;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 修改用户信息
 */
public class UpdateUserMessageActivity extends BaseActivity {

    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.head)
    public CircleImageView mHeadImageView;
    @BindView(R.id.name)
    public TextView mName;
    @BindView(R.id.sex_tv)
    public TextView mSexTv;
    @BindView(R.id.sex_lin)
    public LinearLayout mSexLin;
    @BindView(R.id.post_tv)
    public TextView mPostTv;
    @BindView(R.id.post_lin)
    public LinearLayout mPostLin;
    @BindView(R.id.phone_tv)
    public TextView mPhoneTv;
    @BindView(R.id.phone_lin)
    public LinearLayout mPhoneLin;
    @BindView(R.id.arrow_phone)
    public TextView mArrowPhone;
    /**
     * Profile shown on screen, read from SessionManager in showUserInfo; it is changed in place
     * and stored back to the session only after the server confirms an update.
     */
    public BaseUser.User user;
    public BitmapDrawable headDrawable;
    /**
     * Compressed JPEG written by processPickedImage; uploadPhoto sends whatever file this points
     * at, so it must be set before each upload.
     */
    public File photoFile;
    /**
     * MediaStore row the camera writes into on Android Q and later; below Q the capture target is
     * kept in CaptureHolder.captureUri instead.
     */
    public Uri cameraUri;
    /**
     * Views of the most recently built EditInfoDialog; each new dialog overwrites them, so the
     * button handlers read the input of the dialog opened last.
     */
    public EditText dialogEditText;
    public Button dialogNegativeButton;
    public int uploadState = 1;//0表示最后一张图片，上传返回后关闭进度框
    /**
     * Pending values are sent together by submitUserMessage; an empty string means no new value,
     * and only non-empty ones are copied into user when the server replies with result code 0.
     */
    public String pendingHeadUrl = "";
    public String pendingPosition = "";
    public String pendingSex = "";
    public String pendingPhone = "";
    public Button dialogPositiveButton;
    /**
     * Dialog opened last, kept so that its own buttons can dismiss it through this reference.
     */
    public EditInfoDialog editDialog;

    @Override
    public void onResponseReceived(BaseModel model) {
        super.onResponseReceived(model);
        if (model instanceof BasePicture) {
            if (uploadState == 0) {
                dismissProgress();
            }
            BasePicture basePicture = (BasePicture) model;
            if (basePicture.getResultCode() == 0) {
                Logger.debug("zhangsan", basePicture.getData());
                // The server returns a relative path, and prefixing the server base gives the full
                // picture address; this is displayed and is also sent as the new head picture by
                // the profile update chained right after.
                pendingHeadUrl = "https://www.rivers.example/hzz" + basePicture.getData();
                submitUserMessage();
                mHeadImageView.setTag(pendingHeadUrl);
                ImageUtils.loadImage(pendingHeadUrl, ImageUtils.createImageListener(pendingHeadUrl, mHeadImageView, getResources().getDrawable(R.mipmap.icon_head)));
            } else if (basePicture.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (model instanceof BaseSuccess) {
            BaseSuccess baseSuccess = (BaseSuccess) model;
            if (baseSuccess.getResultCode() == 0) {
                ToastUtils.showToast("修改成功");
                // Applying only non-empty values leaves the other fields as they were; for
                // example, after a sex change only pendingSex holds "1" or "0" and the other three
                // are empty, so only the sex is overwritten.
                if (!StringUtils.isEmpty(pendingHeadUrl)) {
                    user.setPicturePath(pendingHeadUrl);
                }
                if (!StringUtils.isEmpty(pendingPosition)) {
                    user.setPosition(pendingPosition);
                }
                if (!StringUtils.isEmpty(pendingSex)) {
                    user.setSex(pendingSex);
                }
                if (!StringUtils.isEmpty(pendingPhone)) {
                    user.setPhone(pendingPhone);
                }
                SessionManager.getInstance().setUser(user);
                // Clearing after the session update keeps an earlier edit from being sent again
                // with the next submission.
                pendingHeadUrl = "";
                pendingPosition = "";
                pendingSex = "";
                pendingPhone = "";
            } else if (baseSuccess.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                ToastUtils.showToast(baseSuccess.getResultMessage());
            }
        }
    }

    @Override
    public void handleError(NetworkResponse error) {
        super.handleError(error);
        // On a network error the pending values are dropped, so the next submission carries only
        // the new edit.
        pendingHeadUrl = "";
        pendingPosition = "";
        pendingSex = "";
        pendingPhone = "";
    }

    /**
     * 打开拍照，使用传统MediaStore机制。
     */
    public final void openCamera() {
        // Before Q the camera writes to a timestamped file in AppPaths.imageDir, and its URI is
        // kept in the static CaptureHolder so that onActivityResult can find it under request code
        // 1.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            CaptureHolder.captureUri = Uri.fromFile(new File(AppPaths.imageDir, System.currentTimeMillis() + ".jpeg"));
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, CaptureHolder.captureUri);
            startActivityForResult(intent, 1);
        } else {
            // From Q on, an empty MediaStore row is inserted as the output target: on external
            // storage when it is mounted, otherwise on internal storage.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                cameraUri = getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new ContentValues());
            } else {
                cameraUri = getContentResolver().insert(
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                        new ContentValues());
            }
            // 启动拍照应用程序
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * 打开相册。
     */
    public final void openAlbum() {
        // The album result comes back to onActivityResult under request code 100.
        final int colorPrimary = ContextCompat.getColor(this, R.color.colorPrimary);
        final int colorPrimaryDark = ContextCompat.getColor(this, R.color.colorPrimaryDark);
        Album.startAlbum(this, 100, 1, colorPrimary, colorPrimaryDark);
    }

    /**
     * 显示用户的所有信息
     */
    public final void showUserInfo() {
        // Reads the user from the session on each call, so a call made after a saved update shows
        // the stored values.
        user = SessionManager.getInstance().getUser();
        // The tag records which picture path the head view belongs to; the upload-success path
        // sets it the same way before loading.
        mHeadImageView.setTag(user.getPicturePath());
        ImageUtils.loadImage(user.getPicturePath(), ImageUtils.createImageListener(user.getPicturePath(), mHeadImageView, getResources().getDrawable(R.mipmap.icon_head)));
        mName.setText(user.getName());
        // Sex is stored as a code: "1" shows 男, "0" shows 女, and an empty or any other value shows
        // nothing. showSexDialog writes the same codes.
        if (StringUtils.isEmpty(user.getSex())) {
            mSexTv.setText("");
        } else if (user.getSex().equals("1")) {
            mSexTv.setText("男");
        } else if (user.getSex().equals("0")) {
            mSexTv.setText("女");
        } else {
            mSexTv.setText("");
        }
        mPostTv.setText(user.getPosition());
        mPhoneTv.setText(user.getPhone());

    }

    /**
     * 选择照片结果回调：1 拍照，2 返回数据中的单张图片，100 相册选择，10001 重新检查权限。
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        结果数据
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Cases 1 and 2 share one block: request code 1 takes the URI prepared by openCamera for
        // the running Android version, while 2 takes the URI carried in the returned intent.
        switch (requestCode) {
            case 1:
            case 2: {
                Uri targetUri = null;
                if (resultCode == RESULT_OK) {
                    if (requestCode == 1) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            targetUri = CaptureHolder.captureUri;
                        } else {
                            targetUri = cameraUri;
                        }
                    } else { // 从返回数据中取图片
                        if (data != null) {
                            targetUri = data.getData();
                        } else {
                            targetUri = null;
                        }
                    }
                    if (targetUri != null) {
                        // Source 1 also copies the image into the system gallery.
                        processPickedImage(targetUri, 1);
                    }
                    // Clears the static capture URI once the result is handled, so a later request
                    // cannot pick up this file again.
                    CaptureHolder.captureUri = null;
                }
                break;
            }
            case 10001: {
                // Request code 10001 runs the permission check again and, if everything is
                // granted, opens the picture chooser.
                checkPermissionsAndPick();
                break;
            }
            case 100: {//相册选择后返回
                Uri targetUri = null;
                if (resultCode == RESULT_OK) {
                    // 图片选择器选择的结果。
                    List<String> pathList = Album.parseResult(data);
                    // uploadState is set before each upload is queued. With three paths, i=0 sets
                    // 1 and shows the progress dialog, i=1 leaves it, and i=2 sets 0 so the
                    // matching response closes the dialog. With one path only the last-item branch
                    // runs, which gives 0 and no progress dialog.
                    for (int i = 0; i < pathList.size(); i++) {
                        if (i == 0 && pathList.size() != 1) {//第一张
                            uploadState = 1;
                            showProgress();
                        } else if (i == (pathList.size() - 1)) {
                            uploadState = 0;
                        }
                        targetUri = Uri.fromFile(new File(pathList.get(i)));
                        // Album images use source 2, so they are uploaded but not copied back into
                        // the gallery.
                        processPickedImage(targetUri, 2);
                    }
                }
                break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The head opens the picture flow behind a permission check. The position and phone rows
        // open EditInfoDialog with types 1 and 2.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.head:
                checkPermissionsAndPick();
                break;
            case R.id.sex_lin:
                showSexDialog();
                break;
            case R.id.post_lin:
                editDialog = new EditInfoDialog(this, 1);
                editDialog.show();
                break;
            case R.id.phone_lin:
                editDialog = new EditInfoDialog(this, 2);
                editDialog.show();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_user_message);
        ButterKnife.bind(this);
        mBack.setOnClickListener(this);
        mSexLin.setOnClickListener(this);
        mPostLin.setOnClickListener(this);
        // For role ids "9" and "10" the phone row gets no click listener and its arrow is hidden,
        // so the phone cannot be edited; every other role can edit it.
        if (SessionManager.getInstance().getUser().getRoleId().equals("9") || SessionManager.getInstance().getUser().getRoleId().equals("10")) {
            mArrowPhone.setVisibility(View.GONE);
        } else {
            mArrowPhone.setVisibility(View.VISIBLE);
            mPhoneLin.setOnClickListener(this);
        }
        mHeadImageView.setOnClickListener(this);
        // Runs after ButterKnife.bind because it writes to the bound views.
        showUserInfo();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 选择后图片处理，压缩图片并保存，然后上传。
     *
     * @param uri    原始图片路径
     * @param source 图片来源标志，1 时同时保存到系统相册。
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void processPickedImage(Uri uri, int source) {
        // Decodes the picked image once. The same bitmap is saved to the gallery (camera only),
        // wrapped for display and compressed for upload.
        Bitmap bmpPicSrc = BitmapLoader.loadBitmap(uri, this);
        if (source == 1) {
            MediaSaver.saveToGallery(this, bmpPicSrc);
        }
        headDrawable = new BitmapDrawable(getResources(), bmpPicSrc);
        // A millisecond timestamp names the file, so each pick gets a new path and the exists
        // check passes.
        photoFile = new File(AppPaths.imageDir + "/" + System.currentTimeMillis() + ".jpeg");
        Uri fileUri = Uri.fromFile(photoFile);
        if (!photoFile.exists()) {
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(photoFile);
                // Writes the image as a JPEG at quality 50; the stream is flushed and closed
                // inside the try.
                bmpPicSrc.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Uploads the file just written; the reply continues in onResponseReceived.
        uploadPhoto();
    }

    public final void checkPermissionsAndPick() {
        // The chooser opens only when the camera and both storage permissions are granted.
        String[] PERMISSIONS_STORAGE = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
        if (XXPermissions.isGranted(this, PERMISSIONS_STORAGE)) {
            showPhotoChoiceDialog();
        } else {
            // Missing permissions are requested, with an explanation text passed to
            // PermissionInterceptor.
            XXPermissions.with(this).permission(PERMISSIONS_STORAGE).interceptor(new PermissionInterceptor("相机权限：用于拍照上传头像\n" +
                    "存储权限：用于存储拍摄的头像和选择相册图片设置头像")).request(new OnPermissionCallback() {

                @Override
                public void onGranted(@NonNull List<String> permissions, boolean all) {
                    // A partial grant does nothing; only a full grant opens the chooser.
                    if (all) {
                        showPhotoChoiceDialog();
                    }
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean never) {
                    // When a denial is permanent, the settings page for the denied permissions is
                    // opened instead.
                    if (never) {
                        XXPermissions.startPermissionActivity(UpdateUserMessageActivity.this, permissions);
                    }
                }
            });
        }
    }

    public final void uploadPhoto() {
        // Posts photoFile as multipart data; the BasePicture reply reaches onResponseReceived
        // through the shared listeners.
        MultipartRequest<BasePicture> multipartRequest = new MultipartRequest<>(
                Request.Method.POST, "https://www.rivers.example/hzz/port/file/imageUpload.jhtml", PictureUploadParams.buildParams(photoFile),
                BasePicture.class, createResponseListener(), createErrorListener());
        addRequest(multipartRequest);

    }

    public final void showPhotoChoiceDialog() {
        CharSequence[] items = new CharSequence[]{getString(R.string.sdk_label_capture_photo), getString(R.string.sdk_label_mobile_album)};
        new MyChoiceDialog(this).setItems(items, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Item 0 is the camera and item 1 the album, in the order of items.
                if (position == 0) {
                    openCamera();
                } else {
                    openAlbum();
                }
            }
        }).setTitleResource(R.string.add_picture).show();
    }

    /**
     * 显示性别选择对话框
     */
    public final void showSexDialog() {
        CharSequence[] items = new CharSequence[]{getString(R.string.sdk_label_sex_man), getString(R.string.sdk_label_sex_woman)};
        new MyChoiceDialog(this).setItems(items, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 (man) stores code "1" and position 1 (woman) stores code "0", the
                // mapping that showUserInfo reads. The label changes at once, before the server
                // replies.
                if (position == 0) {
                    pendingSex = "1";
                    submitUserMessage();
                    mSexTv.setText("男");
                } else {
                    pendingSex = "0";
                    submitUserMessage();
                    mSexTv.setText("女");
                }
            }
        }).setTitleResource(R.string.update_sex).show();
    }

    /**
     * 提交用户信息
     */
    public final void submitUserMessage() {
        // Sends all four pending values in one request; fields with no new value are sent as empty
        // strings.
        GsonRequest<BaseSuccess> gsonRequest = new GsonRequest<>(Request.Method.POST, "https://www.rivers.example/hzz/port/userInfo/updateUserMessage.jhtml",
                UserInfoParams.buildUserInfoParams(pendingPosition, pendingSex, pendingPhone, pendingHeadUrl),
                BaseSuccess.class, createResponseListener(), createErrorListener());
        addRequest(gsonRequest);
    }

    /**
     * Single-line text dialog for the position (type 1) or the phone (any other type). It stores
     * its views in the activity's dialog fields, and its confirmed text goes into the matching
     * pending field.
     */
    public class EditInfoDialog extends Dialog {
        public final Context context;
        public int type;

        public EditInfoDialog(Context context, int type) {
            super(context, R.style.dialog);
            this.context = context;
            this.type = type;
            setupViews();
            // Sets the window width to a fixed 1000 pixels, after setupViews has built the
            // content.
            WindowManager.LayoutParams lp = getWindow()
                    .getAttributes();
            lp.width = 1000;
            getWindow().setAttributes(lp);
        }

        public final void setupViews() {
            View view = View.inflate(context, R.layout.dialog_station_item_type, null);
            dialogEditText = view.findViewById(R.id.station_input_name);
            dialogNegativeButton = view.findViewById(R.id.dialog_negative_button);
            dialogPositiveButton = view.findViewById(R.id.dialog_positive_button);
            TextView mTitle = view.findViewById(R.id.list_dialog_title);
            // Type 1 limits the position to 50 characters in a 150-pixel-high box; otherwise the
            // phone is limited to 11 characters in a 100-pixel box. Both start from the session's
            // current value.
            if (type == 1) {
                mTitle.setText("修改职务");
                dialogEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                dialogEditText.setText(SessionManager.getInstance().getUser().getPosition());
                LinearLayout.LayoutParams voSe_param = (LinearLayout.LayoutParams) dialogEditText.getLayoutParams();
                voSe_param.height = 150;
                dialogEditText.setLayoutParams(voSe_param);
            } else {
                mTitle.setText("修改电话");
                dialogEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                dialogEditText.setText(SessionManager.getInstance().getUser().getPhone());
                LinearLayout.LayoutParams voSe_param = (LinearLayout.LayoutParams) dialogEditText.getLayoutParams();
                voSe_param.height = 100;
                dialogEditText.setLayoutParams(voSe_param);
            }
            dialogNegativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses through the activity's editDialog reference, which points at this
                    // dialog while it is the one opened last.
                    if (editDialog != null) {
                        editDialog.dismiss();
                    }
                }
            });

            dialogPositiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editDialog != null) {
                        editDialog.dismiss();
                    }
                    // Text longer than 100 characters is refused with a notice and nothing is
                    // submitted.
                    if (dialogEditText.getText().toString().length() > 100) {
                        ToastUtils.showToast("输入内容过长");
                        return;
                    }
                    // A confirmation dialog asks before saving; only its OK button stores and
                    // sends the value.
                    new MyAlertDialog(UpdateUserMessageActivity.this).setTitleResource(R.string.sdk_label_dialog_title)
                            .setMessage("是否确认修改？")
                            .setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                                @Override
                                public boolean shouldDismiss() {
                                    // On OK the text goes into pendingPosition or pendingPhone and
                                    // into the matching label, and then the update is sent;
                                    // returning true closes the confirmation.
                                    if (type == 1) {
                                        pendingPosition = dialogEditText.getText().toString();
                                        mPostTv.setText(dialogEditText.getText().toString());
                                    } else {
                                        pendingPhone = dialogEditText.getText().toString();
                                        mPhoneTv.setText(dialogEditText.getText().toString());
                                    }
                                    submitUserMessage();
                                    return true;
                                }
                            })
                            .show();
                }
            });
            // The inflated layout becomes the dialog content; this runs from the constructor,
            // before the window width is adjusted.
            setContentView(view);
        }
    }
}
