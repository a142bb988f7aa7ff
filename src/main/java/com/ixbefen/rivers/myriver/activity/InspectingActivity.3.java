package com.ixbefen.rivers.myriver.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import app.session.CheckSession;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.lyc.rivers.R;
import com.ixbefen.base.App;
import com.ixbefen.base.dialog.DialogBuilder;
import com.ixbefen.base.dialog.MyAlertDialog;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.inspect.activity.InputJournalActivity;
import com.ixbefen.rivers.inspect.adapter.DialogInsectingAdapter;
import com.ixbefen.rivers.inspect.model.BaseBoardInfo;
import com.ixbefen.rivers.inspect.model.BaseBoardList;
import com.ixbefen.rivers.inspect.model.BaseProblemList;
import com.ixbefen.rivers.inspect.model.BaseRiverBoardButtonAuth;
import com.ixbefen.rivers.inspect.model.BaseRiverMapPointList;
import com.ixbefen.rivers.inspect.model.BoardInfo;
import com.ixbefen.rivers.inspect.model.Problem;
import com.ixbefen.rivers.inspect.model.RiverBoardButtonAuth;
import com.ixbefen.rivers.inspect.model.RiverMapPoint;
import com.ixbefen.rivers.main.model.Board;
import com.ixbefen.rivers.message.model.NearRiver;
import com.ixbefen.rivers.model.BaseBean;
import com.ixbefen.rivers.model.BaseDistrictPointList;
import com.ixbefen.rivers.model.BaseGetSectionIdBean;
import com.ixbefen.rivers.model.BaseRiverList;
import com.ixbefen.rivers.model.BaseSectionIdList;
import com.ixbefen.rivers.model.BaseSuccess;
import com.ixbefen.rivers.model.Entrance;
import com.ixbefen.rivers.model.PumpStation;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.model.RiverRelationSewage;
import com.ixbefen.rivers.model.WaterQuality;
import com.ixbefen.rivers.model.WaterSource;
import com.ixbefen.rivers.myriver.model.BaseAddBean;
import com.ixbefen.rivers.myriver.model.BaseEndBean;
import com.ixbefen.rivers.myriver.model.BaseMainRiverMessage;
import com.ixbefen.rivers.myriver.model.BaseRiverCheckBean;
import com.ixbefen.rivers.myriver.model.BaseStopBean;
import com.ixbefen.rivers.myriver.model.LocationPoint;
import com.ixbefen.rivers.myriver.model.MapPoint;
import com.ixbefen.rivers.service.LocationService;
import app.geo.SignalMonitor;
import java.text.DecimalFormat;
import java.util.ArrayList;
import app.net.volley.GsonRequest;
import com.ixbefen.rivers.myriver.model.InspectRecord;
import app.request.PathRequestParams;
import app.session.SessionManager;
import app.util.LocationTracker;
import app.util.LocationServiceHelper;
import app.util.Logger;
import app.util.StringUtils;
import app.util.ToastUtils;

/**
 * Map screen for a running river inspection. It feeds locations to the map, receives AMap fixes
 * and tracker callbacks, and keeps the session's distance, time and state flags.
 */
