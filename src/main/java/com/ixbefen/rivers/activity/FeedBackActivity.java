/*
 * Feedback screen: the user writes a question or suggestion, adds optional contact text, and
 * attaches pictures from the camera or an album before submitting. Each picture is loaded from its
 * Uri, written to a JPEG file and uploaded on its own as a multipart POST. The path the server
 * returns goes into the grid adapter, and submit sends the text together with every returned path.
 * All replies arrive in onResponseReceived, which tells them apart by model class: BaseBean for
 * submission, BasePicture for uploads, BaseAddBean for deletion. uploadFlag, photoFile and
 * bitmapDrawable carry state from the result handler to the upload and its reply.
 */
package com.ixbefen.rivers.activity;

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
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lyc.rivers.R;
import com.ixbefen.base.dialog.DialogBuilder;
import com.ixbefen.base.dialog.MyAlertDialog;
import com.ixbefen.base.dialog.MyChoiceDialog;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.NoScrollGridView;
import com.ixbefen.rivers.adapter.FeedBackGridViewAdapter;
import com.ixbefen.rivers.inspect.model.Photo;
import com.ixbefen.rivers.model.BaseBean;
import com.ixbefen.rivers.myriver.model.BaseAddBean;
import com.ixbefen.rivers.myriver.model.BasePicture;
import com.ixbefen.rivers.myriver.model.ProblemPicture;
import com.yanzhenjie.album.Album;

import app.util.AppPaths;
import app.util.BitmapLoader;
import app.util.CaptureHolder;
import app.util.Logger;
import app.util.MediaSaver;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.request.FileDeleteParams;
import app.request.PictureUploadParams;

import app.api.SuggestionRequest;

