/*
 * Lets the user record a check result for one error item, made of a conclusion text and a grid of
 * photos, then save it as new or update an existing one. Photos come from the camera or the album
 * once permissions are held; each is loaded, recompressed to JPEG, uploaded as multipart, and
 * added to the grid when the server replies with its stored path. onCreate decides edit mode from
 * the item's check result id and, in edit mode, loads the saved detail into the text and grid.
 * handleSelectedImage and uploadImage share pictureDrawable and imageFile, and onActivityResult
 * and onResponseReceived share uploadState and pendingUploads to show and hide batch progress.
 */
package com.ixbefen.rivers.patrol.activity;

import android.Manifest;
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
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.net.volley.GsonRequest;
import app.net.volley.MultipartRequest;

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
import com.ixbefen.rivers.myriver.model.BaseEntranceCheckDetail;
import com.ixbefen.rivers.myriver.model.BasePicture;
import com.ixbefen.rivers.myriver.model.ProblemPicture;
import com.ixbefen.rivers.patrol.adapter.AddCheckAdapter;
import com.ixbefen.rivers.patrol.model.BaseCheckBean;
import com.ixbefen.rivers.patrol.model.EntranceErrorItem;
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

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import api.params.CheckItemRequest;
import api.params.CheckResultRequest;
import api.params.CheckResultUploadRequest;

import app.geo.PermissionInterceptor;

