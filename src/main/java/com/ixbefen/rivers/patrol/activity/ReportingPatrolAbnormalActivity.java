/*
 * Shows the check items for a patrol entrance, fetched by posting the device's current location,
 * and submits the user's results for them. Once location permission is granted,
 * initLocationServices starts a one-shot AMap fix and registers the screen and alarm receivers.
 * Each successful fix in onLocationChanged posts requestCheckItems, and onResponseReceived fills
 * the adapter. While the screen is off, a repeating alarm reruns startLocating under a wake lock
 * so fixes keep arriving, and screen-on cancels that loop. Sensor, GPS-switch and satellite state
 * kept in fields is sent with each request, and releaseResources tears everything down.
 */
package com.ixbefen.rivers.patrol.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import app.net.volley.GsonRequest;
import api.params.EntranceCheckParams;
import app.geo.SignalMonitor;
import app.geo.PermissionInterceptor;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lyc.rivers.R;
import com.ixbefen.base.dialog.DialogBuilder;
import com.ixbefen.base.dialog.MyAlertDialog;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.model.BaseSuccess;
import com.ixbefen.rivers.myriver.model.EntranceCheckResult;
import com.ixbefen.rivers.patrol.adapter.ReportingPatrolAbnormalAdapter;
import com.ixbefen.rivers.patrol.model.BaseEntranceError;
import com.ixbefen.rivers.patrol.model.EntranceError;
import com.ixbefen.rivers.patrol.model.EntranceErrorItem;

import app.util.GpsUtils;
import app.util.PermissionUtils;
import app.util.ToastUtils;
import app.util.LocationServiceHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import api.params.LocationReportRequest;

