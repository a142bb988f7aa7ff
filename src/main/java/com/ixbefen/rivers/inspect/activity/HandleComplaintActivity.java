/*
 * Lets the user write a handling note for one complaint, attach photos from the camera or the
 * gallery, and submit both to the server. Photos pass through a chain: requestCameraPermissions
 * gates showPictureDialog, which starts openCamera or openGallery, and onActivityResult hands the
 * chosen Uri to processCapturedImage, which writes a compressed JPEG to photoFile and calls
 * uploadImage. Every server reply comes back through onResponseReceived, which tells replies apart
 * by model type: an upload reply adds the returned path to the grid, and a successful submit reply
 * closes the screen with a result. photoFile and bitmapDrawable are replaced by each new image.
 */
package com.ixbefen.rivers.inspect.activity;

import android.app.Activity;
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
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lyc.rivers.R;
import com.ixbefen.base.dialog.DialogBuilder;
import com.ixbefen.base.dialog.MyAlertDialog;
import com.ixbefen.base.dialog.MyChoiceDialog;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.NoScrollGridView;
import com.ixbefen.rivers.activity.ViewPicturesActivity;
import com.ixbefen.rivers.inspect.adapter.HandleGridViewAdapter;
import com.ixbefen.rivers.inspect.model.Photo;
import com.ixbefen.rivers.model.BaseBean;
import com.ixbefen.rivers.model.BaseSubmitBean;
import com.ixbefen.rivers.myriver.model.BasePicture;
import com.ixbefen.rivers.myriver.model.ProblemPicture;

import app.util.AppPaths;
import app.util.BitmapLoader;
import app.util.CaptureHolder;
import app.util.Logger;
import app.util.MediaSaver;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.request.FileDeleteParams;
import app.request.PictureUploadParams;

import app.net.volley.GsonRequest;
import app.net.volley.MultipartRequest;

import app.geo.PermissionInterceptor;

import app.request3.ComplaintDisposeRequest;

