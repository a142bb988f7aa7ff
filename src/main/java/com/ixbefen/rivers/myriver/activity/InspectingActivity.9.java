package com.ixbefen.rivers.myriver.activity;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.NoScrollGridView;
import com.ixbefen.rivers.inspect.activity.UpdateBoardLocationActivity;
import com.ixbefen.rivers.inspect.activity.UpdateBoardMessageActivity;
import com.ixbefen.rivers.inspect.adapter.BoardDialogGridAdapter;
import com.ixbefen.rivers.inspect.adapter.DialogInsectingAdapter;
import com.ixbefen.rivers.inspect.model.BoardInfo;
import com.ixbefen.rivers.inspect.model.RiverBoardButtonAuth;
import com.ixbefen.rivers.inspect.model.RiverMapPoint;
import com.ixbefen.rivers.main.model.Board;
import com.ixbefen.rivers.model.River;

import app.marker.BoardButtonVisibility;
import app.geo.NavigationLauncher;
import app.util.ConfigStore;
import app.util.LocationServiceHelper;
import app.util.StringUtils;
import app.util.ToastUtils;
import java.util.ArrayList;
import java.util.List;

import app.util.LocationTracker;

// Activity that shows the river inspection map, with the board detail dialog,
// the GPS prompt, the hand-off to navigation and the river picker.
public class InspectingActivity extends BaseActivity implements LocationSource, AMapLocationListener, LocationTracker.LocationCallback {

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Alpha 10 of 255 is about 4% opacity over blue 180, so the fill stays faint.
     */
    public static final int CIRCLE_COLOR = Color.argb(10, 0, 0, 180);

    public Marker locationMarker;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    public AMap aMap;
    public long lastTime;
    public Dialog dialog;
    public BoardInfo boardInfo;
    public RiverBoardButtonAuth boardButtonAuth;
    public Dialog boardDialog;
    public ArrayList<RiverMapPoint> mapPoints = new ArrayList<>();
    public boolean firstLocation = true;
    public List<AMapLocation> locationList = new ArrayList<>();
    public AMapLocation currentLocation = null;
    public ArrayList<ArrayList<String>> stringLists = new ArrayList<>();

    /**
     * Read from ConfigStore when the activity object is constructed, before onCreate runs.
     */
    public ArrayList<River> allRivers = ConfigStore.getInstance().getRiverList();


    public LocationTracker locationTracker;

    public boolean initialized = false;


    public LatLng lastLatLng = null;
    public List<Board> boards = new ArrayList<>();


    public boolean isGpsFixed = false;
    public float minAccuracy = 10;
    public double distanceThreshold = 0.001;

    // Every 20 seconds, while requesting, asks the handler to refresh the location.
    public class LocationPollingTask implements Runnable {
        @Override
        public void run() {
            // The loop has no exit condition, so it runs for as long as the thread lives.
            while (true) {
                if (isRequesting(InspectingActivity.this) && !isFinishing()) {
                    try {
                        Thread.currentThread();
                        // Each pass waits 20000 ms before posting, so the first refresh comes 20
                        // seconds after requesting starts.
                        Thread.sleep(20000);
                        // Checked after the sleep, so a refresh is posted only if the activity is
                        // initialized when the wait ends.
                        if (isInitialized(InspectingActivity.this)) {
                            Message message = new Message();
                            // The handler tells this refresh apart from its other messages by the
                            // value 1.
                            message.what = 1;
                            reminderHandler.sendMessage(message);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }


    }


    public final void showGpsDialog() {
        View view = this.getLayoutInflater().inflate(R.layout.dialog_gps, null);
        dialog = new Dialog(this, R.style.dialog);

        // Touches outside the prompt do not dismiss it, so the user has to press one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);

        TextView negativeButton = (TextView) view.findViewById(R.id.dialog_negative_button);
        TextView positiveButton = (TextView) view.findViewById(R.id.dialog_positive_button);

        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining to turn on GPS closes the activity.
                finish();
                ToastUtils.showToast("\u60a8\u7684\u624b\u673a\u5fc5\u987b\u6253\u5f00GPS");
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent callGPSSettingIntent = new Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // The return from the location settings screen arrives with request code 3000.
                startActivityForResult(callGPSSettingIntent, 3000);
                getLoadingDialog(InspectingActivity.this).dismiss();
            }
        });
    }

