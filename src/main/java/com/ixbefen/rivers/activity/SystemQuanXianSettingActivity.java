/*
 * Permission status screen. Rows for location, storage and camera show whether the app holds those
 * permissions, and tapping any row, including the push row, opens the system details page for this
 * app. Status labels are recomputed in onResume, so when the user changes a permission in system
 * settings and comes back, the labels already show the change. Permission checks go through
 * XXPermissions.isGranted.
 */
package com.ixbefen.rivers.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;

import app.util.PermissionUtils;

public class SystemQuanXianSettingActivity extends BaseActivity {

    @BindView(R.id.location_lin)
    public LinearLayout mLocationLin;
    @BindView(R.id.setup_push_lin)
    public LinearLayout mSetupPushLin;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.location_text)
    public TextView mLocationText;
    @BindView(R.id.storage_tv)
    public TextView mStorageTv;
    @BindView(R.id.storage_lin)
    public LinearLayout mStorageLin;
    @BindView(R.id.camera_tv)
    public TextView mCameraTv;
    @BindView(R.id.camera_lin)
    public LinearLayout mCameraLin;
    @BindView(R.id.setup_push_tv)
    public TextView mSetupPushTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_quanxian_setting);
        ButterKnife.bind(this);
        // The activity is the click listener for the back button and all four rows; onClick tells
        // them apart by view id.
        back.setOnClickListener(this);
        mLocationLin.setOnClickListener(this);
        mSetupPushLin.setOnClickListener(this);
        mStorageLin.setOnClickListener(this);
        mCameraLin.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.location_lin:
            // All four rows fall through to the same call; this screen makes no permission request
            // itself and relies on the system page.
            case R.id.setup_push_lin:
            case R.id.storage_lin:
            case R.id.camera_lin:
                openAppSettings(SystemQuanXianSettingActivity.this);
                break;
        }
    }

    /**
     * Builds an ACTION_APPLICATION_DETAILS_SETTINGS intent whose data is a URI of the form
     * package:<this app's package name>, which points system settings at this app.
     * FLAG_ACTIVITY_NEW_TASK lets the static helper be called with a context that is not an
     * activity.
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs each time the screen returns to the foreground, including the first show after
        // onCreate.
        updateLocationStatus();
        updateStorageStatus();
        updateCameraStatus();
    }

    /**
     * 更新定位状态
     */
    public final void updateLocationStatus() {
        // 这里检查了三个权限
        String[] permissions;
        if (PermissionUtils.needsBackgroundLocation()) {
            permissions = new String[]{
                    Permission.ACCESS_COARSE_LOCATION,
                    Permission.ACCESS_FINE_LOCATION,
                    Permission.ACCESS_BACKGROUND_LOCATION
            };
        } else {
            permissions = new String[]{
                    Permission.ACCESS_COARSE_LOCATION,
                    Permission.ACCESS_FINE_LOCATION,
                    Permission.ACCESS_BACKGROUND_LOCATION
            };
        }
        // isGranted with an array is true only when every listed permission is granted. So if fine
        // and coarse location are granted but background location is denied, the label still reads
        // 去设置.
        if (XXPermissions.isGranted(this, permissions)) {
            mLocationText.setText("已授权");
        } else {
            mLocationText.setText("去设置");
        }
    }

    /**
     * 更新相机状态
     */
    public final void updateCameraStatus() {
        String[] permissions;
        if (PermissionUtils.needsBackgroundLocation()) {
            permissions = new String[]{
                    Permission.CAMERA
            };
        } else {
            permissions = new String[]{
                    Permission.CAMERA
            };
        }
        // Shows 已授权 when the camera permission is held and 去设置 otherwise.
        if (XXPermissions.isGranted(this, permissions)) {
            mCameraTv.setText("已授权");
        } else {
            mCameraTv.setText("去设置");
        }
    }


    /**
     * 更新存储状态
     */
    public final void updateStorageStatus() {
        String[] permissions;
        if (PermissionUtils.needsBackgroundLocation()) {
            permissions = new String[]{
                    Permission.WRITE_EXTERNAL_STORAGE
            };
        } else {
            permissions = new String[]{
                    Permission.WRITE_EXTERNAL_STORAGE
            };
        }
        // Same pattern for storage: the label reflects WRITE_EXTERNAL_STORAGE alone.
        if (XXPermissions.isGranted(this, permissions)) {
            mStorageTv.setText("已授权");
        } else {
            mStorageTv.setText("去设置");
        }
    }
}