/*新增检修*/
public class AddCheckActivity extends BaseActivity {
    /**
     * Grid adapter; submit reads its pictures, and upload and detail replies add to it.
     */
    public AddCheckAdapter adapter;
    /**
     * MediaStore row that receives the camera photo on Android Q and later; onActivityResult reads
     * it for request code 1.
     */
    public Uri cameraUri;
    /**
     * Drawable of the most recently prepared image, attached to the picture built from an upload
     * reply.
     */
    public BitmapDrawable pictureDrawable;
    /**
     * JPEG written by handleSelectedImage and sent by the next uploadImage call.
     */
    public File imageFile;
    /**
     * Item read from the launching intent; its check result id selects edit mode, its item id goes
     * into a new save, and its name becomes the title.
     */
    public EntranceErrorItem errorItem;
    public String checkId;
    public ArrayList<ProblemPicture> pictures = new ArrayList<>();
    public ArrayList<Photo> photos = new ArrayList<>();
    /**
     * Set to 1 when an album batch of more than one image starts and to 0 when its last image is
     * queued.
     */
    public int uploadState = 1;
    /**
     * Album uploads still waiting for a reply; set to the batch size before any of them is queued.
     */
    private int pendingUploads = 0;
    /**
     * True when the item already has a check result id other than null or "0", so submit sends an
     * update instead of a new save.
     */
    public Boolean isEditMode = false;
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.GridView)
    public NoScrollGridView mGridView;
    @BindView(R.id.edit_conclusion)
    public EditText mEditConclusion;
    @BindView(R.id.submit)
    public TextView mSubmit;
    @Override
    public void onResponseReceived(BaseModel model) {
        super.onResponseReceived(model);
        if (model instanceof BasePicture) {
            // uploadState is 0 once the last image of an album batch or a single image is queued,
            // and the progress shown for a batch is hidden when its last response arrives.
            if (pendingUploads > 0) {
                pendingUploads--;
            }
            if(uploadState == 0 && pendingUploads == 0){
                dismissProgress();
            }
            BasePicture detail = (BasePicture) model;
            // Keeps both the server-relative path, which is sent on submit, and the full path used
            // for display.
            if (detail.getResultCode() == 0) {
                Logger.debug("checklog", detail.getData());
                ProblemPicture picture = new ProblemPicture();
                picture.setId(0);
                picture.setSendPath(detail.getData());
                picture.setPath("https://river-app.example/api" + detail.getData());
                // uploadImage puts back the drawable of the image this reply is for.
                picture.setmDrawable(pictureDrawable);
                adapter.addPicture(picture);
                adapter.notifyDataSetChanged();
            } else if (detail.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (model instanceof BaseCheckBean) {
            dismissProgress();
            BaseCheckBean detail = (BaseCheckBean) model;
            // Hands the saved record's id back to the caller under "id" with RESULT_OK and closes
            // the screen.
            if (detail.getResultCode() == 0) {
                ToastUtils.showToast("提交成功");
                Intent intent = new Intent();
                intent.putExtra("id",detail.getData());
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else if (detail.getResultCode() == -1) {
                logout();
            }
        }
        // Fills the form from a saved check; filepath is a comma-separated list, so a value with
        // two entries adds two pictures.
        if (model instanceof BaseEntranceCheckDetail) {
            BaseEntranceCheckDetail detail = (BaseEntranceCheckDetail) model;
            mEditConclusion.setText(detail.getData().getItemDescription());
            if (!StringUtils.isEmpty(detail.getData().getFilepath())) {
                for (int i = 0; i < detail.getData().getFilepath().split(",").length; i++) {
                    ProblemPicture picture = new ProblemPicture();
                    picture.setPath(detail.getData().getFilepath().split(",")[i]);
                    // sendPath drops the file host's prefix, the one an upload's path is shown
                    // under, so every entry must be at least that long or substring throws.
                    picture.setSendPath(detail.getData().getFilepath().split(",")[i].substring("https://river-app.example/api".length(),detail.getData().getFilepath().split(",")[i].length()));
                    adapter.addPicture(picture);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void onAddPictureClicked() {
        checkPermissions();
    }

    /**
     * On OK, queues a delete request with the picture's full path and removes it from the grid at
     * once, without waiting for the reply; returning true closes the dialog.
     */
    public void confirmDeletePicture(final ProblemPicture picture) {
        DialogBuilder dialogBuilder = new MyAlertDialog(this)
                .setTitleResource(R.string.sdk_label_dialog_title)
                .setMessage("是否确认删除？")
                .setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                    @Override
                    public boolean shouldDismiss() {
                        addRequest(new GsonRequest<>(Request.Method.POST,
                                "https://river-app.example/api/port/file/fileDelete.jhtml", FileDeleteParams.buildParams(picture.getPath()), BaseBean.class,
                                createResponseListener(), createErrorListener()));

                        adapter.removePicture(picture);
                        adapter.notifyDataSetChanged();
                        ToastUtils.showToast("删除成功");
                        return true;
                    }
                });
        dialogBuilder.show();
    }

    /**
     * Needs camera plus both storage permissions. If all are already granted the source dialog
     * opens directly. A partial grant opens nothing, and a permanent denial sends the user to the
     * permission settings page.
     */
    public final void checkPermissions() {
        String[] permissions = new String[3];
        permissions[0] = Manifest.permission.CAMERA;
        permissions[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        permissions[2] = Manifest.permission.READ_EXTERNAL_STORAGE;
        if (XXPermissions.isGranted(this, permissions)) {
            showPictureSourceDialog();
            return;
        }
        XXPermissions client = XXPermissions.with(this)
                .permission(permissions)
                .interceptor(new PermissionInterceptor("相机权限：用于拍摄现场检修图片\n" +
                        "存储权限：用于存储拍摄的现场图片，和从相册选择检修照片"));
        client.request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (all) {
                    showPictureSourceDialog();
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                if (never) {
                    XXPermissions.startPermissionActivity(AddCheckActivity.this, permissions);
                }
            }
        });
    }

    /**
     * Position 0 opens the camera, and any other position opens the album.
     */
    public final void showPictureSourceDialog() {
        CharSequence[] items = new CharSequence[2];
        items[0] = getString(R.string.sdk_label_capture_photo);
        items[1] = getString(R.string.sdk_label_mobile_album);

        new MyChoiceDialog(this).setItems(items, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    openCamera();
                } else {
                    startAlbum();
                }
            }
        }).setTitleResource(R.string.add_picture).show();
    }

    /**
     * Copies each picture's path and id into photos, removes the last entry, then opens the viewer
     * at the given position.
     */
    public void openPictureViewer(int position) {
        photos.clear();
        for(int i = 0; i<pictures.size(); i++){
            Photo photo = new Photo();
            photo.setFilepath(pictures.get(i).getPath());
            photo.setEventId(pictures.get(i).getId());
            photos.add(photo);
        }
        photos.remove(photos.size()-1);
        Intent intent = new Intent(AddCheckActivity.this, ViewPicturesActivity.class);
        intent.putExtra("listobj",photos);
        intent.putExtra("position", position);
        startActivity(intent);
    }


    public final void openCamera() {
        startCameraCapture();
    }

    /**
     * The chosen paths come back to onActivityResult under request code 100.
     */
    public final void startAlbum() {
        Album.startAlbum(this, 100, 12 , ContextCompat.getColor(this, R.color.colorPrimary), ContextCompat.getColor(this, R.color.colorPrimaryDark));
    }

    /**
     * Reads errorItem, so it can only run after onCreate has taken the item from the intent; the
     * reply is a BaseEntranceCheckDetail.
     */
    public final void loadCheckDetail() {
        addRequest(new GsonRequest<>(Request.Method.POST,
                "https://river-app.example/api/port/entranceTotal/getEntranceCheckDetail.jhtml",
                CheckResultRequest.buildParams(errorItem.getCheckResultId()), BaseEntranceCheckDetail.class,
                createResponseListener(), createErrorListener()));
    }

    /**
     * Seeds the list with one placeholder picture whose path is "1"; submit leaves out every
     * picture with that path.
     */
    public final void initGridView(){
        adapter = new AddCheckAdapter(this);
        mGridView.setAdapter(adapter);

        ProblemPicture picture = new ProblemPicture();
        picture.setId(0);
        picture.setPath("1");
        pictures.add(picture);
        adapter.setPictures(pictures);
        adapter.notifyDataSetChanged();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void handleSelectedImage(Uri baseUri, int requestCode) {
        Bitmap bitmap = BitmapLoader.loadBitmap(baseUri, this);
        if (requestCode == 1) {
            MediaSaver.saveToGallery(this, bitmap);
        }

        pictureDrawable = new BitmapDrawable(getResources(), bitmap);
        imageFile = new File(AppPaths.imageDir + "/" + System.currentTimeMillis() + ".jpeg");
        Uri bitImageUri = Uri.fromFile(imageFile);
        // Write errors are only printed, and uploadImage still runs on whatever file exists.
        if (!imageFile.exists()) {
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        uploadImage();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Both branches start the camera with request code 1. Before Q the output is a file Uri kept
     * in CaptureHolder. From Q it is an empty MediaStore row, external when storage is mounted and
     * internal otherwise, kept in cameraUri.
     */
    public final void startCameraCapture() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            CaptureHolder.captureUri = Uri.fromFile(new File(AppPaths.imageDir, System.currentTimeMillis() + ".jpeg"));

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, CaptureHolder.captureUri);
            startActivityForResult(intent, 1);
        } else {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new ContentValues());
            } else {
                cameraUri = getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                        new ContentValues());
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
       if (requestCode == 1 || requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                Uri selectedImageUri = null;

                if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        selectedImageUri = CaptureHolder.captureUri;
                    } else {
                        selectedImageUri = cameraUri;
                    }
                } else if (requestCode == 2 & data != null) {
                    selectedImageUri = data.getData();
                }

                if (selectedImageUri != null) {
                    handleSelectedImage(selectedImageUri, 1);
                }
                // Cleared after use so a later result cannot pick up a stale capture Uri.
                CaptureHolder.captureUri = null;
            }
        } else if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                List<String> pathList = Album.parseResult(data);
                // Set before any upload is queued so that each reply can count it down to zero.
                pendingUploads = pathList.size();
                for(int i=0; i<pathList.size(); i++) {
                    // For three paths, i=0 sets uploadState to 1 and shows progress, i=1 changes
                    // nothing, and i=2 sets it to 0. A single path goes straight to 0 with no
                    // progress shown.
                    if (i == 0 && pathList.size()!=1){ uploadState = 1; showProgress(); }
                    else if (!(i == pathList.size() - 1)){}
                    else { uploadState = 0; }
                    handleSelectedImage(Uri.fromFile(new File(pathList.get(i))), 2);
                }
            }
        } else if (requestCode == 10001) {
           checkPermissions();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                if(StringUtils.isEmpty(mEditConclusion.getText().toString())){
                    ToastUtils.showToast("请输入详情");
                    return;
                }
                // Collects the server-relative path of every picture except the "1" placeholder.
                ArrayList<String> filePaths = new ArrayList<>();
                for (int i =0; i< adapter.getPictures().size(); i++){
                    if (!((ProblemPicture) adapter.getPictures().get(i)).getPath().equals("1")){
                        filePaths.add(((ProblemPicture) adapter.getPictures().get(i)).getSendPath());
                    }
                }
                // Both requests return a BaseCheckBean, which onResponseReceived turns into the
                // finish with the id.
                if(isEditMode) {
                    addRequest(new GsonRequest<>(Request.Method.POST,
                            "https://river-app.example/api/port/entranceTotal/updateEntranceCheck.jhtml",
                            CheckResultUploadRequest.buildParams(
                                    errorItem.getCheckResultId(),mEditConclusion.getText().toString(),filePaths
                            ), BaseCheckBean.class,
                            createResponseListener(), createErrorListener()));
                } else {
                    addRequest(new GsonRequest<>(Request.Method.POST,
                            "https://river-app.example/api/port/entranceTotal/saveEntranceCheck.jhtml",
                            CheckItemRequest.buildParams(
                                    checkId,errorItem.getItemId(),mEditConclusion.getText().toString(),filePaths
                            ), BaseCheckBean.class,
                            createResponseListener(), createErrorListener()));
                }
                break;
            default:
        }
    }

    /**
     * 上传图片
     */
    public final void uploadImage() {
        // Captures the drawable at queue time, and the overridden deliverResponse writes it back
        // just before dispatch, so later picks that overwrite the field do not change which
        // drawable a reply gets.
        final BitmapDrawable sentDrawable = pictureDrawable;
        addRequest(new MultipartRequest<BasePicture>(Request.Method.POST, "https://river-app.example/api/port/file/imageUpload.jhtml",
                 PictureUploadParams.buildParams(imageFile), BasePicture.class, createResponseListener(),
                createErrorListener()) {
            @Override
            protected void deliverResponse(BasePicture response) {
                pictureDrawable = sentDrawable;
                super.deliverResponse(response);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_check);
        ButterKnife.bind(this);
        errorItem = (EntranceErrorItem) getIntent().getSerializableExtra("com.wiiun.care.EXTRA_ERRORID");
        checkId = getIntent().getStringExtra("com.wiiun.care.EXTRA_CHECHID");
        mTitleName.setText(errorItem.getItemName());

        if(errorItem.getCheckResultId()==null||errorItem.getCheckResultId().equals("0")){
            isEditMode = false;
        }else{
            isEditMode = true;
            loadCheckDetail();
        }
        mBack.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        initGridView();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
}