    /**
     * Builds and shows the detail dialog for one board. boardInfo must already be set, because its
     * photo list is read without a null check.
     */
    public final void showBoardDialog(final Board board) {
        View view = this.getLayoutInflater().inflate(R.layout.dialog_board, null);
        boardDialog = new Dialog(this, R.style.dialog);

        boardDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView textName = (TextView) view.findViewById(R.id.name);
        TextView textCode = (TextView) view.findViewById(R.id.code);

        TextView navigator = (TextView) view.findViewById(R.id.navi);
        TextView update_location = (TextView) view.findViewById(R.id.update_location);
        TextView UPDATE_MESSAGE = (TextView) view.findViewById(R.id.update_message);
        TextView POSITION = (TextView) view.findViewById(R.id.position_remark);
        TextView board_delete = (TextView) view.findViewById(R.id.board_delete);
        TextView updateTime = (TextView) view.findViewById(R.id.update_time);
        TextView district_name = (TextView) view.findViewById(R.id.area);
        board_delete.setOnClickListener(new DeleteClickListener(this, board));
        NoScrollGridView mGridView;
        BoardDialogGridAdapter adapter;


        mGridView = (NoScrollGridView) view.findViewById(R.id.GridView);

        adapter = new BoardDialogGridAdapter(this);


        mGridView.setAdapter(adapter);

        adapter.setPhotos(boardInfo.getPhotoList());
        adapter.notifyDataSetChanged();


        TextView remark = (TextView) view.findViewById(R.id.remarks);

        // Remark and position are rendered as HTML. When they are empty, the views keep their
        // layout text.
        if (!StringUtils.isEmpty(board.getRemark())) {
            remark.setText(Html.fromHtml(board.getRemark()));
        }
        if (!StringUtils.isEmpty(board.getPosition())) {
            POSITION.setText(Html.fromHtml(board.getPosition()));
        }
        textName.setText(board.getRiverName());
        textCode.setText(board.getBoardNo());
        updateTime.setText(board.getUpdateDate());
        // The three names are joined with no separator, so "A", "B" and "C" give "ABC". A null
        // part appears as "null", following Java string concatenation.
        district_name.setText(board.getDistrictName() + board.getTownName() + board.getVillageName());

        navigator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBoardDialog(InspectingActivity.this).dismiss();
                openNavigation(InspectingActivity.this, board);
            }
        });
        update_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position editing needs both a non-null getBoardInfo3 result and
                // isEditPositionEnable. Otherwise only a toast is shown and the dialog stays open.
                if (getBoardInfo3(InspectingActivity.this)!=null &&
                        getBoardInfo3(InspectingActivity.this).isEditPositionEnable()) {
                    Intent intent = new Intent(InspectingActivity.this, UpdateBoardLocationActivity.class);
                    // The receiving activity must read this exact extra key. Request codes 2000
                    // and 2001 tell the location and message results apart.
                    intent.putExtra("com.wiiun.care.EXTRA_BOARD", board);
                    startActivityForResult(intent, 2000);
                    getBoardDialog(InspectingActivity.this).dismiss();
                } else
                    ToastUtils.showToast("\u65e0\u64cd\u4f5c\u6743\u9650");
            }
        });
        UPDATE_MESSAGE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Message editing uses the same rule as position editing, but checks isEditEnable.
                if (getBoardInfo3(InspectingActivity.this)!=null &&
                        getBoardInfo3(InspectingActivity.this).isEditEnable()) {
                    Intent intent = new Intent(InspectingActivity.this, UpdateBoardMessageActivity.class);
                    intent.putExtra("com.wiiun.care.EXTRA_BOARD", board);
                    startActivityForResult(intent, 2001);
                    getBoardDialog(InspectingActivity.this).dismiss();
                } else
                    ToastUtils.showToast("\u65e0\u64cd\u4f5c\u6743\u9650");

            }
        });
        // Shows or hides the edit and delete buttons according to the user's rights
        BoardButtonVisibility.updateButtonVisibility(UPDATE_MESSAGE,update_location,board_delete,boardInfo,boardButtonAuth);

        boardDialog.show();
    }

    /**
     * currentLocation starts as null and is read here without a check, so a location fix must have
     * arrived first. Both ends are passed as strings in longitude, latitude order.
     */
    public final void navigateToBoard(Board board) {
        NavigationLauncher.showNavigationDialog(
                this,
                String.valueOf(currentLocation.getLongitude()),
                String.valueOf(currentLocation.getLatitude()),
                "\u5f53\u524d\u4f4d\u7f6e",
                String.valueOf(board.getLongitude()),
                String.valueOf(board.getLatitude()),
                board.getRiverName() + "\u516c\u793a\u724c",
                "\u516c\u793a\u724c\u67e5\u627e",
                boards,
                board
        );
    }

    /**
     * The tracker callbacks are left empty, so tracker readiness, errors and results have no
     * effect on this screen.
     */
    @Override
    public void onTrackerReady() {
    }

    @Override
    public void onTrackerError(String content) {
    }

    @Override
    public void onTrackerResult(String content) {
    }

    public class Mreceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String intentAction = intent.getAction();
            // On screen-on the helper service and the repeating alarm are stopped before
            // startLocation. Screen-off and user-present broadcasts are ignored.
            if (Intent.ACTION_SCREEN_ON.equals(intentAction)) {
                LocationServiceHelper.getInstance().stop();

                getAlarmManager(InspectingActivity.this).cancel(getAlarmIntent(InspectingActivity.this));
                startLocation();
            } else if (Intent.ACTION_SCREEN_OFF.equals(intentAction)) {
            } else if (Intent.ACTION_USER_PRESENT.equals(intentAction)) {
            }
        }
    }

    public class LocationRefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast restarts location, acquires the wake lock, re-arms the repeating
            // alarm starting now and starts the helper service.
            Log.d("RiverInspect", "\u5b9a\u4f4d\u91cd\u65b0\u83b7\u53d6");
            startLocation();
            getWakeLock(InspectingActivity.this).acquire();
            getAlarmManager(InspectingActivity.this).setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 100, getAlarmIntent(InspectingActivity.this));
            LocationServiceHelper.getInstance().start(InspectingActivity.this);

        }

    }

    public class RiverSelectDialog extends Dialog {


        public final Context context;
        public ListView riverListView;
        public EditText searchInput;


        /**
         * initViews has to run before the adapter is attached, because it is what assigns
         * riverListView.
         */
        public RiverSelectDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;


            initViews();


            setDialogAdapter(InspectingActivity.this, new DialogInsectingAdapter(InspectingActivity.this, 2));
            riverListView.setAdapter(getDialogAdapter(InspectingActivity.this));

        }


        public final void initViews() {
            View view = View.inflate(this.context, R.layout.content_list_dialog, null);
            riverListView = (ListView) view.findViewById(R.id.lv);
            TextView titleView = (TextView) view.findViewById(R.id.list_dialog_title);
            searchInput = view.findViewById(R.id.search);
            searchInput.setVisibility(View.VISIBLE);
            searchInput.addTextChangedListener(new android.text.TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }
                @Override
                public void afterTextChanged(Editable s) {
                    // Filters the rivers whose remark contains the search text
                    getNearbyRivers(InspectingActivity.this).clear();
                    // The list is cleared first so that results never pile up across keystrokes.
                    // An empty search restores every river from getSelectedRivers. Otherwise the
                    // match is a case-sensitive substring test on each river's remark.
                    if (StringUtils.isEmpty(searchInput.getText().toString())) {
                        getNearbyRivers(InspectingActivity.this).addAll(getSelectedRivers(InspectingActivity.this));
                    } else {
                        for (int i = 0; i < getSelectedRivers(InspectingActivity.this).size(); i++) {
                            if (((River) getSelectedRivers(InspectingActivity.this).get(i)).getRemark().contains(searchInput.getText().toString()))
                                getNearbyRivers(InspectingActivity.this).add((River) getSelectedRivers(InspectingActivity.this).get(i));
                        }
                    }
                    // The adapter gets the filtered list and is refreshed on every text change.
                    getDialogAdapter(InspectingActivity.this).setRivers(getNearbyRivers(InspectingActivity.this));
                    getDialogAdapter(InspectingActivity.this).notifyDataSetChanged();
                }
            });
            titleView.setText("\u9009\u62e9\u6cb3\u6e56");
            setContentView(view);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // super runs first, then saveInspectState. This overload is called only for activities
        // declared with persistableMode persistAcrossReboots.
        super.onSaveInstanceState(outState, outPersistentState);
        saveInspectState();
    }

}