import app.session.SessionManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HandleComplaintActivity extends BaseActivity {
    /**
     * Set by processCapturedImage and read by uploadImage; each new image replaces it.
     */
    public File photoFile;

    @BindView(R.id.back)
    public ImageView mBack;

    @BindView(R.id.GridView)
    public NoScrollGridView mGridView;

    @BindView(R.id.edit_question)
    public EditText mEditQuestion;

    @BindView(R.id.submit)
    public TextView mSubmit;


    @BindView(R.id.name)
    public TextView mName;

    @BindView(R.id.time)
    public TextView mTime;


    /**
     * initViews adds one entry with an empty path here and hands the list to the adapter;
     * previewPictures reads it to build the viewer list.
     */
    public ArrayList<ProblemPicture> problemPictures = new ArrayList<>();
    public ArrayList<Photo> photos = new ArrayList<>();
    // 拍照获的的图片
    public Uri imageUri;

    /**
     * Drawable of the most recently loaded image; onResponseReceived attaches it to the uploaded
     * picture, so the grid shows the local bitmap rather than loading the remote path.
     */
    public BitmapDrawable bitmapDrawable;
    public HandleGridViewAdapter adapter;


    /**
     * Replaced in onCreate from the Intent; onCreate closes the screen when it is empty, and
     * submit sends it to identify the complaint.
     */
    public String complainId="";


    @Override
    public void onResponseReceived(BaseModel baseModel) {
        super.onResponseReceived(baseModel);
        if (baseModel instanceof BasePicture) {
            dismissProgress();
            BasePicture basePicture = (BasePicture) baseModel;
            // Result code 0 means the upload worked: data holds the server-side path, kept as the
            // send path for submission and prefixed with the server base address to form the
            // display path.
            if(basePicture.getResultCode()==0){
                Logger.debug("lihua",basePicture.getData());
                ProblemPicture problemPicture = new ProblemPicture();
                problemPicture.setId(0);
                problemPicture.setSendPath(basePicture.getData());
                problemPicture.setPath("https://www.river-portal.example/hzz"+basePicture.getData());
                problemPicture.setmDrawable(bitmapDrawable);
                adapter.addPicture(problemPicture);
                adapter.notifyDataSetChanged();
            }
            else if(basePicture.getResultCode() == -1){
                ToastUtils.showToast(R.string.get_out);
                logout();
            }

        }
        if (baseModel instanceof BaseBean) {

        }
        if (baseModel instanceof BaseSubmitBean) {
            dismissProgress();
            BaseSubmitBean baseBean = (BaseSubmitBean) baseModel;
            // On success the caller gets result code 1001 with result=100 in the Intent before the
            // screen closes; any other code only shows a failure toast and leaves the screen open
            // for another try.
            if(baseBean.getResultCode()==0){
                Intent intent=new Intent();
                intent.putExtra("result",100);
                setResult(1001,intent);
                finish();
                finish();
                ToastUtils.showToast("提交成功");
            }else{
                ToastUtils.showToast("提交失败，请稍后重试");
            }

        }
    }

    @Override
    public void handleError(NetworkResponse networkResponse) {
        // The progress indicator is dismissed before delegating, so a failed upload or submit does
        // not leave it showing.
        dismissProgress();
        super.handleError(networkResponse);
    }

    public void onAddPhotoClick() {
        requestCameraPermissions();
    }

    //删除照片
    public void showDeletePictureDialog(ProblemPicture problemPicture) {
        MyAlertDialog myAlertDialog = new MyAlertDialog(this);
        myAlertDialog.setTitleResource(R.string.sdk_label_dialog_title).setMessage("是否确认删除？").setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
            @Override
            public boolean shouldDismiss() {
                // The delete request is queued and the picture leaves the grid at once, without
                // waiting for the server; the reply arrives as a BaseBean, which
                // onResponseReceived takes no action on.
                addRequest(new GsonRequest<BaseBean>(Request.Method.POST, "https://www.river-portal.example/hzz/port/file/fileDelete.jhtml", FileDeleteParams.buildParams(problemPicture.getPath()), BaseBean.class, createResponseListener(), createErrorListener()));
                adapter.removePicture(problemPicture);
                adapter.notifyDataSetChanged();
                ToastUtils.showToast("删除成功");
                return true;
            }
        }).show();
    }

    public final void openCamera() {
        // Below Android 10 the camera writes to a timestamped file under AppPaths.imageDir, and
        // its Uri is kept in the static CaptureHolder for onActivityResult; from Android 10 on, an
        // empty MediaStore entry is inserted and its content Uri is kept in imageUri instead.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            File f = new File(AppPaths.imageDir, System.currentTimeMillis() + ".jpeg");
            CaptureHolder.captureUri = Uri.fromFile(f);
            Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, CaptureHolder.captureUri);
            startActivityForResult(pictureIntent, 1);
        }else{
            String state = Environment.getExternalStorageState();
            // The external image collection is used only when external storage is mounted;
            // otherwise the entry goes into the internal collection.
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            } else {
                imageUri = getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
            }
            Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(pictureIntent, 1);
        }


    }


    /**
     * Rebuilds photos from problemPictures each time, so the viewer gets the current paths and ids
     * in order; the list travels as a Serializable extra under listobj.
     */
    public void previewPictures() {
        photos.clear();
        for (int i = 0; i < problemPictures.size(); i++) {
            Photo photo = new Photo();
            photo.setFilepath(problemPictures.get(i).getPath());
            photo.setEventId(problemPictures.get(i).getId());
            photos.add(photo);
        }
        Intent intent = new Intent(HandleComplaintActivity.this, ViewPicturesActivity.class);
        intent.putExtra("listobj", photos);
        startActivity(intent);
    }




    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:

                String question = mEditQuestion.getText().toString();
                ArrayList<String> pictures = new ArrayList<>();
                // Only entries with a non-empty display path are sent, which drops the placeholder
                // added in initViews; the server-side send path is what goes into the request.
                for (int i = 0; i < adapter.getPictures().size(); i++) {
                    if (!StringUtils.isEmpty(adapter.getPictures().get(i).getPath())) {
                        pictures.add(adapter.getPictures().get(i).getSendPath());
                    }
                }
                // An empty note blocks submission with a toast; photos are optional, so an empty
                // pictures list is allowed.
                if(StringUtils.isEmpty(question)){
                    ToastUtils.showToast("请填写处理内容");
                }else {
                    MyAlertDialog myAlertDialog = new MyAlertDialog(this);
                    myAlertDialog.setTitleResource(R.string.sdk_label_dialog_title).setMessage("是否确认提交？").setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                        @Override
                        public boolean shouldDismiss() {
                            showProgress();
                            // The note is read from the field again at confirm time, while the
                            // photo list is the one collected before the dialog opened.
                            addRequest(new GsonRequest<>(Request.Method.POST, "https://www.river-portal.example/hzz/port/riverComplain/saveComplainDispose.jhtml", ComplaintDisposeRequest.buildComplaintDisposeParams(complainId, mEditQuestion.getText().toString(), pictures), BaseSubmitBean.class, createResponseListener(), createErrorListener()));
                            return true;
                        }
                    }).show();
                }

                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handle_complaint);
        ButterKnife.bind(this);
        mBack.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        // initViews runs before the complaint id is checked, so the grid and header are set up
        // even when the screen then closes.
        initViews();
        complainId =getIntent().getStringExtra("complainId");
        if(StringUtils.isEmpty(complainId)){
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public final void openGallery() {
        // The action becomes ACTION_PICK over the external images collection, and request code 2
        // marks the result as a gallery pick for onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 2);


    }


    public final void initViews() {

        adapter = new HandleGridViewAdapter(this);
        mGridView.setAdapter(adapter);
        // The grid starts with a single entry whose path is empty; submit filters out empty paths,
        // so this entry is never sent.
        ProblemPicture problemPicture = new ProblemPicture();
        problemPicture.setId(0);
        problemPicture.setPath("");
        problemPictures.add(problemPicture);
        adapter.setPictures(problemPictures);
        adapter.notifyDataSetChanged();
        mName.setText("处理人："+ SessionManager.getInstance().getUser().getName());
        // Shows the current user's name and the time the screen opened, formatted with the
        // device's default locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        mTime.setText("处理时间："+formatter.format(curDate));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Codes 1 and 2 come from openCamera and openGallery; any result for code 10001 runs
        // requestCameraPermissions again.
        if (requestCode == 1 || requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                Uri imageData = null;
                // A camera result carries no image in data; the image sits at the Uri set before
                // launch, picked by the same version test that openCamera uses.
                if (requestCode == 1) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        imageData = CaptureHolder.captureUri;
                    } else {
                        imageData = imageUri;
                    }
                } else if (requestCode == 2 & data != null) {
                    imageData = data.getData();
                }
                if (imageData != null) {
                    processCapturedImage(imageData,1);
                }
                // The static capture Uri is cleared after each successful result, so a later
                // result cannot pick up a stale file.
                CaptureHolder.captureUri = null;
            }
        }else if (requestCode == 10001) {
            requestCameraPermissions();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    public final void startCameraCapture() {
        openCamera();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void processCapturedImage(Uri imageData,int mode) {
        Bitmap bitmap = BitmapLoader.loadBitmap(imageData,this);
        if(mode == 1){
            MediaSaver.saveToGallery(this,bitmap);
        }
        bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
        // A fresh timestamped name is used each time, so the exists check normally passes and the
        // bitmap is written as JPEG at quality 50; an exception is only printed, and uploadImage
        // is still called.
        photoFile=new File(AppPaths.imageDir + "/" + System.currentTimeMillis() + ".jpeg");
        Uri uri=Uri.fromFile(photoFile);
        if (!photoFile.exists()) {
            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(photoFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fOut);
                fOut.flush();
                fOut.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        uploadImage();
    }

    public final void requestCameraPermissions() {
        String[] strings = new String[]{
                Permission.CAMERA,
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.READ_EXTERNAL_STORAGE,
        };

        // When all three permissions are already granted the picture dialog opens at once;
        // otherwise the request goes through XXPermissions with a PermissionInterceptor carrying
        // the explanation text.
        if (XXPermissions.isGranted(this, strings)) {
            showPictureDialog();
        } else {
            XXPermissions.with(this).permission(strings).interceptor(new PermissionInterceptor("相机权限：用于拍摄处理意见反馈图片\n存储权限：用于存储拍摄的意见反馈图片和从相册选择意见反馈图片")).request(new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean all) {
                    // The dialog opens only when every requested permission was granted; a partial
                    // grant does nothing.
                    if (all) {
                        showPictureDialog();
                    }
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean never) {
                    // After a permanent denial the app's permission settings page is opened;
                    // returning from it may arrive as request code 10001 in onActivityResult.
                    if (never) {
                        XXPermissions.startPermissionActivity(HandleComplaintActivity.this, permissions);
                    }
                }
            });
        }
    }

    public final void uploadImage() {
        showProgress();
        // photoFile must already hold the written JPEG; the reply arrives as a BasePicture in
        // onResponseReceived, which dismisses the progress shown here.
        addRequest(new MultipartRequest<>(Request.Method.POST, "https://www.river-portal.example/hzz/port/file/imageUpload.jhtml", PictureUploadParams.buildParams(photoFile), BasePicture.class, createResponseListener(), createErrorListener()));

    }

    public final void showPictureDialog() {
        CharSequence[] items = new CharSequence[]{getString(R.string.sdk_label_capture_photo), getString(R.string.sdk_label_mobile_album)};
        MyChoiceDialog myChoiceDialog = new MyChoiceDialog(this);
        myChoiceDialog.setItems(items, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the capture item and any other position is the album item,
                // matching the order of items.
                if (position == 0) {
                    startCameraCapture();
                } else {
                    openGallery();
                }
            }
        }).setTitleResource(R.string.add_picture).show();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