import app.geo.PermissionInterceptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/*意见反馈界面*/
public class FeedBackActivity extends BaseActivity {
    /**
     * These views are assigned by ButterKnife.bind(this) in onCreate through
     * FeedBackActivity_ViewBinding, so they are null before that call.
     */
    @BindView(R.id.content)
    public EditText mConteentEt;
    @BindView(R.id.submit)
    public TextView mSubmit;
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.contact)
    public EditText mContactEt;
    @BindView(R.id.GridView)
    public NoScrollGridView mGridView;
    @BindView(R.id.normal_question)
    public TextView mNormalQuestion;
    @BindView(R.id.history)
    public TextView mHistory;
    public FeedBackGridViewAdapter adapter;
    /**
     * Seeded in onCreate with one placeholder entry and handed to the adapter; viewPictures builds
     * its photo list from it.
     */
    public ArrayList<ProblemPicture> problemPictures = new ArrayList<>();
    public String content;
    /**
     * The JPEG most recently written by handlePictureResult; uploadPicture reads it, so the write
     * must happen first.
     */
    public File photoFile;
    public ArrayList<Photo> photos = new ArrayList<>();
    /**
     * Counts the album uploads still waiting for an answer, so the progress dialog stays up across
     * a multi-image album upload. A picture response dismisses it only when this is 0.
     */
    public int uploadFlag = 1;
    /**
     * MediaStore row created by openCamera on Android Q and later; onActivityResult reads it back
     * for request code 1.
     */
    public Uri photoUri;
    /**
     * Drawable of the picture being uploaded. handlePictureResult sets it, and each upload's
     * callback restores it before onResponseReceived copies it into the new ProblemPicture.
     */
    public BitmapDrawable bitmapDrawable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        mSubmit.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mNormalQuestion.setOnClickListener(this);
        mHistory.setOnClickListener(this);
        adapter = new FeedBackGridViewAdapter(this);
        mGridView.setAdapter(adapter);
        // The placeholder's path "1" is the marker that submit skips when collecting upload paths.
        ProblemPicture picture = new ProblemPicture();
        picture.setId(0);
        picture.setPath("1");
        problemPictures.add(picture);
        adapter.setPictures(problemPictures);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                //提交
                content = mConteentEt.getText().toString();
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.showToast("请输入问题或意见");
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < adapter.getPictures().size(); i++) {
                        if (!((ProblemPicture) adapter.getPictures().get(i)).getPath().equals("1")) {
                            list.add(((ProblemPicture) adapter.getPictures().get(i)).getSendPath());
                        }
                    }
                    submitFeedback(list);
                }

                break;
            case R.id.normal_question:
                // Both help entries open WebViewActivity with a page address under the same extra
                // key, differing only in the page.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.service.example:8891//page/info/commonProblem.html");
                startActivity(intent);
                break;
            case R.id.history:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.service.example:8891//page/info/historyReply.html?fromType=0");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResponseReceived(BaseModel response) {
        // The three type checks are separate ifs, so each response is matched by its model class
        // alone.
        super.onResponseReceived(response);
        if (response instanceof BaseBean) {
            dismissProgress();
            // Result code 0 thanks the user and closes the screen. Any other code shows a failure
            // toast and keeps the input for another try.
            if (((BaseBean) response).getResultCode() == 0) {
                ToastUtils.showToast("谢谢您的反馈，我们会尽快处理");
                finish();
            } else {
                ToastUtils.showToast("提交失败，请重试");
            }
        }
        if (response instanceof BasePicture) {
            BasePicture basePicture = (BasePicture) response;
            // The guard keeps the counter from going below 0, so uploads outside a batch leave it
            // at 0 and dismiss on success.
            if (uploadFlag > 0) {
                uploadFlag--;
            }
            if (basePicture.getResultCode() == 0) {
                // A single-picture upload never raised the progress dialog. A batch clears it once
                // uploadFlag has counted down to 0.
                if (uploadFlag == 0) {
                    dismissProgress();
                }
                Logger.debug("jdoe", basePicture.getData());
                ProblemPicture picture = new ProblemPicture();
                picture.setId(0);
                // The send path is the value the server returned. The display path puts the host
                // in front of it, and the drawable is the bitmap of this upload.
                picture.setSendPath(basePicture.getData());
                picture.setPath("https://www.service.example/hzz" + basePicture.getData());
                picture.setmDrawable(bitmapDrawable);
                adapter.addPicture(picture);
                adapter.notifyDataSetChanged();
            } else if (basePicture.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (response instanceof BaseAddBean) {
            ToastUtils.showToast("删除成功");
        }
    }

    @Override
    public void handleError(NetworkResponse error) {
        // Dismissing first clears the progress dialog for any failed request, including a batch
        // upload that is still counting down.
        dismissProgress();
        super.handleError(error);
    }

    /*添加照片*/
    public void onAddPictureClick() {
        showPictureSourceDialog();
    }

    /* 意见反馈提交 */
    public final void submitFeedback(ArrayList<String> list) {
        // The progress dialog shown here is cleared by the BaseBean reply or by handleError. The
        // text comes from the content field set in onClick, and the contact text is read at send
        // time.
        showProgress();
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.service.example/hzz/port/suggenstion/addSuggenstion.jhtml", SuggestionRequest.submitSuggestion(content
                , mContactEt.getText().toString()
                , list), BaseBean.class, createResponseListener(), createErrorListener()));
    }

    /*图片删除*/
    public void confirmDeletePicture(final ProblemPicture picture) {
        // On confirm, the delete request goes out with the picture's display path, host prefix
        // included, not its send path. The picture leaves the adapter at once, without waiting for
        // the server's reply.
        MyAlertDialog prompt = new MyAlertDialog(this);
        prompt.setTitleResource(R.string.sdk_label_dialog_title)
                .setMessage("是否确认删除？")
                .setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                    @Override
                    public boolean shouldDismiss() {
                        sendRequest(FeedBackActivity.this, new GsonRequest<>(Request.Method.POST, "https://www.service.example/hzz/port/file/fileDelete.jhtml", FileDeleteParams.buildParams(picture.getPath()), BaseAddBean.class, getSuccessListener(FeedBackActivity.this), getErrorListener(FeedBackActivity.this)));
                        getAdapter(FeedBackActivity.this).removePicture(picture);
                        getAdapter(FeedBackActivity.this).notifyDataSetChanged();
                        ToastUtils.showToast("删除成功");
                        return true;
                    }
                })
                .show();

    }

    /*访问相机*/
    public final void openCamera() {
        // Below Android Q the camera writes to a file Uri in AppPaths.imageDir, named by the
        // current time in milliseconds and kept in CaptureHolder.captureUri. From Q on it writes
        // to a new MediaStore row, on external storage when that is mounted and internal storage
        // otherwise. Both branches use request code 1, which onActivityResult matches.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            CaptureHolder.captureUri = Uri.fromFile(
                    new File(AppPaths.imageDir, System.currentTimeMillis() + ".jpeg"));
            Logger.debug("msmith", "uri1111111111111111111111111111111111111111111111111111111==============");
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, CaptureHolder.captureUri);
            startActivityForResult(cameraIntent, 1);
        } else {
            //插入图片的contentvaluse对象
            ContentValues values = new ContentValues();
            String status = Environment.getExternalStorageState();

            if (status.equals(Environment.MEDIA_MOUNTED)) {
            photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                photoUri = getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
            }
            //启动相机应用的Activity
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //插入图片的Uri地址
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(intent, 1);
        }
    }

    /*查看图片*/
    public void viewPictures(int position) {
        // The list is rebuilt from problemPictures on every call, carrying each path and id. Its
        // last entry is dropped before the list is passed with the tapped position to
        // ViewPicturesActivity. On an empty list that removal at index size minus one would throw.
        photos.clear();
        for (int i = 0; i < problemPictures.size(); i++) {
            Photo photo = new Photo();
            photo.setFilepath(problemPictures.get(i).getPath());
            photo.setEventId(problemPictures.get(i).getId());
            photos.add(photo);
        }
        photos.remove(photos.size() - 1);
        Intent intent = new Intent(this, ViewPicturesActivity.class);
        intent.putExtra("listobj", photos);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * Static forwarders used from the dialog callbacks; each only calls the matching instance
     * member of the given activity.
     */
    public static void sendRequest(FeedBackActivity feedBackActivity, Request request) {
        feedBackActivity.addRequest(request);
    }

    public static Response.Listener getSuccessListener(FeedBackActivity feedBackActivity) {
        return feedBackActivity.createResponseListener();
    }

    public static Response.ErrorListener getErrorListener(FeedBackActivity feedBackActivity) {
        return feedBackActivity.createErrorListener();
    }

    public static FeedBackGridViewAdapter getAdapter(FeedBackActivity feedBackActivity) {
        return feedBackActivity.adapter;
    }

    /*拍照*/
    public final void takePhoto() {
        openCamera();
    }

    /*从相册选择*/
    public final void openAlbum() {
        // Request code 100 is the one onActivityResult parses with Album.parseResult.
        Album.startAlbum(this, 100, 12, ContextCompat.getColor(this, R.color
                .colorPrimary),
                ContextCompat.getColor(this, R.color.colorPrimaryDark));
    }

    //上传图片的操作
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void handlePictureResult(Uri uri, int desiredWidth) {
        // The loaded bitmap is used unchanged. Every caller in this file passes 1, so each
        // picture, album picks included, is also saved to the gallery.
        Bitmap original = BitmapLoader.loadBitmap(uri, this);
        Bitmap resized = original;
        if (desiredWidth == 1) {
            MediaSaver.saveToGallery(this, resized);
        }
        //转换为drawable
        bitmapDrawable = new BitmapDrawable(getResources(), resized);
        // 把图片写入文件后上传到服务器
        photoFile = new File(AppPaths.imageDir + "/" + System.currentTimeMillis() + ".jpeg");
        Uri imageUri = Uri.fromFile(photoFile);
        if (!photoFile.exists()) {
            try {
                FileOutputStream fos = new FileOutputStream(photoFile);
                resized.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // uploadPicture picks up photoFile and bitmapDrawable as set just above.
        uploadPicture();
    }

    public final void checkPermissions() {
        // 申请多个权限
        String[] permissions = {
                "android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
        };

        // If all three permissions are already held, the camera opens at once. Otherwise the
        // request shows the interceptor's explanation first.
        if (XXPermissions.isGranted(this, permissions)) {
            openCamera();
        } else {
            XXPermissions.with(this)
                    .permission(permissions)
                    .interceptor(new PermissionInterceptor("相机权限：用于拍照上传意见图片\n存储权限：用于存储拍摄的现场图片,选择意见照片"))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            // A partial grant does nothing; only a full grant goes on to the
                            // camera.
                            if (all) {
                                takePhoto();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            // When a denial is permanent, the permission settings page is opened
                            // instead of asking again.
                            if (never) {
                                XXPermissions.startPermissionActivity(FeedBackActivity.this, permissions);
                            }
                        }
                    });
        }
    }

    public final void showPictureSourceDialog() {
        CharSequence[] items = {
                getString(R.string.sdk_label_capture_photo)
                , getString(R.string.sdk_label_mobile_album)
        };
        MyChoiceDialog dialog = new MyChoiceDialog(this);
        dialog.setItems(items, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 takes the camera path through the permission check; any other
                // position opens the album.
                if (position == 0) {
                    requestCameraPermission(FeedBackActivity.this);
                } else {
                    launchAlbum(FeedBackActivity.this);
                }
            }
        });
        dialog.setTitleResource(R.string.add_picture).show();
    }

    public static void launchAlbum(FeedBackActivity context) {
        context.openAlbum();
    }

    public static void requestCameraPermission(FeedBackActivity context) {
        context.checkPermissions();
    }

    public final void uploadPicture() {
        // Each upload captures the current drawable, and its wrapper restores that drawable before
        // delegating. For an album batch of A then B, B overwrites bitmapDrawable before A's reply
        // comes back. The wrapper puts A's drawable back, so onResponseReceived pairs A's returned
        // path with A's image.
        final BitmapDrawable drawable = bitmapDrawable;
        final Response.Listener listener = createResponseListener();
        // The current photoFile reference is passed when the params are built, so each request
        // carries the file written just before it.
        addRequest(new MultipartRequest<>(Request.Method.POST,
                "https://www.service.example/hzz/port/file/imageUpload.jhtml", PictureUploadParams.buildParams(photoFile), BasePicture.class
                , new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        bitmapDrawable = drawable;
                        listener.onResponse(response);
                    }
                }, createErrorListener()));

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri uri = null;
        // Codes 1 and 2 carry a single picture. Code 1 takes the Uri that openCamera stored for
        // the running Android version; code 2 takes the Uri in the returned intent.
        if (requestCode == 1 || requestCode == 2 ) {
            if (resultCode == RESULT_OK) {
                if (requestCode == 1) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        uri = CaptureHolder.captureUri;
                    } else {
                        uri = photoUri;
                    }
                } else if (requestCode == 2 & intent != null) {
                    uri = intent.getData();
                } else {
                    uri = null;
                }
                if (uri != null) {
                    handlePictureResult(uri, 1);
                }
                // The stored capture Uri is cleared after every successful code 1 or 2 result.
                CaptureHolder.captureUri = null;
            }
        } else if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // 拿到用户选择的图片路径List：
                List<String> pathList = Album.parseResult(intent);
                // For 3 paths: i=0 sets flag 3 and shows progress, and each answer counts it down.
                // A single path skips the progress dialog and sets flag 0.
                for (int i = 0; i < pathList.size(); i++) {
                    if (i == 0 && pathList.size() != 1) {
                        uploadFlag = pathList.size();
                        showProgress();
                    } else if (pathList.size() == 1) {
                        uploadFlag = 0;
                    }
                    // Each chosen path becomes a file Uri and goes through the same load, save and
                    // upload steps as a camera shot.
                    uri = Uri.fromFile(new File(pathList.get(i)));
                    handlePictureResult(uri, 1);
                }
            }
        } else if (requestCode == 10001) {
            // Request code 10001 re-runs the permission check.
            checkPermissions();
        }
            // The base class sees every result, whichever branch ran.
            super.

    onActivityResult(requestCode, resultCode, intent);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }
}