public class InspectingActivity extends BaseActivity implements LocationSource, AMapLocationListener, LocationTracker.LocationCallback {
    public ArrayList<River> nearbyRivers;
    public int gpsState;
    public River river;
    public Marker locationMarker;//定位更新的marker
    public LocationManager locationManager;
    public Thread workerThread;
    public ArrayList<Entrance> entrances;
    public ArrayList<WaterSource> waterSources;
    public Mreceiver mReceiver;
    public ArrayList<RiverRelationSewage> sewageRelations;
    public ArrayList<WaterQuality> waterQualities;
    public LocationRefreshReceiver alarmReceiver;
    public ArrayList<PumpStation> pumpStations;
    public ArrayList<ArrayList<MapPoint>> mapPointLists;
    public ArrayList<Board> boards;
    public ArrayList<Problem> problems;
    public ArrayList<NearRiver> branchRivers;
    public AMapLocationClient locationClient;// 定位client
    public AMap aMap;
    public LocationSource.OnLocationChangedListener locationChangedListener;
    public SignalMonitor mapHelper;
    public Polyline trailPolyline;
    public InspectRecord riverDrawer;
    public long lastTrackTime;
    public long startTime;
    @BindView(R.id.begin_inspect)
    public ImageView mBeginInspect;
    @BindView(R.id.distant_time_lin)
    public LinearLayout mDistantTimeLin;
    @BindView(R.id.inspect_add)
    public ImageView mInspectAdd;
    @BindView(R.id.inspect_distant_total)
    public TextView mInspectDistantTotal;
    @BindView(R.id.inspecting_time)
    public Chronometer mInspectingTime;
    @BindView(R.id.inspecting_time_total)
    public Chronometer mInspectingTimeTotal;
    @BindView(R.id.inspecting_tv)
    public TextView mInspectingTv;
    @BindView(R.id.record_problem_lin)
    public LinearLayout mRecordProblemLin;
    @BindView(R.id.tiver_name)
    public TextView mRiverName;
    @BindView(R.id.select_river)
    public LinearLayout mSelectRiver;
    @BindView(R.id.switch_river)
    public ImageView mSwitchRiver;
    public RiverSelectDialog patrolDialog;
    public Board selectedBoard;
    public BoardInfo boardInfo;
    public RiverBoardButtonAuth boardButtonAuth;
    public Dialog dialog;
    public NotificationManager notificationManager;
    public DialogInsectingAdapter dialogAdapter;
    public int riverId;
    public int checkId;//巡查ID
    public String checkLength;//当前总巡查公里
    public String extraMinutes; //当前总巡查时间
    public ArrayList<RiverMapPoint> riverMapPoints = new ArrayList<>();
    public boolean inspectable = true;
    public boolean inspecting = false;
    public boolean followLocation = true;
    public ArrayList<River> allRivers = new ArrayList<>();
    /**
     * -1 by default; 100 means the river was given by riverId.
     */
    public int inspectType = -1;
    public boolean boardsShown = false;
    public boolean problemsShown = false;
    public boolean districtShown = false;
    public boolean firstLocation = true;
    public boolean sectionShown = false;
    public PowerManager.WakeLock wakeLock = null;
    public PollingTask pollingTask = new PollingTask();
    public boolean hasLocationFix = false;
    /**
     * Distance covered in this session, in metres.
     */
    public double totalDistance = 0.0;
    public double totalTotalDis = 0.0;
    /**
     * Time already recorded today, in milliseconds.
     */
    public long totalTotalTime = 0L;
    /**
     * Today's length in kilometres as reported by the server.
     */
    public double todayCheckLength = 0.0;
    /**
     * Three decimals and at least one integer digit, so 0.5 becomes "0.500".
     */
    public DecimalFormat distanceFormat = new DecimalFormat("##0.000");
    public int sectionId = -1;
    public ArrayList<ArrayList<String>> sectionIdGroups = new ArrayList<>();
    public ArrayList<String> sectionIds = new ArrayList<>();
    public ArrayList<LocationPoint> locationPoints = new ArrayList<>();
    public boolean isInValidRange = false;