public class ReportingPatrolAbnormalActivity extends BaseActivity implements LocationSource,
    AMapLocationListener {

  @BindView(R.id.back)
  public ImageView mBack;
  @BindView(R.id.emptyShow)
  public TextView mEmptyShow;//列表为空
  @BindView(R.id.activity_patrol_record)
  public ListView mListView;
  @BindView(R.id.complete)
  public TextView mComplete;

  public ReportingPatrolAbnormalAdapter adapter;
  public Double latitude;
  public Double longitude;
  public LocationManager locationManager;
  public EntranceError entranceError;
  /**
   * Written by gpsStatusListener on each satellite-status event and sent with every check-item
   * request; stays 0 until the first such event.
   */
  public int satelliteCount;//卫星数量
  /**
   * Updated by the SignalMonitor callbacks set up in onCreate: 1 when the sensor is available, 0
   * when it is not.
   */
  public int sensorState = 1;//传感器状态，0或1，默认1
  /**
   * Partial wake lock created in registerReceiversAndAlarm and null until then; the receivers
   * below use it without a null check, which holds because they are registered only in that same
   * method.
   */
  public PowerManager.WakeLock wakeLock = null;

  /** 屏幕状态广播接收器类 */
  public class ScreenStateReceiver extends BroadcastReceiver{

    /**
     * On screen-on, stops the helper service and cancels the repeating alarm before a fresh
     * locate. Screen-off arms the alarm; unlock is ignored.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();  //获取触发了Intent的action
      if (Intent.ACTION_SCREEN_ON.equals(action)){ // 开屏
        LocationServiceHelper.getInstance().stop();
        // 取消定时器并重新开始定位
        getAlarmManager().cancel(getAlarmIntent());
        // The lock is not reference counted, so this single release frees it however many times
        // the alarm receiver acquired it.
        if (getWakeLock().isHeld()) {
          getWakeLock().release();
        }
        startLocating();
      }else if (Intent.ACTION_SCREEN_OFF.equals(action)){  // 锁屏
        // Fires immediately and then repeats at a 100 ms interval, broadcasting the repeating
        // action to RepeatingAlarmReceiver. Because the same PendingIntent is reused, scheduling
        // it again replaces any earlier schedule rather than adding a second alarm.
        getAlarmManager().setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
            100, getAlarmIntent());
      }else if (Intent.ACTION_USER_PRESENT.equals(action)){  // 解锁
      }
    }
  }
  /** 定时器广播接收器类 */
  public class RepeatingAlarmReceiver extends BroadcastReceiver{
    /**
     * Runs on each alarm tick: it requests one fresh fix, keeps the CPU awake with the wake lock,
     * re-arms the same alarm and starts the helper service. The lock is released only by a
     * screen-on event or by releaseResources.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
      Log.d("PatrolLog", "定位重新获取");
      startLocating();
      getWakeLock().acquire();
      getAlarmManager().setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
          100, getAlarmIntent());
      LocationServiceHelper.getInstance().start(ReportingPatrolAbnormalActivity.this);
    }
  }
  public String entranceId;
  public String riverId;
  /**
   * 传感器监听
   */
  public SignalMonitor sensorHelper;
  public PendingIntent alarmIntent;
  public AlarmManager alarmManager;
  private PowerManager.WakeLock getWakeLock() {
    return wakeLock;
  }
  /**
   * Must run before any screen event or alarm tick reaches the receivers, because they read
   * wakeLock, alarmManager and alarmIntent, which are created here. Nothing is scheduled yet; the
   * alarm starts only when the screen turns off.
   */
  @SuppressLint("InvalidWakeLockTag")
  public final void registerReceiversAndAlarm() {
    PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
    wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "mywakrlock");
    wakeLock.setReferenceCounted(false);
    IntentFilter filter1 = new IntentFilter();
    filter1.addAction(Intent.ACTION_SCREEN_ON);
    filter1.addAction(Intent.ACTION_SCREEN_OFF);
    filter1.addAction(Intent.ACTION_USER_PRESENT);
    screenReceiver = new ScreenStateReceiver();
    registerReceiver(screenReceiver, filter1);

    IntentFilter filter2 = new IntentFilter();
    // The alarm's PendingIntent below carries this same action, which is how alarm ticks reach
    // repeatingReceiver.
    filter2.addAction("repeating");
    repeatingReceiver = new RepeatingAlarmReceiver();
    registerReceiver(repeatingReceiver, filter2);
    Intent alarmIntent1 = new Intent();
    alarmIntent1.setAction("repeating");
    alarmIntent = PendingIntent.getBroadcast(ReportingPatrolAbnormalActivity.this, 0, alarmIntent1, 0);
    alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
  }
  public RepeatingAlarmReceiver repeatingReceiver;
  public ScreenStateReceiver screenReceiver;

  private AlarmManager getAlarmManager() {
    return alarmManager;
  }

  PendingIntent getAlarmIntent() {
    return alarmIntent;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reporting_patrol_abnormal);
    ButterKnife.bind(this);
    //获取上个页面传过来的id
    entranceId = getIntent().getStringExtra("com.wiiun.care.EXTRA_ENTRANCEID");
    riverId = getIntent().getStringExtra("com.wiiun.care.EXTRA_RIVERID");

    mBack.setOnClickListener(this);
    mComplete.setOnClickListener(this);

    adapter = new ReportingPatrolAbnormalAdapter(this);
    mListView.setAdapter(adapter);

    // Only availability changes update sensorState; onSensorChanged is left empty.
    sensorHelper = new SignalMonitor(this);
    sensorHelper.start(new SignalMonitor.SignalCallback() {
      @Override
      public void onSensorAvailable() {
        setSensorState(1);
      }

      @Override
      public void onSensorUnavailable() {
        setSensorState(0);
      }

      @Override
      public void onSensorChanged() {

      }
    });
    //权限
    requestLocationPermission();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onResume() {
    super.onResume();

    // Sent with each check-item request; nothing in this class sets it back to 0, so it stays 1
    // after the first resume.
    resumed = 1;
  }

  @Override
  public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    super.onSaveInstanceState(outState, outPersistentState);
    // Tears down location, the alarm, the wake lock and the receivers whenever this
    // persistable-state overload is invoked.
    releaseResources();
  }

  @Override
  public void onPause() {
    super.onPause();
    // A plain pause keeps background locating running; resources are released early only when the
    // activity is closing. onDestroy then calls releaseResources again, and the cleared receiver
    // and sensor fields make that second pass skip them.
    if (isFinishing()) {
      releaseResources();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    releaseResources();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  private void setSensorState(int i) {
    sensorState = i;
  }

  @Override
  public void onResponseReceived(BaseModel model) {
    super.onResponseReceived(model);

    // Result code 0 is the only case handled; any other code leaves the list unchanged. The
    // entranceError stored here supplies the check id that openAddCheckActivity and
    // submitCheckResults later read.
    if (model instanceof BaseEntranceError) {
      //获取检查项列表成功
      BaseEntranceError response = ((BaseEntranceError) model);
      if (response.getResultCode() == 0) {
        entranceError = response.getData();
        adapter.setItems(response.getData().getEntranceCheckItemList());
        adapter.notifyDataSetChanged();
      }
    }

    if (model instanceof BaseSuccess) {
      //提交检查结果成功
      BaseSuccess response = ((BaseSuccess) model);
      // Finishing here leads to releaseResources through onPause and onDestroy.
      if (response.getResultCode() == 0) {
        ToastUtils.showToast("上报成功");
        finish();
      }
    }
  }

  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {

  }

  public LocationSource.OnLocationChangedListener locationListener;

  /**
   * Stores the map's listener to satisfy the LocationSource contract; fixes from onLocationChanged
   * are not forwarded to it.
   */
  @Override
  public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
    locationListener = onLocationChangedListener;

  }

  /**
   * Stops, destroys and clears the client, so the next startLocating builds a new one.
   */
  @Override
  public void deactivate() {
    locationListener = null;
    if (locationClient != null) {
      locationClient.stopLocation();
      locationClient.onDestroy();
      locationClient.disableBackgroundLocation(true);
    }
    locationClient = null;
  }

  @SuppressLint("NewApi")
  public final Notification createForegroundNotification() {
    String CHANNEL_ONE_ID = "notification_id";
    String CHANNEL_ONE_NAME = "notification_name";
    Notification.Builder builder = new Notification.Builder(getApplicationContext());
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      builder.setChannelId(CHANNEL_ONE_ID);
    }
    builder.setSmallIcon(R.mipmap.ic_launcher)
        .setContentTitle("清流巡护")
        .setContentText("正在后台运行")
        .setWhen(System.currentTimeMillis());

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationManager notificationManager  = (NotificationManager)
          getSystemService(Context.NOTIFICATION_SERVICE);
      int importance = NotificationManager.IMPORTANCE_LOW;
      NotificationChannel notificationChannel = new NotificationChannel(
          CHANNEL_ONE_ID, CHANNEL_ONE_NAME, importance);
      notificationManager.createNotificationChannel(notificationChannel);
    }

    return builder.build();
  }

  /**
   * Undoes what onCreate, startLocating and registerReceiversAndAlarm set up. Each step is
   * null-guarded because this can run before permission was granted, when the client, alarm, lock
   * and receivers were never created. Receivers are nulled after unregistering because
   * unregistering the same receiver twice throws.
   */
  public final void releaseResources() {
    if (locationClient != null) {
      locationClient.onDestroy();
      locationClient.disableBackgroundLocation(true);
    }
    if (sensorHelper != null) {
      sensorHelper.stop();
      sensorHelper = null;
    }
    if (alarmManager != null && alarmIntent != null) {
      alarmManager.cancel(alarmIntent);
    }
    if (wakeLock != null && wakeLock.isHeld()) {
      wakeLock.release();
    }

    if (screenReceiver != null) {
      unregisterReceiver(screenReceiver);
      screenReceiver = null;
    }
    if (repeatingReceiver != null) {
      unregisterReceiver(repeatingReceiver);
      repeatingReceiver = null;
    }
  }
  public EntranceErrorItem selectedItem;
  /**
   * Needs entranceError from a successful check-item response, since its check id is passed on.
   * The tapped item is kept in selectedItem so that onActivityResult can update it when request
   * 1000 returns.
   */
  public void openAddCheckActivity(EntranceErrorItem item) {
    //进行检查
    selectedItem = item;
    Intent intent = new Intent(this, AddCheckActivity.class);
    intent.putExtra("com.wiiun.care.EXTRA_ERRORID", selectedItem);
    intent.putExtra("com.wiiun.care.EXTRA_CHECHID", String.valueOf(entranceError.getCheckId()));
    startActivityForResult(intent, 1000);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1000 && resultCode == RESULT_OK) {
      // The child screen returns the saved result id under the id extra. The updated item is
      // written over every adapter entry with the same item id, and the list is redrawn.
      selectedItem.setCheckResultId(data.getStringExtra("id"));
      ArrayList<EntranceErrorItem> items = adapter.getItems();
      for (int i = 0; i < items.size(); i++) {
        if (selectedItem.getItemId() == items.get(i).getItemId()) {
          items.set(i, selectedItem);
        }
      }
      adapter.setItems(items);
      adapter.notifyDataSetChanged();
    }
    // Returning from request 10001 repeats the permission check, which initializes location if
    // access has since been granted.
    if (requestCode == 10001) {
      requestLocationPermission();
    }
  }
  @Override
  public void onClick(View v) {
    super.onClick(v);

    switch (v.getId()) {
      case R.id.back: {
        finish();
        break;
      }
      // Submission waits for the confirm dialog; returning true from shouldDismiss closes the
      // dialog after the request is queued.
      case R.id.complete: {
        new MyAlertDialog(this)
            .setTitleResource(R.string.sdk_label_dialog_title)
            .setMessageResource(R.string.setting_input_result_sure)
            .setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {

              @Override
              public boolean shouldDismiss() {
                submitCheckResults();

                return true;
              }
            })
            .show();
        break;
      }
    }
  }

  //提交检查结果
  public final void submitCheckResults() {
    // Builds one result per adapter item, all sharing entranceError's check id; an item with no
    // result yet is sent as 1. For example, item A with result 0 and item B with none become A:0
    // and B:1.
    ArrayList<EntranceCheckResult> results = new ArrayList<>();
    ArrayList<EntranceErrorItem> items = adapter.getItems();
    for (EntranceErrorItem bean : items) {
      EntranceCheckResult result = new EntranceCheckResult();
      result.setCheckId(String.valueOf(entranceError.getCheckId()));
      result.setItemId(bean.getItemId());
      if (bean.getItemResult() != null) {
        result.setItemResult(bean.getItemResult());
      } else {
        result.setItemResult("1");
      }
      results.add(result);
    }
    // Declaring BaseSuccess as the response type routes the reply to the submit-success branch of
    // onResponseReceived.
    addRequest(new GsonRequest<>(Request.Method.POST,
        "https://www.patrol-service.example/hzz/port/entranceTotal/addEntranceCheck.jhtml",
        EntranceCheckParams.toParams(results), BaseSuccess.class, createResponseListener(),
        createErrorListener()));
  }
  /**
   * Reuses one client but builds fresh options on every call; if constructing the client throws,
   * nothing starts and the caller is not told. Once mode gives a single fix per call, so repeated
   * fixes come only from repeated calls by the screen and alarm receivers.
   */
  public void startLocating() {
    if (locationClient == null) {
      try {
        locationClient = new AMapLocationClient(this);
      }catch (Exception e) {
        e.printStackTrace();
        return;
      }
      locationClient.setLocationListener(this);
    }
    // 设置定位参数
    locationOption = new AMapLocationClientOption();
    // 设置定位模 高精度模式
    locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    // 只定位一次
    locationOption.setOnceLocation(true);

    // 不使用缓存
    locationOption.setLocationCacheEnable(false);
    // 设置是否有优先使用GPS定位
    locationOption.setGpsFirst(false);
    // 设置是否返回地址信息
    locationOption.setNeedAddress(true);

    locationOption.setOnceLocationLatest(false);

    locationOption.setOnceLocationLatest(false);
    locationOption.setInterval(4000L);
    locationClient.setLocationOption(locationOption);
    //启动定位
    locationClient.startLocation();
    //启用后台定位，第一个参数是通知的id
    locationClient.enableBackgroundLocation(2001, createForegroundNotification());
  }
  public AMapLocationClient locationClient; //定位发起端
  public AMapLocationClientOption locationOption; //定位参数
  //页面是否已恢复，onResume后为1
  public int resumed;
  //手机GPS状态（开或者关）
  public int locationEnabled;
  //最近一次定位结果
  public AMapLocation lastLocation;
  /**
   * Only error code 0 counts as a fix; null results and failures are dropped with no retry until
   * the next startLocating. Every fix sends a new check-item request, so while the alarm runs, the
   * list is refetched after each fix.
   */
  @Override
  public void onLocationChanged(AMapLocation aMapLocation) {
    if (aMapLocation != null) {
      if (aMapLocation.getErrorCode() == 0) {
        //定位成功回调信息，设置相关消息
        lastLocation = aMapLocation;
        String locationType = String.valueOf(lastLocation.getLocationType());
        String accuracy = String.valueOf(lastLocation.getAccuracy());
        latitude = lastLocation.getLatitude();
        longitude = lastLocation.getLongitude();
        //获取检查项列表
        requestCheckItems(latitude, longitude, locationType, accuracy, 1);
      }
    }
  }
  //监听卫星数量
  public GpsStatus.Listener gpsStatusListener = new GpsStatus.Listener() {
    @Override
    public void onGpsStatusChanged(int i) {

      // Counts only on satellite-status events and only while fine location is granted. The count
      // restarts at 0 on each event, and the loop stops once the count passes getMaxSatellites():
      // with a maximum of 3 and 5 satellites reported, it ends at 4.
      if (i == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {

        if (ActivityCompat.checkSelfPermission(ReportingPatrolAbnormalActivity.this,
            Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED) {
          return;
        }
        GpsStatus gpsStatus = locationManager.getGpsStatus(null);
        int maxSatellites = gpsStatus.getMaxSatellites();
        Iterator<GpsSatellite> iterator = gpsStatus.getSatellites().iterator();
        satelliteCount = 0;
        while (iterator.hasNext() && satelliteCount <= maxSatellites) {
          GpsSatellite gpsSatellite = iterator.next();
          satelliteCount++;
        }
      }
    }
  };

  /**
   * Adds background location to the requested set when PermissionUtils says it is needed. If
   * everything is already granted, location starts at once. Otherwise XXPermissions asks the user
   * and proceeds only when all permissions are granted, opening the settings page on a permanent
   * denial; a partial grant does nothing.
   */
  public final void requestLocationPermission() {
    String[] permissions;
    if (PermissionUtils.needsBackgroundLocation()) {
      permissions = new String[] {
          Permission.ACCESS_COARSE_LOCATION,
          Permission.ACCESS_FINE_LOCATION,
          Permission.ACCESS_BACKGROUND_LOCATION
      };
    } else {
      permissions = new String[] {
          Permission.ACCESS_COARSE_LOCATION,
          Permission.ACCESS_FINE_LOCATION
      };
    }
    if (XXPermissions.isGranted(this, permissions)) {
      initLocationServices();
      return;
    }
    XXPermissions.with(this)
        .permission(permissions)
        .interceptor(new PermissionInterceptor("定位权限：用于确定检修的具体位置"))
        .request(new OnPermissionCallback() {
          @Override
          public void onGranted(@NonNull List<String> permissions, boolean all) {
            if (all) {
              onLocationPermissionGranted();
              return;
            }
          }

          @Override
          public void onDenied(@NonNull List<String> permissions, boolean never) {
            if (never) {
              XXPermissions.startPermissionActivity(ReportingPatrolAbnormalActivity.this, permissions);
            }
          }
        });
  }
  private void onLocationPermissionGranted() {
    //初始化定位
    initLocationServices();
  }
  /**
   * Returns without starting anything unless fine location is granted. Otherwise it registers the
   * satellite listener, takes a first fix, then sets up the wake lock, receivers and alarm intent.
   * locationManager is assigned first because gpsStatusListener reads it.
   */
  public final void initLocationServices() {
    locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        != PackageManager.PERMISSION_GRANTED) {
      return;
    }
    locationManager.addGpsStatusListener(gpsStatusListener);
    startLocating();

    registerReceiversAndAlarm();
  }
  /**
   * Reads the GPS switch into locationEnabled at send time. It then posts the river and entrance
   * ids, longitude before latitude, the location type and accuracy, and the resumed, sensorState,
   * locationEnabled and satelliteCount fields, all as strings; phoneMode is not sent. The reply
   * arrives as BaseEntranceError in onResponseReceived.
   */
  public final void requestCheckItems(Double latitude, Double longitude,
                                 String locationType, String accuracy, int phoneMode) {

    if (GpsUtils.isGpsOpen(this)) {
      locationEnabled = 1;
    } else {
      locationEnabled = 0;
    }

    addRequest(new GsonRequest<>(Request.Method.POST,
        "https://www.patrol-service.example/hzz/port/entranceTotal/getEntranceCheckItem.jhtml",
        LocationReportRequest.buildParams(riverId, entranceId, String.valueOf(longitude),
            String.valueOf(latitude), locationType, accuracy, String.valueOf(resumed),
            String.valueOf(sensorState),  String.valueOf(locationEnabled),
            String.valueOf(satelliteCount)),
        BaseEntranceError.class,
        createResponseListener(),
        createErrorListener()));
  }
}