    /**
     * Only a screen-on broadcast acts here. It stops the helper, cancels the refresh alarm and
     * restarts location in the activity; other actions change nothing.
     */
    public class Mreceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("android.intent.action.SCREEN_ON".equals(action)) {
                LocationServiceHelper.getInstance().stop();
                getAlarmManager(InspectingActivity.this).cancel(getAlarmIntent(InspectingActivity.this));
                InspectingActivity.this.startLocation();
            } else if (!"android.intent.action.SCREEN_OFF".equals(action)) {
                "android.intent.action.USER_PRESENT".equals(action);
            }
        }
    }

    /**
     * Runs when the refresh alarm fires. It restarts location, holds a wake lock and re-arms the
     * alarm, then starts the helper again.
     */
    public class LocationRefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("sunlei", "定位重新获取");
            startLocation();
            getWakeLock(InspectingActivity.this).acquire();
            // 以RTC_WAKEUP方式每100毫秒重复触发闹钟
            getAlarmManager(InspectingActivity.this).setRepeating(0, System.currentTimeMillis(),
                    100L, getAlarmIntent(InspectingActivity.this));
            LocationServiceHelper.getInstance().start(InspectingActivity.this);
        }
    }

    /**
     * Tears down tracking. Receivers, mapHelper and serviceReceiver are nulled after release, so a
     * second call skips them.
     */
    public final void releaseResources() {
        // 销毁Marker资源
        if (locationMarker != null) {
            locationMarker.destroy();
        }

        // 释放WakeLock
        if (wakeLock != null) {
            wakeLock.release();
        }

        // 停止轮询线程
        if (workerThread != null) {
            workerThread.interrupt();
        }

        // Clearing these flags marks tracking as stopped for any code that checks them afterwards.
        if (hasLocationFix) {
            hasLocationFix = false;
        }

        // 销毁定位客户端
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient.disableBackgroundLocation(true);
        }

        if (inspecting) {
            inspecting = false;
        }

        if (mapHelper != null) {
            mapHelper.stop();
            mapHelper = null;
        }
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        if (alarmReceiver != null) {
            unregisterReceiver(alarmReceiver);
            alarmReceiver = null;
        }
        registerReceiver(serviceReceiver, getLocationFilter());
        if (serviceReceiver != null) {
            stopService(new Intent(InspectingActivity.this, LocationService.class));
            unregisterReceiver(serviceReceiver);
            serviceReceiver = null;
        }
    }

    /**
     * Starts background tracking: receivers, a partial wake lock, a GPS signal watcher and the
     * polling thread.
     */
    @SuppressLint("InvalidWakeLockTag")
    public final void startTracking() {
        initReceivers();
        PowerManager pm = (PowerManager) App.getContext()
                .getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK, "myservice");
        // With reference counting off, one release() ends the lock no matter how many acquire()
        // calls came before it.
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();
        // GPS is assumed present at start. mapHelper's callbacks then move gpsState between 1 and
        // 0.
        gpsState = 1;
        mapHelper = new SignalMonitor(this);
        mapHelper.start(new SignalMonitor.SignalCallback() {
            @Override
            public void onSensorAvailable() {
                setGpsState(InspectingActivity.this, 1);
            }

            @Override
            public void onSensorUnavailable() {
                setGpsState(InspectingActivity.this, 0);
            }

            @Override
            public void onSensorChanged() {

            }
        });
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Without fine location permission the method returns before the GPS status listener and
        // the polling thread exist. Receivers, the wake lock and mapHelper are already set up by
        // then and are left for releaseResources.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 缺少定位权限时不启动监听
            return;
        } else {
            // 添加GPS状态监听器
            locationManager.addGpsStatusListener(gpsStatusListener);
        }

        workerThread = new Thread(pollingTask);
        workerThread.start();
    }

    public final void finishInspection() {
        // Integer division truncates to whole minutes, so 150,000 ms since startTime gives 2.
        // Minutes already logged today from extraMinutes are then added. A non-numeric
        // extraMinutes makes Long.parseLong throw.
        long timeMinutes = ((System.currentTimeMillis() - startTime) / 60) / 1000;
        if (!StringUtils.isEmpty(extraMinutes)) {
            timeMinutes += Long.parseLong(extraMinutes);
        }
        if (locationPoints.size() > 0) {
            // Sent only when at least one point was tracked. totalDistance is in metres and is
            // scaled by a float 0.001 into kilometres, so 2500 m is formatted as "2.500". The
            // request is queued without waiting, and the journal screen opens in the same call.
            addRequest(new GsonRequest<>(1, "https://api.patrol.example/hzz/port/riverCheck/addRiverCheckPathBatch.jhtml",
                    PathRequestParams.build(locationPoints, distanceFormat.format(totalDistance * Float.valueOf("0.001").floatValue()), distanceFormat.format(todayCheckLength), String.valueOf(timeMinutes), isInValidRange ? 1 : 0), BaseEndBean.class,
                    createResponseListener(), createErrorListener()));
        }

        // Return the flags and views to the not-inspecting layout before the journal screen opens.
        inspectable = true;
        inspecting = false;
        hasLocationFix = false;
        mBeginInspect.setImageResource(R.mipmap.icon_begin_inspect);
        mDistantTimeLin.setVisibility(View.GONE);
        mRecordProblemLin.setVisibility(View.VISIBLE);
        mInspectingTv.setVisibility(View.GONE);
        mInspectAdd.setVisibility(View.GONE);
        mSwitchRiver.setVisibility(View.VISIBLE);
        mSelectRiver.setVisibility(View.VISIBLE);
        Intent intent = new Intent(InspectingActivity.this, InputJournalActivity.class);
        // Extras read by InputJournalActivity. totalDis stays a raw metre value, while
        // todayCheckLength and todayTimeLength are passed as strings.
        intent.putExtra("mRiverId", riverId);
        intent.putExtra("checkId", checkId);
        intent.putExtra("totalDis", totalDistance);
        // The flag is sent as an int, 1 or 0, the same form used in the upload request.
        if (isInValidRange) {
            intent.putExtra("isInValidRange", 1);
        } else {
            intent.putExtra("isInValidRange", 0);
        }
        intent.putExtra("todayCheckLength", distanceFormat.format(todayCheckLength));
        intent.putExtra("todayTimeLength", String.valueOf(timeMinutes));
        mInspectingTime.stop();
        mInspectingTimeTotal.stop();
        startActivity(intent);
        finish();
    }

    /**
     * Each response type is tested separately, not with else-if, so every branch whose type
     * matches runs. In every branch result code 0 means success, and -1 means the session has
     * ended, which shows a toast and logs out.
     */
    @Override
    public void onResponseReceived(BaseModel response) {
        super.onResponseReceived(response);
        if (response instanceof BaseSectionIdList) {
            BaseSectionIdList list = (BaseSectionIdList) response;
            if (list.getResultCode() == 0) {
                sectionIds = list.getData();
                // Each section id triggers its own geometry query, so n ids mean n requests.
                if (sectionIds.size() > 0) {
                    for (int i = 0; i < sectionIds.size(); i++) {
                        querySectionGeometry(sectionIds.get(i));
                    }
                }

            }
        }
        if (response instanceof BaseGetSectionIdBean) {
            BaseGetSectionIdBean list = (BaseGetSectionIdBean) response;
            if (list.getResultCode() == 0) {
                sectionId = list.getData();
                // The section id doubles as the layer name passed to the geometry query.
                String layerName = String.valueOf(sectionId);
                querySectionGeometry(layerName);
            }
        }
        // A resumed check carries today's earlier length in kilometres and time in minutes, which
        // seed the totals and the clocks.
        if (response instanceof BaseRiverCheckBean) {
            BaseRiverCheckBean list = (BaseRiverCheckBean) response;
            if (list.getResultCode() == 0) {
                checkId = list.getData().getCheckId();
                checkLength = list.getData().getCheckLength();
                extraMinutes = list.getData().getTimeLength();
                Logger.debug("yeshenghong", "mTimeLength1111111==" + extraMinutes);
                if (!StringUtils.isEmpty(extraMinutes)) { //分钟换算为毫秒
                    totalTotalTime = Long.parseLong(extraMinutes) * 60 * 1000;
                }
                if (!StringUtils.isEmpty(checkLength)) {
                    totalTotalDis = Double.parseDouble(checkLength);
                    // Both totals start from the same server length; only totalTotalDis is
                    // displayed here.
                    todayCheckLength = Double.parseDouble(checkLength);
                }
                Logger.debug("yeshenghong", "totalTotalTime==" + totalTotalTime);
                Logger.debug("yeshenghong", "totalTotalDis==" + totalTotalDis);
                mInspectDistantTotal.setText("今日" + distanceFormat.format(totalTotalDis) + "公里");
                inspectable = false;
                inspecting = true;
                hasLocationFix = true;
                mBeginInspect.setImageResource(R.mipmap.icon_stop_inspect);
                mDistantTimeLin.setVisibility(View.VISIBLE);
                mRecordProblemLin.setVisibility(View.GONE);
                mSwitchRiver.setVisibility(View.GONE);
                mInspectAdd.setVisibility(View.VISIBLE);
                if (river != null) {
                    mInspectingTv.setText("正在巡查" + river.getRiverName() + "......");
                }
                mInspectingTv.setVisibility(View.VISIBLE);
                mSelectRiver.setVisibility(View.VISIBLE);
                if (riverDrawer != null) {
                    riverDrawer = null;
                }
                mInspectingTime.setBase(SystemClock.elapsedRealtime());
                mInspectingTime.start();
                // The total clock is backdated by the time already recorded today. With 45 minutes
                // from the server it starts at 45:00, while the session clock starts at 00:00.
                mInspectingTimeTotal.setBase(SystemClock.elapsedRealtime() - totalTotalTime);
                mInspectingTimeTotal.start();
                // startTime is reset on resume, so finishInspection counts only this session's
                // minutes and adds extraMinutes on top.
                startTime = System.currentTimeMillis();
                riverDrawer = new InspectRecord();
                lastTrackTime = System.currentTimeMillis();
                riverDrawer.setStartTime(formatTime(lastTrackTime));
                // The start button becomes clickable again on success and on -1; other codes leave
                // it as it is.
                mBeginInspect.setClickable(true);
            } else if (list.getResultCode() == -1) {
                mBeginInspect.setClickable(true);
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }

        // A newly opened check sets checkId. Unlike a resumed check, it does not restore today's
        // totals or start the total clock.
        if (response instanceof BaseBean) {
            BaseBean list = (BaseBean) response;
            if (list.getResultCode() == 0) {
                checkId = list.getData();
                inspectable = false;
                inspecting = true;
                hasLocationFix = true;
                mBeginInspect.setImageResource(R.mipmap.icon_stop_inspect);
                mDistantTimeLin.setVisibility(View.VISIBLE);
                mRecordProblemLin.setVisibility(View.GONE);
                mSwitchRiver.setVisibility(View.GONE);
                mInspectAdd.setVisibility(View.VISIBLE);
                if (river != null) {
                    mInspectingTv.setText("正在巡查" + river.getRiverName() + "......");
                }
                mInspectingTv.setVisibility(View.VISIBLE);
                mSelectRiver.setVisibility(View.VISIBLE);
                if (riverDrawer != null) {
                    riverDrawer = null;
                }
                mInspectingTime.setBase(SystemClock.elapsedRealtime());
                mInspectingTime.start();
                riverDrawer = new InspectRecord();
                lastTrackTime = System.currentTimeMillis();
                riverDrawer.setStartTime(formatTime(lastTrackTime));
                mBeginInspect.setClickable(true);
            } else if (list.getResultCode() == -1) {
                mBeginInspect.setClickable(true);
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (response instanceof BaseBoardList) {
            BaseBoardList list = (BaseBoardList) response;
            if (list.getResultCode() == 0) {
                boards = list.getData();
                // The map is redrawn only when at least one board came back; an empty or null list
                // leaves the map untouched here.
                if (boards != null && boards.size() > 0) {
                    refreshMap();
                }
            } else if (list.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (response instanceof BaseProblemList) {
            BaseProblemList list = (BaseProblemList) response;
            if (list.getResultCode() == 0) {
                problems = list.getData();
            } else if (list.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        // On a successful stop the stored check for checkId is cleared before leaving. The journal
        // screen gets only the river and check ids, without the distance and time extras that
        // finishInspection passes.
        if (response instanceof BaseStopBean) {
            dismissProgress();
            BaseStopBean list = (BaseStopBean) response;
            if (list.getResultCode() == 0) {
                CheckSession.getInstance().deletePoints(checkId);
                mBeginInspect.setImageResource(R.mipmap.icon_begin_inspect);
                mDistantTimeLin.setVisibility(View.GONE);
                mRecordProblemLin.setVisibility(View.VISIBLE);
                mInspectingTv.setVisibility(View.GONE);
                mInspectAdd.setVisibility(View.GONE);
                mSwitchRiver.setVisibility(View.VISIBLE);
                mSelectRiver.setVisibility(View.VISIBLE);
                Intent intent = new Intent(InspectingActivity.this, InputJournalActivity.class);
                intent.putExtra("mRiverId", riverId);
                intent.putExtra("checkId", checkId);
                mInspectingTime.stop();
                mInspectingTimeTotal.stop();
                startActivity(intent);
                finish();
            } else if (list.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (response instanceof BaseRiverList) {
            BaseRiverList list = (BaseRiverList) response;
            if (list.getResultCode() == 0) {
                nearbyRivers = list.getData();
                // allRivers is appended to on every river list response, so repeated responses add
                // the same rivers again.
                if (nearbyRivers != null) {
                    allRivers.addAll(nearbyRivers);
                }
                if (nearbyRivers != null && nearbyRivers.size() > 0) {
                    // Type 100 means the river is fixed by riverId. It is preselected and
                    // switching is hidden. If no river matches, river and the shown name keep
                    // their previous values.
                    if (inspectType == 100) {
                        for (int i = 0; i < nearbyRivers.size(); i++) {
                            if (nearbyRivers.get(i).getRiverId() == riverId) {
                                nearbyRivers.get(i).setSelect(true);
                                mRiverName.setText(nearbyRivers.get(i).getRiverName());
                                river = nearbyRivers.get(i);
                                break;
                            }
                        }
                        mSwitchRiver.setVisibility(View.GONE);
                    } else {
                        // Otherwise the first river becomes current. With more than one, the
                        // selection dialog is offered unless the activity is finishing.
                        river = (River) list.getData().get(0);
                        riverId = river.getRiverId();
                        nearbyRivers.get(0).setSelect(true);
                        mRiverName.setText(((River) list.getData().get(0)).getRiverName());
                        if (nearbyRivers.size() > 1) {
                            if (!isFinishing()) {
                                patrolDialog = new RiverSelectDialog(InspectingActivity.this);
                                dialogAdapter.setRivers(nearbyRivers);
                                dialogAdapter.notifyDataSetChanged();
                                patrolDialog.show();
                                mSwitchRiver.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mSwitchRiver.setVisibility(View.GONE);
                        }
                    }
                    // These loads run after riverId is settled in either branch, so loadProblems
                    // uses the chosen river.
                    loadManagerMap();
                    queryRiverGeometry();
                    loadBoardList();
                    loadProblems(riverId);

                } else {
                    ToastUtils.showToast("您没有责任河湖段，请联系河长办");
                }
            } else if (list.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }

        if (response instanceof BaseRiverMapPointList) {
            BaseRiverMapPointList list = (BaseRiverMapPointList) response;
            if (list.getResultCode() == 0) {
                riverMapPoints = list.getData();
                loadRiverRelationMap();
                ArrayList<RiverMapPoint> points = riverMapPoints;
                if (points != null && points.size() != 0) {
                    drawRiverLines();
                    Logger.debug("yaoyeliu", "mSectionRiverMapHegePoints.size()1111111111111111111==");
                    drawRiverPolygon();
                } else if (!SessionManager.getInstance().getUser().getRoleId().equals("12")) {
                    ToastUtils.showToast("暂无河长范围地图数据");
                }
            } else if (list.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (response instanceof BaseEndBean) {
            BaseEndBean list = (BaseEndBean) response;
            if (list.getResultCode() != 0 && list.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
                hasLocationFix = false;
            }
        }
        // Codes 0 and 2 both show the server message and run onAddConfirmed when OK is pressed.
        // Other codes are ignored.
        if (response instanceof BaseAddBean) {
            BaseAddBean list = (BaseAddBean) response;
            if (list.getResultCode() == 0) {
                new MyAlertDialog(InspectingActivity.this)
                        .setTitleResource(R.string.sdk_label_dialog_title)
                        .setMessage(list.getResultMessage())
                        .setPositiveButton(
                                R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {

                                    @Override
                                    public boolean shouldDismiss() {
                                        onAddConfirmed(InspectingActivity.this);
                                        return true;
                                    }
                                }).show();
            } else if (list.getResultCode() == 2) {
                new MyAlertDialog(InspectingActivity.this)
                        .setTitleResource(R.string.sdk_label_dialog_title)
                        .setMessage(list.getResultMessage())
                        .setPositiveButton(
                                R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {

                                    @Override
                                    public boolean shouldDismiss() {
                                        onAddConfirmed(InspectingActivity.this);
                                        return true;
                                    }
                                }).show();
            }
        }
        if (response instanceof BaseDistrictPointList) {
            BaseDistrictPointList list = (BaseDistrictPointList) response;
            if (list.getResultCode() == 0) {
                drawDistrict(list.getData());
            }
        }
        if (response instanceof BaseMainRiverMessage) {
            BaseMainRiverMessage list = (BaseMainRiverMessage) response;
            if (list.getResultCode() == 0) {
                pumpStations = list.getData().getPumpStationList();

                mapPointLists = list.getData().getBranchRiverMapList();

                waterQualities = list.getData().getWaterQualityList();

                sewageRelations = list.getData().getSewageDisposalWorkList();

                waterSources = list.getData().getWaterSourceList();
                entrances = list.getData().getEntranceList();

                branchRivers = list.getData().getBranchRiverList();
                refreshMap();
            } else if (list.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (response instanceof BaseBoardInfo) {
            BaseBoardInfo list = (BaseBoardInfo) response;
            if (list.getResultCode() == 0) {
                boardInfo = list.getData();
                selectedBoard = list.getData().getBoardInfo();
                showBoardDialog(selectedBoard);

            } else if (list.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (response instanceof BaseRiverBoardButtonAuth) {
            BaseRiverBoardButtonAuth list = (BaseRiverBoardButtonAuth) response;
            if (list.getResultCode() == 0) {
                boardButtonAuth = list.getEffectiveAuth();
                setAddBoardVisible(boardButtonAuth != null && boardButtonAuth.isAddEnable());
            } else if (list.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                // Any code other than 0 or -1 drops the stored permissions and hides the add-board
                // control.
                boardButtonAuth = null;
                setAddBoardVisible(false);
            }
        }
        // On success the open dialog is closed and the boards are reloaded. On other failures the
        // server message is shown when it is not empty.
        if (response instanceof BaseSuccess) {
            BaseSuccess list = (BaseSuccess) response;
            if (list.getResultCode() == 0) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                loadBoardList();
            } else if (list.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                if (!StringUtils.isEmpty(list.getResultMessage())) {
                    ToastUtils.showToast(list.getResultMessage());
                }
            }
        }
    }
}
