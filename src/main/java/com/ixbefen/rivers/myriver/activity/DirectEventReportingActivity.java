/*
 * Drives a form for reporting a river inspection problem: the user picks a river and a problem
 * type, describes the issue, attaches pictures to two grids, sets a severity and the handling
 * switches, then submits. On creation the activity reads river, check and coordinates from its
 * intent and fills the river list from ConfigStore. It then chains permission requests from camera
 * and storage to location, which ends in a single location result that overwrites the coordinates
 * and sets the address. Each picture is compressed to a JPEG, uploaded at once, and added to the
 * grid that was targeted when it was sent. Every server reply arrives in onResponseReceived, which
 * dispatches on the reply's model type; submitting validates the form, asks for confirmation and
 * posts the uploaded paths of both grids to one of two endpoints.
 */
package com.ixbefen.rivers.myriver.activity;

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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import app.geo.ClickGuard;
import app.geo.CoordinateTransform;
import app.geo.PermissionInterceptor;
import app.net.volley.GsonRequest;
import app.net.volley.MultipartRequest;
import app.request.FileDeleteParams;
import app.request2.ProblemSubmitParams;
import app.request.PictureUploadParams;
import app.request.OptionalIdsRequestParams;
import app.session.SessionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lyc.rivers.R;
import com.ixbefen.base.dialog.DialogBuilder;
import com.ixbefen.base.dialog.MyAlertDialog;
import com.ixbefen.base.dialog.MyChoiceDialog;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.MapContainer;
import com.ixbefen.base.view.NoScrollGridView;
import com.ixbefen.rivers.activity.ViewPicturesActivity;
import com.ixbefen.rivers.adapter.DialogAddBoardMessageAdapter;
import com.ixbefen.rivers.inspect.activity.UpdateBoardLocationActivity;
import com.ixbefen.rivers.inspect.model.Photo;
import com.ixbefen.rivers.main.model.Board;
import com.ixbefen.rivers.model.BaseBean;
import com.ixbefen.rivers.model.BaseRiverList;
import com.ixbefen.rivers.model.BaseUser;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.myriver.adapter.DialogProblemAdapter;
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
import app.util.ConfigStore;
import app.util.Logger;
import app.util.MediaSaver;
import app.util.PermissionUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.util.GeoPoint;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 巡检事件上报
 */
public class DirectEventReportingActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener, AMapLocationListener {


    @BindView(R.id.back)
    public ImageView mBack;
    /**
     * Problem types of the current river, filled from a successful BaseProblemItemList reply; it
     * is null until that reply arrives, and selectProblem indexes into it by the position chosen
     * in the dialog.
     */
    public ArrayList<ProblemItem> problemItems;
    @BindView(R.id.select_river)
    public TextView mSelectRiver;
    @BindView(R.id.select_problem)
    public TextView sSelectProblem;
    @BindView(R.id.edit_question)
    public EditText mEditQuestion;
    @BindView(R.id.GridView)
    public NoScrollGridView mGridView;
    /**
     * Adapter of the event grid, built with type gridType; upload replies whose target is 4 are
     * added here, and deletion with type 4 removes from it.
     */
    public ProblemGridViewAdapter pictureAdapter;
    @BindView(R.id.add)
    public TextView mAdd;
    @BindView(R.id.input_edit)
    public EditText mInputAssistEdit;
    @BindView(R.id.already_processed_switch)
    public CheckBox mAlreadySwitch;
    @BindView(R.id.input_treatment_measures)
    public EditText mInputTreatmentMeasures;
    @BindView(R.id.measures_GridView)
    public NoScrollGridView mMGridView;
    /**
     * Adapter of the treatment measures grid, built with type gridType + 1; upload replies whose
     * target is 5 land here.
     */
    public ProblemGridViewAdapter measuresPictureAdapter;
    @BindView(R.id.add_measures)
    public TextView mAddMeasures;
    @BindView(R.id.input_treatment_lin)
    public LinearLayout mInputTreatmentLin;
    @BindView(R.id.assist_SwitchView)
    public CheckBox mAssistSwitchView;
    @BindView(R.id.assist_lin)
    public LinearLayout mAssistLin;
    @BindView(R.id.appoint_switchView)
    public CheckBox mAppointSwitchView;
    @BindView(R.id.select_persion_lin)
    public LinearLayout mSelectPersionLin;
    @BindView(R.id.spinner_river)
    public TextView mPersionTv;
    @BindView(R.id.assist_SwitchView_lin)
    public LinearLayout mAssistSwitchViewLin;
    @BindView(R.id.submit)
    public TextView mSubmit;
    @BindView(R.id.assist_SwitchView_main_lin)
    public LinearLayout mAssistSwitchViewMainLin;
    @BindView(R.id.map)
    public MapView mMapView;
    @BindView(R.id.intent_big)
    public TextView mIntentBig;
    @BindView(R.id.radiobuttonCommonly)
    public RadioButton radiobuttonCommonly;
    @BindView(R.id.radiobuttonMoreSerious)
    public RadioButton radiobuttonMoreSerious;
    @BindView(R.id.radiobuttonSerious)
    public RadioButton radiobuttonSerious;
    @BindView(R.id.radiogroup)
    public RadioGroup radiogroup;
    @BindView(R.id.change_map_type)
    public TextView mChangeMapType;
    @BindView(R.id.location)
    public TextView mLocation;
    @BindView(R.id.deposit_lin)
    public LinearLayout mDepositLin;
    @BindView(R.id.deposit_switch)
    public CheckBox mDepositSwitch;
    @BindView(R.id.appoint_lin)
    public FrameLayout mAppointLin;
    @BindView(R.id.appoint_lin_gray)
    public TextView mAppointLinGray;
    @BindView(R.id.assist_SwitchView_lin_fragment)
    public FrameLayout mAssistSwitchViewLinFragment;
    @BindView(R.id.assist_SwitchView_lin_gray)
    public TextView mAssistSwitchViewLinGray;
    @BindView(R.id.map_lin)
    public RelativeLayout mMapLin;
    @BindView(R.id.scrollview)
    public ScrollView mScrollview;
    @BindView(R.id.map_container)
    public MapContainer mMapContainer;
    @BindView(R.id.select_problem_lin)
    public LinearLayout mSelectProblemLin;
    @BindView(R.id.select_river_lin)
    public LinearLayout mSelectRiverLin;
    /**
     * Reverse geocoder created in initViews; queries sent after a location result or a picked map
     * point report back to this activity's callbacks, which do nothing with them.
     */
    public GeocodeSearch geocodeSearch;
    /**
     * 问题类型对话框
     */
    public ProblemTypeDialog problemDialog;
    /**
     * 选择的问题类型
     */
    public ProblemItem selectedProblem = new ProblemItem();
    /**
     * 选择请求码
     */
    private static final int REQUEST_CHOOSE = 2;
    /**
     * 拍摄请求码
     */
    private static final int REQUEST_CAPTURE = 1;
    /**
     * 图片List
     */
    public ArrayList<ProblemPicture> pictures = new ArrayList<>();
    /**
     * Scratch list rebuilt by previewPictures for the event grid each time, then handed to the
     * picture viewer.
     */
    public ArrayList<Photo> photos = new ArrayList<>();
    //文件路径
    public File photoFile;
    //图片drawable
    public BitmapDrawable photoDrawable;
    //要上传的Photo
    public ArrayList<ProblemPicture> measuresPictures = new ArrayList<>();
    /**
     * Same scratch role as photos, for the measures grid.
     */
    public ArrayList<Photo> measuresPhotos = new ArrayList<>();
    //河段id
    public int riverId;
    //河段对象
    public River selectedRiver;
    /**
     * Rivers shown in the selection dialog. Typing in the dialog's search box clears and refills
     * this same list, so positions passed to selectRiver index the filtered view, not allRivers.
     */
    public ArrayList<River> rivers = new ArrayList<>();
    /**
     * Created only when more than one river is available; with one river it stays null and the
     * river row is disabled, so it cannot be opened.
     */
    public RiverSelectDialog riverDialog;
    /**
     * Assigned by the RiverSelectDialog constructor, so it is null until the first such dialog
     * exists, and each new dialog replaces it.
     */
    public DialogAddBoardMessageAdapter riverAdapter;
    /**
     * Assigned by the ProblemTypeDialog constructor; each successful problem type reply builds a
     * new dialog and with it a new adapter.
     */
    public DialogProblemAdapter problemAdapter;
    //登录人id
    public int currentUserId = SessionManager.getInstance().getUser().getUserId();
    //标记是否要关闭progressdialog
    public int uploadFlag = 1;
    /**
     * Number of album uploads still awaiting a picture reply. It is set to the batch size and
     * counted down by one per BasePicture reply, never below zero; camera uploads do not raise it.
     */
    private int pendingUploads = 0;
    //标记当前是否是卫星地图
    public boolean satelliteMap = true;
    //纬度
    public String latitude;

    //经度
    public String longitude;
    /**
     * Built lazily by startLocating on its first call and then reused; while it is null the
     * location button reruns the location permission request instead of locating.
     */
    public AMapLocationClient locationClient;
    /**
     * Rebuilt on each startLocating call and applied to the client just before it starts.
     */
    public AMapLocationClientOption locationOption = null;

    //地址
    public String address;

    //检查id
    public int checkId;
    /**
     * 图片相关
     */
    //拍摄图片Uri
    public Uri cameraUri;
    //图片回调类型（主图标识，显示图片）
    public int pictureTarget;
    /**
     * Drawable and target of the upload whose reply is being delivered. The request built in
     * uploadImage copies them in right before delivery, so onResponseReceived reads these instead
     * of photoDrawable and pictureTarget, which a later pick may already have changed.
     */
    private BitmapDrawable replyDrawable;
    private int replyTarget;

    /**
     * Full river list kept for the search filter and for the name matching in selectRiver; each
     * setRivers call or river list reply appends to it rather than replacing it.
     */
    public ArrayList<River> allRivers = new ArrayList<>();

    //问题等级（1:常规，2.较严重，3.严重）
    public String problemLevel = "1";

    /**
     * The form's layout and the type of its first picture grid (the second is the next one).
     * EventOutReportingActivity sets its own.
     */
    public int layout = R.layout.activity_direct_event_reporting;
    /**
     * Type of the event grid adapter; the measures grid uses gridType + 1. With the default of 4
     * these match the targets 4 and 5 used for picking, previewing, deleting and routing uploads.
     */
    public int gridType = 4;

    /**
     * Binds the views, wires the click handlers and the three handling switches, then reads the
     * intent extras. A missing river or check id becomes -1, and missing coordinates stay null
     * until a location result or a picked point fills them. initViews runs last, after the switch
     * listeners exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layout must already hold the wanted resource here; a subclass can set its own value
        // through the field initializer, which runs before onCreate.
        setContentView(layout);
        ButterKnife.bind(this);
        //返回键
        mBack.setOnClickListener(this);
        //选择问题类型
        mSelectProblemLin.setOnClickListener(this);
        //添加事件
        mAdd.setOnClickListener(this);
        //提交
        mSubmit.setOnClickListener(this);
        //选择处理人
        mSelectPersionLin.setOnClickListener(this);
        //放大
        mIntentBig.setOnClickListener(this);
        //修改地图样式
        mChangeMapType.setOnClickListener(this);
        //定位
        mLocation.setOnClickListener(this);

        mSelectRiverLin.setOnClickListener(this);

        // The river id from the intent is replaced by the first river's id once setRivers, called
        // from initViews, gets a non-empty list.
        riverId = getIntent().getIntExtra("mRiverId", -1);
        checkId = getIntent().getIntExtra("checkId", -1);
        latitude = getIntent().getStringExtra("Latitude");
        longitude = getIntent().getStringExtra("Longitude");

        mMapContainer.setScrollView(mScrollview);

        //只有角色2、3、5才能看到存档的选项
        BaseUser.User user = SessionManager.getInstance().getUser();
        // Role ids are compared as strings. The deposit switch shown here decides in onSubmitDone
        // whether the report goes to the temporary event endpoint.
        if (user.getRoleId().equals("2") || user.getRoleId().equals("3") || user.getRoleId().equals("5")) {
            mDepositLin.setVisibility(View.VISIBLE);
        } else {
            mDepositLin.setVisibility(View.GONE);
        }

        //立即处理开关切换
        mAlreadySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Turning immediate handling on clears and locks the appoint and assist switches.
                // Their setChecked(false) calls fire their own listeners first, whose else
                // branches briefly re-enable controls; the lines after them in this branch run
                // later and so set the final state.
                if (b) {

                    mAlreadySwitch.setChecked(true);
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
                    //立即处理开关打开时候，显示此输入框
                    mInputTreatmentLin.setVisibility(View.VISIBLE);
                    // The river count check is followed by an unconditional GONE, so the appoint
                    // frame is hidden whenever this switch turns on, whatever the river count.
                    if (rivers.size() > 0) {
                        mAppointLin.setVisibility(View.VISIBLE);
                    } else {
                        mAppointLin.setVisibility(View.GONE);
                    }
                    mAppointLin.setVisibility(View.GONE);
                    mAssistSwitchViewLinFragment.setVisibility(View.GONE);
                } else {
                    // Turning it off unlocks the assist and appoint switches and shows the assist
                    // frame; the appoint frame appears only when at least one river is known.
                    mInputTreatmentLin.setVisibility(View.GONE);
                    mAssistLin.setVisibility(View.VISIBLE);
                    mAlreadySwitch.setChecked(false);
                    mAppointLinGray.setVisibility(View.GONE);
                    mAssistSwitchViewLinGray.setVisibility(View.GONE);
                    //开启协助验收和指派处理开关
                    mAssistSwitchView.setClickable(true);
                    mAssistSwitchView.setEnabled(true);
                    mAppointSwitchView.setClickable(true);
                    mAppointSwitchView.setEnabled(true);

                    if (rivers.size()>0){
                        mAppointLin.setVisibility(View.VISIBLE);
                    }else {
                        mAppointLin.setVisibility(View.GONE);
                    }
                    mAssistSwitchViewLinFragment.setVisibility(View.VISIBLE);

                }


            }
        });
        //协助验收开关切换
        mAssistSwitchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Assist on shows the assist text box and clears and locks the appoint switch;
                // unchecking appoint runs that listener's else branch first. The last visibility
                // call sets GONE, so the appoint frame is hidden whatever the river count.
                if (b) {
                    mInputAssistEdit.setVisibility(View.VISIBLE);
                    mAssistSwitchView.setChecked(true);
                    mAppointLin.setVisibility(View.VISIBLE);
                    mAppointLinGray.setVisibility(View.VISIBLE);
                    mAppointSwitchView.setChecked(false);
                    mPersionTv.setText("");
                    mAppointSwitchView.setClickable(false);
                    mAppointSwitchView.setEnabled(false);

                    if (rivers.size()>0){
                        mAppointLin.setVisibility(View.VISIBLE);
                    }else {
                        mAppointLin.setVisibility(View.GONE);
                    }
                    mAppointLin.setVisibility(View.GONE);
                    mAssistSwitchViewLinFragment.setVisibility(View.VISIBLE);

                } else {
                    // Assist off hides its text box and unlocks the appoint and immediate handling
                    // switches; the appoint frame again shows only if some river is known.
                    mAppointLinGray.setVisibility(View.GONE);
                    mInputAssistEdit.setVisibility(View.GONE);
                    mAssistSwitchView.setChecked(false);
                    mAppointSwitchView.setClickable(true);
                    mAppointSwitchView.setEnabled(true);
                    mAlreadySwitch.setClickable(true);
                    mAlreadySwitch.setEnabled(true);
                    if (rivers.size()>0){
                        mAppointLin.setVisibility(View.VISIBLE);
                    }else {
                        mAppointLin.setVisibility(View.GONE);
                    }
                    mAssistSwitchViewLinFragment.setVisibility(View.VISIBLE);

                }
            }
        });
        //指派处理开关切换
        mAppointSwitchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Appoint on shows the handler row, clears the assist switch and its text, locks
                // it and hides the assist frame; the appoint frame shows only if some river is
                // known.
                if (b) {
                    mAppointSwitchView.setChecked(true);
                    mSelectPersionLin.setVisibility(View.VISIBLE);
                    mAssistSwitchViewMainLin.setVisibility(View.VISIBLE);
                    mAssistSwitchViewLinGray.setVisibility(View.VISIBLE);
                    mAssistSwitchView.setChecked(false);
                    mInputAssistEdit.setText("");
                    mAssistSwitchView.setClickable(false);
                    mAssistSwitchView.setEnabled(false);
                    if (rivers.size()>0){
                        mAppointLin.setVisibility(View.VISIBLE);
                    }else {
                        mAppointLin.setVisibility(View.GONE);
                    }
                    mAssistSwitchViewLinFragment.setVisibility(View.GONE);
                } else {
                    // Appoint off hides the handler row and unlocks the assist and immediate
                    // handling switches again.
                    mAssistSwitchViewLinGray.setVisibility(View.GONE);
                    mAppointSwitchView.setChecked(false);
                    mSelectPersionLin.setVisibility(View.GONE);
                    mAssistSwitchViewMainLin.setVisibility(View.VISIBLE);
                    //开启协助验收和立即处理开关
                    mAssistSwitchView.setClickable(true);
                    mAssistSwitchView.setEnabled(true);
                    mAlreadySwitch.setClickable(true);
                    mAlreadySwitch.setEnabled(true);
                    if (rivers.size()>0){
                        mAppointLin.setVisibility(View.VISIBLE);
                    }else {
                        mAppointLin.setVisibility(View.GONE);
                    }
                    mAssistSwitchViewLinFragment.setVisibility(View.VISIBLE);

                }
            }
        });
        initViews();
    }

    /**
     * 获取当前河段的问题类型
     */
    public void loadProblemItems() {
        // Posts the session user's id and the current riverId. The reply reaches
        // onResponseReceived as a BaseProblemItemList, which rebuilds the problem type dialog;
        // setRivers and the river list reply call this once they have chosen the first river.
        GsonRequest<BaseProblemItemList> problemItemRequest = new GsonRequest<>(Request.Method.POST,
                "https://www.rivers.example/hzz/port/riverCheck/getRiverCheckItems.jhtml",
                OptionalIdsRequestParams.buildParams(SessionManager.getInstance().getUser().getUserId(), riverId),
                BaseProblemItemList.class, createResponseListener(), createErrorListener());
        addRequest(problemItemRequest);
    }

    /**
     * 设置河流列表
     */
    public final void setRivers(ArrayList<River> rivers) {
        // Keeps the given list itself as rivers, appends it to allRivers and picks the first
        // river: it is marked selected, its id drives loadProblemItems and its name fills the
        // label. With two or more rivers a selection dialog opens at once and the river row is
        // enabled; with exactly one the row is disabled and no dialog is built. An empty list
        // changes nothing beyond allRivers.
        this.rivers = rivers;
        allRivers.addAll(rivers);
        if (this.rivers != null && this.rivers.size() > 0) {
            selectedRiver = rivers.get(0);
            rivers.get(0).setSelect(true);
            this.riverId = selectedRiver.getRiverId();
            loadProblemItems();
            mSelectRiver.setText(rivers.get(0).getRiverName());
            if (this.rivers.size() > 1) {
                // While the activity is finishing, no dialog is built or shown and the river row
                // keeps its current state.
                if (!isFinishing()) {
                    // The dialog must be built before riverAdapter is used, because its
                    // constructor is what creates that adapter.
                    riverDialog = new RiverSelectDialog(this);
                    riverAdapter.setRivers(this.rivers);
                    riverAdapter.notifyDataSetChanged();
                    riverDialog.show();
                    mSelectRiverLin.setClickable(true);
                    mSelectRiverLin.setEnabled(true);
                }
            } else {
                mSelectRiverLin.setClickable(false);
                mSelectRiverLin.setEnabled(false);
            }
        }
    }


    /***
     * 初始化view
     */
    public final void initViews() {

        //指派处理文本框点击
        mAppointLinGray.setOnClickListener(new View.OnClickListener() {
            // Setting a listener makes the grey overlay clickable, so it takes taps itself even
            // though it does nothing with them.
            @Override
            public void onClick(View view) {
            }
        });

        //协助验收文本框点击
        mAssistSwitchViewLinGray.setOnClickListener(new View.OnClickListener() {
            // Same as the appoint overlay: taps land here and are dropped.
            @Override
            public void onClick(View view) {
            }
        });


        //初始化事件图片
        ProblemGridViewAdapter adapter = new ProblemGridViewAdapter(this, gridType);
        mGridView.setAdapter(adapter);
        //添加初始图片
        ProblemPicture picture = new ProblemPicture();
        picture.setId(0);
        picture.setPath("1");
        pictures.add(picture);
        pictureAdapter = adapter;
        pictureAdapter.setPictures(pictures);
        pictureAdapter.notifyDataSetChanged();

        // Fills the river list from the stored config; for a non-empty list this also starts the
        // first problem type request.
        setRivers(ConfigStore.getInstance().getRiverList());

        //初始化measures图片
        ProblemGridViewAdapter mAdapter = new ProblemGridViewAdapter(this, gridType + 1);
        mMGridView.setAdapter(mAdapter);
        //添加初始图片
        ProblemPicture mPicture = new ProblemPicture();
        mPicture.setId(0);
        mPicture.setPath("1");
        measuresPictures.add(mPicture);
        measuresPictureAdapter = mAdapter;
        measuresPictureAdapter.setPictures(measuresPictures);
        measuresPictureAdapter.notifyDataSetChanged();


        // If the geocoder cannot be built, the exception is only printed and geocodeSearch stays
        // null.
        try {
            //实例化获取经纬度转化地址
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        geocodeSearch.setOnGeocodeSearchListener(this);

        //设置RadionButton回调
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkid) {
                if (checkid == radiobuttonCommonly.getId()) {
                    problemLevel = "1";
                } else if (checkid == radiobuttonMoreSerious.getId()) {
                    problemLevel = "2";
                } else if (checkid == radiobuttonSerious.getId()) {
                    problemLevel = "3";
                }
            }
        });

        // Starts the permission chain: camera and storage first, then location, then one location
        // request.
        checkCameraPermission();
    }

    /**
     * 配置并启动定位
     */
    public void startLocating() {
        // The client is built once and reused; if building it throws, nothing starts and a later
        // call tries again.
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            locationClient.setLocationListener(this);
        }

        // The options ask for one high accuracy result with an address, without cached positions
        // and without waiting for GPS first. The location button reuses them by calling
        // startLocation on the same client.
        locationOption = new AMapLocationClientOption();
        //设置定位方式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次
        locationOption.setOnceLocation(true);
        locationOption.setLocationCacheEnable(false);
        locationOption.setGpsFirst(false);
        locationOption.setNeedAddress(true);
        locationOption.setOnceLocationLatest(false);
        locationOption.setOnceLocationLatest(false);
        /**
         * 设置定位间隔,单位毫秒
         *
         */
        locationOption.setInterval(4000);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();

    }


    //处理回调的图片
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void handleImage(Uri uri, int type) {
        // Loads the picture, saves camera shots (type 1) to the gallery, keeps a drawable for the
        // grid, writes a JPEG copy at quality 50 into the image folder and uploads that file.
        // Album picks pass type 2 and are not saved to the gallery again.
        Bitmap bitmap = BitmapLoader.loadBitmap(uri, DirectEventReportingActivity.this);
        if (type == 1) {
            //保存到本地相册
            MediaSaver.saveToGallery(DirectEventReportingActivity.this, bitmap);
        }

        photoDrawable = new BitmapDrawable(getResources(), bitmap);

        // The file name is the current time in milliseconds plus .jpeg; if a file of that name
        // already exists nothing is written and that existing file is uploaded.
        photoFile = new File(AppPaths.imageDir + "/" + System.currentTimeMillis() + ".jpeg");

        Uri photoUri = Uri.fromFile(photoFile);
        if (photoFile.exists()) {
        } else {
            // Write failures are only printed and do not stop the upload below.
            try {
                FileOutputStream fos = new FileOutputStream(photoFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        //将图片上传
        uploadImage();
    }

    //检测相机权限
    public final void checkCameraPermission() {

        // Asks for camera and both storage permissions together, with an explanation shown through
        // the interceptor. Only a grant of all of them moves on to the location request; a partial
        // grant stops the chain there, and a permanent denial opens the app's permission settings.
        String[] permissions = {Permission.CAMERA,Permission.WRITE_EXTERNAL_STORAGE,Permission.READ_EXTERNAL_STORAGE};
        if (XXPermissions.isGranted(DirectEventReportingActivity.this, permissions)) {
            requestLocationPermission();
        } else {
            String explain = "相机权限：用于拍摄现场图片和处理问题图片\n存储权限：用于存储拍摄的现场图片";
            XXPermissions.with(this)
                    // 申请多个权限
                    .permission(permissions)
                    // 设置权限请求拦截器（局部设置）
                    .interceptor(new PermissionInterceptor(explain))
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            if (all) {
                                requestLocationPermission();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            if (never) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(DirectEventReportingActivity.this, permissions);
                            }
                        }
                    });
        }
    }


    /**
     * 上传图片
     */
    public final void uploadImage() {
        // Captures the drawable and target now, because photoDrawable and pictureTarget are
        // overwritten by the next picture while this upload is in flight. The override copies them
        // into replyDrawable and replyTarget just before the base delivery, so each reply is
        // paired with the picture it was sent for.
        final BitmapDrawable sentDrawable = photoDrawable;
        final int sentTarget = pictureTarget;
        MultipartRequest<BasePicture> request = new MultipartRequest<BasePicture>(Request.Method.POST, "https://www.rivers.example/hzz/port/file/imageUpload.jhtml",
                PictureUploadParams.buildParams(photoFile), BasePicture.class, createResponseListener(), createErrorListener()) {
            @Override
            protected void deliverResponse(BasePicture response) {
                replyDrawable = sentDrawable;
                replyTarget = sentTarget;
                super.deliverResponse(response);
            }
        };
        addRequest(request);
    }


    /**
     * 目前只构造一个未使用的参数表
     *
     * @param latitude
     * @param longitude
     */
    public final void putLocationName(double latitude, double longitude) {
        Map<String, String> map = new HashMap<>();
        map.put("name", "name");
    }

    //选择问题类型
    public void selectProblem(int position) {
        // position indexes problemItems, the same list the dialog adapter shows. Exactly that
        // entry is marked selected and all others cleared, then the dialog closes; the chosen
        // item's name is what lacksProblemType checks and its id is sent as the problem type.
        selectedProblem = (problemItems.get(position));
        sSelectProblem.setText((this.selectedProblem.getItemName()));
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
     * 图片选择
     */
    public final void showPictureChoice() {
        // Position 0 of the choice dialog opens the camera; any other position opens the album.
        CharSequence[] items = {getString(R.string.sdk_label_capture_photo), getString(R.string.sdk_label_mobile_album)};
        new MyChoiceDialog(DirectEventReportingActivity.this)
                .setItems(items, new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //开启拍照
                        if (position == 0) {
                            openCamera();
                        } else {
                            startAlbum();
                        }
                    }
                })
                .setTitleResource(R.string.add_picture)
                .show();
    }

    @Override
    public void onResponseReceived(BaseModel result) {
        // Every reply of this screen arrives here and is told apart by model type; the type checks
        // are separate ifs, not an else chain. In each branch that reads a result code, 0 means
        // success and -1 logs the user out.
        super.onResponseReceived(result);

        if (result instanceof BaseProblemItemList) {
            if (((BaseProblemItemList) result).getResultCode() == 0) {
                problemItems = (((BaseProblemItemList) result).getData());
                // The dialog is built before problemAdapter is touched because the dialog's
                // constructor creates that adapter; each successful reply replaces the previous
                // dialog.
                problemDialog = new ProblemTypeDialog(this);
                problemAdapter.setProblems(problemItems);
                problemAdapter.notifyDataSetChanged();
            } else if (((BaseProblemItemList) result).getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (result instanceof BasePicture) {
            // Progress is dismissed by the image response that leaves no album upload pending while
            // uploadFlag is 0. Camera and chooser images never change the flag, so it keeps
            // whatever the last album batch left.
            if (pendingUploads > 0) {
                pendingUploads--;
            }
            if (uploadFlag == 0 && pendingUploads == 0) {
                dismissProgress();
            }
            if (((BasePicture) result).getResultCode() == 0) {
                Logger.debug("ImageUpload", ((BasePicture) result).getData());
                //添加图片
                ProblemPicture picture = new ProblemPicture();
                // The display path is the server base plus the returned relative path and is what
                // deletion sends; sendPath keeps the bare returned value, which is what
                // submitProblem posts.
                picture.setId(0);
                picture.setSendPath(((BasePicture) result).getData());
                picture.setPath("https://www.rivers.example/hzz" + ((BasePicture) result).getData());
                // The drawable and target are the ones uploadImage sent with this image. 4 routes
                // the picture to the event grid and 5 to the measures grid; any other value adds
                // nothing.
                picture.setmDrawable(replyDrawable);
                if (replyTarget == 4) {
                    pictureAdapter.addPicture(picture);
                    pictureAdapter.notifyDataSetChanged();
                } else if (replyTarget == 5) {
                    measuresPictureAdapter.addPicture(picture);
                    measuresPictureAdapter.notifyDataSetChanged();
                }
            } else if (((BasePicture) result).getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }

        }

        // Reply to the deletion request from confirmDeletePicture, which has already removed the
        // picture and shown the same toast.
        if (result instanceof BaseBean) {
            ToastUtils.showToast("删除成功");
        }

        // Reply to submitProblem: the progress shown there is dismissed first; success closes the
        // screen, -1 logs out, and any other code shows the server's message.
        if (result instanceof BaseEndBean) {
            dismissProgress();
            if (((BaseEndBean) result).getResultCode() == 0) {
                ToastUtils.showToast("提交成功");
                finish();
            } else if (((BaseEndBean) result).getResultCode() == -1) {
                //退出登录
                logout();
            } else {
                ToastUtils.showToast(((BaseEndBean) result).getResultMessage());
            }
        }

        // Same handling as setRivers, plus a toast when the list is empty; with an empty list the
        // earlier selection and riverId stay as they were.
        if (result instanceof BaseRiverList) {
            if (((BaseRiverList) result).getResultCode() == 0) {
                this.rivers = ((BaseRiverList) result).getData();
                allRivers.addAll(rivers);
                if (rivers != null && rivers.size() > 0) {
                    selectedRiver = (River) ((BaseRiverList) result).getData().get(0);
                    rivers.get(0).setSelect(true);
                    this.riverId = selectedRiver.getRiverId();
                    loadProblemItems();
                    mSelectRiver.setText(((River) ((BaseRiverList) result).getData().get(0)).getRiverName());
                    if (rivers.size() > 1) {
                        if (!isFinishing()) {
                            riverDialog = new RiverSelectDialog(this);
                            riverAdapter.setRivers(rivers);
                            riverAdapter.notifyDataSetChanged();
                            riverDialog.show();
                            mSelectRiverLin.setClickable(true);
                            mSelectRiverLin.setEnabled(true);
                        }
                    } else {
                        mSelectRiverLin.setClickable(false);
                        mSelectRiverLin.setEnabled(false);
                    }
                } else {
                    ToastUtils.showToast("您没有责任河湖段，请联系河长办");
                }
            } else if (((BaseRiverList) result).getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
    }


    @Override
    public void handleError(NetworkResponse result) {
        // Any network failure dismisses the progress, including a failed upload; pendingUploads is
        // left as it was, since only a picture reply counts it down.
        super.handleError(result);
        dismissProgress();
    }

    //选择河段
    public void selectRiver(int position) {
        // position indexes the possibly filtered rivers list. Because the search box rebuilds that
        // list, allRivers is updated by matching the chosen river's name, so every river sharing
        // that name is marked. Example: allRivers A, B, C filtered to B, C; position 1 marks C in
        // both lists.
        String selectName = "";
        for (int i = 0; i < rivers.size(); i++) {
            if (i != position) {
                rivers.get(i).setSelect(false);
            } else {
                selectName = rivers.get(i).getRiverName();
                rivers.get(i).setSelect(true);
            }
        }
        for (int i = 0; i < allRivers.size(); i++) {
            if (allRivers.get(i).getRiverName().equals(selectName)) {
                allRivers.get(i).setSelect(true);
            } else {
                allRivers.get(i).setSelect(false);
            }
        }
        //设置选中的河段
        selectedRiver = rivers.get(position);
        //更改文本显示
        mSelectRiver.setText(rivers.get(position).getRiverName());
        riverAdapter.setRivers(rivers);
        riverAdapter.notifyDataSetChanged();
        riverDialog.dismiss();
    }


    /**
     * 活动返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and picker results share one branch: a capture takes its URI from CaptureHolder
        // below Android 10 (Q) or from cameraUri from then on, and a picker takes it from the
        // returned data. Either way the picture is handled as type 1, so it is also saved to the
        // gallery.
        switch (requestCode) {
            case REQUEST_CAPTURE:
            case REQUEST_CHOOSE:
                if (resultCode == RESULT_OK) {
                    //选择图片
                    Uri fileUri = null;
                    //拍照或者相机
                    if (requestCode == REQUEST_CAPTURE) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            fileUri = CaptureHolder.captureUri;
                        } else {
                            fileUri = cameraUri;
                        }
                    } else if (data != null) {
                        fileUri = data.getData();
                    }

                    // A null URI, such as a picker reply without data, skips handling; the held
                    // capture URI is cleared afterwards in both cases.
                    if (fileUri != null) {
                        handleImage(fileUri, 1);
                    }

                    //重置拍照地址
                    CaptureHolder.captureUri = null;
                }
                break;

            case 100:
                //相册选择
                if (resultCode == RESULT_OK) {
                    // Album results arrive under request code 100, the code startAlbum passes, as
                    // a list of file paths.
                    List<String> pathList = Album.parseResult(data);
                    // The whole batch is counted before any upload starts, so the replies counted
                    // down in onResponseReceived can tell when the last one is in.
                    pendingUploads = pathList.size();
                    for (int i = 0; i < pathList.size(); i++) {
                        // In a batch, progress is shown once at the first path and uploadFlag
                        // drops to 0 at the last, so the last image response dismisses it. With 3
                        // paths, i=0 sets 1 and shows progress, i=1 changes nothing and i=2 sets
                        // 0. A single path skips the first branch and sets 0 directly, so no
                        // progress is shown.
                        if (i == 0 && pathList.size() != 1) {
                            uploadFlag = 1;
                            showProgress();
                        } else if (i == pathList.size() - 1) {
                            uploadFlag = 0;
                        }
                        String photoPath = pathList.get(i);
                        File imgFile = new File(photoPath);
                        Uri photoUri = Uri.fromFile(imgFile);
                        // Each path is handled as type 2, so album pictures are not saved to the
                        // gallery again; all of them share the pictureTarget that was set when the
                        // choice dialog opened.
                        handleImage(photoUri, 2);
                    }
                }
                break;
            // Request code 200 comes from both UpdateBoardLocationActivity launches in onClick,
            // which answer a chosen point with result code 2000.
            // Parsing and re-formatting normalises the text, so "120.50" becomes "120.5". A
            // missing extra makes parseDouble throw.
            case 200:
                if (resultCode != 2000) {
                    break;
                }
                longitude = String.valueOf(Double.parseDouble(data.getStringExtra("longitude")));
                latitude = String.valueOf(Double.parseDouble(data.getStringExtra("latitude")));

                //请求经纬度转化的地址
                GeoPoint point = CoordinateTransform.lonLatToMercator(Double.parseDouble(data.getStringExtra("latitude")), Double.parseDouble(data.getStringExtra("longitude")));
                // The mercator point only feeds putLocationName, which keeps nothing.
                putLocationName(point.getLatitude(), point.getLongitude());

                // The reverse geocoding query uses the picked latitude and longitude with radius
                // 200; its result reaches onRegeocodeSearched, which ignores it, so address keeps
                // the value from the last location result.
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(Double.parseDouble(data.getStringExtra("latitude")), Double.parseDouble(data.getStringExtra("longitude"))), 200, "autonavi");
                //逆编译
                geocodeSearch.getFromLocationAsyn(query);
                break;
            // Request code 10001 reruns the permission chain from the camera check.
            case 10001:
                checkCameraPermission();
                break;
            default:
                break;
        }
        // The base class sees every result after the cases above, including the ones that broke
        // out early.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * No forward lookup is started by this activity, and the reverse lookup callback below also
     * leaves its result unused.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * 设置点击监听
     * @param v
     */
    @Override
    public void onClick(View v) {
        // The base class handler runs first; the view id then picks the action.
        super.onClick(v);
        switch (v.getId()) {
            //返回
            case R.id.back:
                finish();
                break;
            //修改地图样式
            case R.id.change_map_type:
                // Only the flag flips; nothing here changes the map itself.
                if (satelliteMap) {
                    //切换标识
                    satelliteMap = false;
                } else {
                    //切换标识
                    satelliteMap = true;
                }
                break;
            case R.id.location:
                //重新定位
                if (locationClient != null) {
                    // With a client already built this asks for a new single location result;
                    // without one the permission chain is rerun, which builds the client once
                    // permission is given.
                    locationClient.startLocation();
                } else {
                    requestLocationPermission();
                }

                break;
            //打开位置选择
            case R.id.intent_big:
                // Opens the point picker with type 100 and the current coordinates in a Board; its
                // answer comes back under request code 200.
                Intent intent = new Intent(this, UpdateBoardLocationActivity.class);
                intent.putExtra("type", 100);
                Board board = new Board();
                board.setLatitude(latitude);
                board.setLongitude(longitude);
                intent.putExtra("com.wiiun.care.EXTRA_BOARD", board);
                startActivityForResult(intent, 200);
                break;
            //选择问题类型
            case R.id.select_problem_lin:
                // The dialog exists only after a successful problem type reply, so taps before
                // that do nothing.
                if (problemDialog != null) {
                    problemDialog.show();
                }
                break;
            //选择河段
            case R.id.select_river_lin:
                // The dialog exists only when more than one river was loaded; otherwise the row is
                // disabled anyway.
                if (riverDialog != null) {
                    riverDialog.show();
                }
                break;

            //提交
            case R.id.submit:
                // Validation runs in order: problem type, description, treatment measures when
                // immediate handling is on, assist text when assist is on, and a handler when
                // appoint is on. The first failure shows a toast and stops before the confirmation
                // dialog.
                String problemName = mEditQuestion.getText().toString();
                String problemHelp = mInputAssistEdit.getText().toString();
                String problemMeasure = mInputTreatmentMeasures.getText().toString();
                int appointUserId = selectedProblem.getItemId();
                boolean isAlready = mAlreadySwitch.isChecked();
                boolean isAssitSwitch = mAssistSwitchView.isChecked();
                ArrayList<String> picturePaths = new ArrayList<>();
                //上传的图片和对应的标识
                for (int i = 0; i < pictureAdapter.getPictures().size(); i++) {
                    if (!StringUtils.isBlank(((ProblemPicture) pictureAdapter.getPictures().get(i)).getPath())) {
                        picturePaths.add(((ProblemPicture) pictureAdapter.getPictures().get(i)).getSendPath());
                    }
                }
                if (lacksProblemType()) {
                    ToastUtils.showToast("请选择问题类型");
                    return;
                }
                if (StringUtils.isBlank(problemName)) {
                    ToastUtils.showToast("请填写问题描述");
                    return;
                }
                if (isAlready && StringUtils.isBlank(problemMeasure)) {
                    ToastUtils.showToast("请填写处理措施");
                    return;
                }
                if (isAssitSwitch && StringUtils.isBlank(problemHelp)) {
                    ToastUtils.showToast("请填写协助内容");
                    return;
                }
                if (lacksHandler()) {
                    ToastUtils.showToast("请选择处理人");
                    return;
                }

                MyAlertDialog dialog = new MyAlertDialog(this);
                dialog.setTitleResource(R.string.sdk_label_dialog_title)
                        .setMessageResource(R.string.setting_sure_send_problem)
                        .setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                            @Override
                            public boolean shouldDismiss() {
                                // When ClickGuard reports a fast click on the positive button the
                                // report is not sent; returning true closes the dialog in both
                                // cases.
                                if (!ClickGuard.isFastClick(R.id.dialog_positive_button)) {
                                    onSubmitDone();
                                }
                                return true;
                            }
                        })

                        .show();

                break;
            //修改位置
            case R.id.update_location:
                // Opens the picker with type 101 and no board; its result shares request code 200
                // with the enlarge button.
                Intent locationIntent = new Intent(this, UpdateBoardLocationActivity.class);
                locationIntent.putExtra("type", 101);
                startActivityForResult(locationIntent, 200);
                break;
            default:
                break;
        }
    }

    /**
     * Whether no problem type is chosen yet.
     */
    public boolean lacksProblemType() {
        // selectProblem is the only method here that replaces selectedProblem, so this holds until
        // a type is chosen from the dialog.
        return StringUtils.isBlank(selectedProblem.getItemName());
    }

    /**
     * Whether the report is to be appointed but names no handler.
     */
    public boolean lacksHandler() {
        // currentUserId starts equal to the session user's id, so with the appoint switch on this
        // is true for as long as currentUserId keeps that starting value.
        return mAppointSwitchView.isChecked() && currentUserId == SessionManager.getInstance().getUser().getUserId();
    }

    /***
     * 确认提交
     */
    public void onSubmitDone() {
        boolean isAlready = mAlreadySwitch.isChecked();
        // A handler goes out only when appointing without immediate handling; otherwise -1.
        // Example: immediate off and appoint on sends currentUserId, immediate on sends -1.
        int handler = !isAlready && mAppointSwitchView.isChecked() ? currentUserId : -1;
        // Assist text is sent only while the assist switch is on; otherwise an empty string goes
        // out.
        String toManagerContent = mAssistSwitchView.isChecked() ? mInputAssistEdit.getText().toString() : "";
        // The checked deposit switch gives temporary 1, which submitProblem uses to choose the
        // temporary event endpoint; company id and district go out empty.
        submitProblem(String.valueOf(selectedProblem.getItemId()), handler, "", "", toManagerContent,
                mDepositSwitch.isChecked() ? 1 : 0);
    }

    /**
     * Sends the report with the pictures of both grids; temporary 1 keeps it as a temporary event.
     */
    public final void submitProblem(String problemTypes, int handler, String companyId, String companyDistrict,
                                    String toManagerContent, int temporary) {
        // Only pictures built from an upload reply are given a send path in this activity, so
        // entries with a blank send path are skipped and the rest of both grids are posted as
        // separate lists.
        ArrayList<String> photoPaths = new ArrayList<>();
        for (ProblemPicture picture : pictureAdapter.getPictures()) {
            if (!StringUtils.isBlank(picture.getSendPath())) {
                photoPaths.add(picture.getSendPath());
            }
        }
        ArrayList<String> dealPhotoPaths = new ArrayList<>();
        for (ProblemPicture picture : measuresPictureAdapter.getPictures()) {
            if (!StringUtils.isBlank(picture.getSendPath())) {
                dealPhotoPaths.add(picture.getSendPath());
            }
        }
        boolean isAlready = mAlreadySwitch.isChecked();
        // temporary 1 posts to the temporary event endpoint, any other value to the regular check
        // event endpoint; both receive the same parameter set.
        String url = temporary == 1
                ? "https://www.rivers.example/hzz/port/riverCheckHzb/addTempEvent.jhtml"
                : "https://www.rivers.example/hzz/port/riverCheck/addCheckEvent.jhtml";
        // Progress stays up until a BaseEndBean reply or a network error dismisses it.
        showProgress();
        // Immediate handling goes out as 1 or 0. Latitude and longitude are whatever the intent,
        // the last location result or a picked point left; address comes only from a location
        // result and stays null without one.
        addRequest(new GsonRequest<BaseEndBean>(Request.Method.POST, url,
                ProblemSubmitParams.buildProblemParams(riverId, checkId, latitude, longitude, problemTypes,
                        mEditQuestion.getText().toString(), isAlready ? 1 : 0, "", photoPaths, dealPhotoPaths,
                        mInputTreatmentMeasures.getText().toString(), handler, companyId, companyDistrict,
                        toManagerContent, address, problemLevel, temporary),
                BaseEndBean.class, createResponseListener(), createErrorListener()));
    }

    /**
     * List dialog with a search box over the rivers; building it replaces the outer riverAdapter
     * with a fresh adapter bound to this dialog's list.
     */
    public class RiverSelectDialog extends Dialog {
        public ListView riverListView;
        public final Context context;
        public EditText searchEdit;

        public RiverSelectDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            //init控件
            initView();
            // The adapter is created after initView because riverListView exists only once the
            // layout has been inflated.
            riverAdapter = new DialogAddBoardMessageAdapter(DirectEventReportingActivity.this, 2);
            riverListView.setAdapter(riverAdapter);
        }

        /**
         * 对话框显示内容初始化
         */
        public final void initView() {
            final View view = View.inflate(context, R.layout.content_list_dialog, null);
            riverListView = view.findViewById(R.id.lv);
            TextView titleView = view.findViewById(R.id.list_dialog_title);
            searchEdit = view.findViewById(R.id.search);
            searchEdit.setVisibility(View.VISIBLE);
            searchEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Rebuilds rivers in place from allRivers: a blank query restores every river,
                    // otherwise only names containing the text stay. Example: query "B" over A,
                    // AB, C leaves AB at position 0, which is then what selectRiver receives.
                    rivers.clear();
                    if (StringUtils.isBlank(searchEdit.getText().toString())) {
                        rivers.addAll(allRivers);
                    } else {
                        for (int i = 0; i < allRivers.size(); i++) {
                            if (allRivers.get(i).getRiverName().contains(searchEdit.getText().toString())) {
                                rivers.add(allRivers.get(i));
                            }
                        }
                    }
                    riverAdapter.setRivers(rivers);
                    riverAdapter.notifyDataSetChanged();
                }
            });
            titleView.setText("选择河湖");
            setContentView(view);
        }
    }

    /**
     * 问题类型选择弹框
     */
    public class ProblemTypeDialog extends Dialog {
        /**
         * Plain list dialog for problem types; as with the river dialog, constructing it replaces
         * the outer problemAdapter.
         */
        public ListView listView;
        public final Context context;

        public ProblemTypeDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            //init控件
            initView();
            problemAdapter = new DialogProblemAdapter(DirectEventReportingActivity.this, 2);
            listView.setAdapter(problemAdapter);
        }

        /**
         * 对话框显示内容初始化
         */
        public final void initView() {
            final View view = View.inflate(context, R.layout.content_list_dialog, null);
            listView = view.findViewById(R.id.lv);
            TextView titleView = view.findViewById(R.id.list_dialog_title);
            titleView.setText("选择问题类型");

            setContentView(view);
        }
    }


    //定位成功后回调函数
    @Override
    public void onLocationChanged(final AMapLocation aMapLocation) {
        // A result with error code 0 overwrites the coordinates from the intent or a picked point
        // and sets address; a failed result is only logged and earlier values stay.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                longitude = String.valueOf(aMapLocation.getLongitude());
                latitude = String.valueOf(aMapLocation.getLatitude());
                address = aMapLocation.getAddress();
                // The mercator conversion feeds only putLocationName; the reverse geocoding query
                // uses the raw latitude and longitude with radius 200.
                GeoPoint point = CoordinateTransform.lonLatToMercator(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                putLocationName(point.getLatitude(), point.getLongitude());
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 200, "autonavi");
                //逆编译
                geocodeSearch.getFromLocationAsyn(query);
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                Log.e("AmapError","location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }

    }

    //销毁资源
    @Override
    public void onDestroy() {
        // The location client exists only if locating was started, hence the null check before
        // releasing it.
        super.onDestroy();
        //销毁定位客户端，同时销毁本地定位服务
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient.disableBackgroundLocation(true);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 点击添加,弹出选择选择框,（拍摄和选择）并且申请权限
     */
    public void requestPictureSelection(int type) {
        // Remembers which grid the next picture belongs to, 4 for the event grid and 5 for
        // measures, before opening the choice dialog. A grid holding 13 entries, counting the
        // placeholder it starts with, refuses more; other types open nothing.
        String[] permissions = {Permission.CAMERA,Permission.WRITE_EXTERNAL_STORAGE,Permission.READ_EXTERNAL_STORAGE};
        if (XXPermissions.isGranted(DirectEventReportingActivity.this, permissions)) {
            this.pictureTarget = type;
            if (type == 4) {
                if (pictureAdapter.getPictures().size() >= 13) {
                    ToastUtils.showToast("最多只能传12张照片");
                } else {
                    showPictureChoice();
                }
            } else if (type == 5) {
                if (measuresPictureAdapter.getPictures().size() >= 13) {
                    ToastUtils.showToast("最多只能传12张照片");
                } else {
                    showPictureChoice();
                }
            }
        } else {

            String explain = "相机权限：用于拍摄现场图片和处理问题图片\n存储权限：用于存储拍摄的现场图片";
            XXPermissions.with(this)
                    // 申请多个权限
                    .permission(permissions)
                    // 设置权限请求拦截器（局部设置）
                    .interceptor(new PermissionInterceptor(explain))
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            if (all) {
                                // The grant can arrive after other picks, so the target is set
                                // again from the captured type before the same size checks run.
                                DirectEventReportingActivity.this.pictureTarget = type;
                                if (pictureTarget == 4) {
                                    if (pictureAdapter.getPictures().size() >= 13) {
                                        ToastUtils.showToast("最多只能传12张照片");
                                    } else {
                                        showPictureChoice();
                                    }
                                } else if (pictureTarget == 5) {
                                    if (measuresPictureAdapter.getPictures().size() >= 13) {
                                        ToastUtils.showToast("最多只能传12张照片");
                                    } else {
                                        showPictureChoice();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            if (never) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(DirectEventReportingActivity.this, permissions);
                            }
                        }
                    });
        }
    }

    /**
     * 图片删除确认
     *
     * @param picture
     * @param type
     */
    public void confirmDeletePicture(ProblemPicture picture, int type) {

        // On confirmation the delete request is sent with the picture's display path and the
        // picture is removed from its grid at once, without waiting for the reply. Type 4 means
        // the event grid; any other type means the measures grid.
        MyAlertDialog dialog = new MyAlertDialog(this);
        dialog.setTitleResource(R.string.sdk_label_dialog_title)
                .setMessage("是否确认删除？")
                .setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                    @Override
                    public boolean shouldDismiss() {
                        addRequest(new GsonRequest<>(Request.Method.POST,
                                "https://www.rivers.example/hzz/port/file/fileDelete.jhtml",
                                FileDeleteParams.buildParams(picture.getPath()),
                                BaseBean.class, createResponseListener(), createErrorListener()));

                        if (type == 4) {
                            pictureAdapter.removePicture(picture);
                            pictureAdapter.notifyDataSetChanged();
                        } else {
                            measuresPictureAdapter.removePicture(picture);
                            measuresPictureAdapter.notifyDataSetChanged();
                        }

                        ToastUtils.showToast("删除成功");

                        return true;
                    }
                })
                .show();

    }

    /**
     * 开启相机
     */
    public final void openCamera() {
        // Below Android 10 the output is a file URI kept in CaptureHolder; from Android 10 on it
        // is a new empty MediaStore row, on external storage when mounted and internal otherwise,
        // kept in cameraUri. onActivityResult reads the same source under the same version check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            CaptureHolder.captureUri = Uri.fromFile(new File(AppPaths.imageDir,
                    System.currentTimeMillis() + ".jpeg"));
            // 开启相机
            Intent cameraIntent =
                    new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    CaptureHolder.captureUri);
            startActivityForResult(cameraIntent, REQUEST_CAPTURE);
        } else {

            //获取SD路径
            String sdPath = Environment.getExternalStorageState();

            if (sdPath.equals(Environment.MEDIA_MOUNTED)) {
                cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            } else {
                cameraUri = getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
            }

            // 开启相机
            Intent cameraIntent =
                    new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    cameraUri);
            startActivityForResult(cameraIntent, REQUEST_CAPTURE);

        }

    }


    /**
     * 预览照片
     *
     * @param type
     * @param position
     */
    public void previewPictures(int type, int position) {
        // Builds the viewer list from the grid's backing list and drops its last entry before
        // launching, so position indexes the remaining pictures. Type 4 reads pictures and 5 reads
        // measuresPictures; other types do nothing.
        if (type == 4) {
            photos.clear();
            for (int i = 0; i < pictures.size(); i++) {
                Photo photo = new Photo();
                photo.setFilepath(pictures.get(i).getPath());
                photo.setEventId(pictures.get(i).getId());
                photos.add(photo);
            }
            photos.remove(photos.size() - 1);
            Intent intent = new Intent(DirectEventReportingActivity.this, ViewPicturesActivity.class);
            intent.putExtra("listobj", photos);
            intent.putExtra("position", position);
            startActivity(intent);
        } else if (type == 5) {
            measuresPhotos.clear();
            for (int i = 0; i < measuresPictures.size(); i++) {
                Photo photo = new Photo();
                photo.setFilepath(measuresPictures.get(i).getPath());
                photo.setEventId(measuresPictures.get(i).getId());
                measuresPhotos.add(photo);
            }
            measuresPhotos.remove(measuresPhotos.size() - 1);
            Intent intent = new Intent(DirectEventReportingActivity.this, ViewPicturesActivity.class);
            intent.putExtra("listobj", measuresPhotos);
            intent.putExtra("position", position);
            startActivity(intent);
        }

    }

    /**
     * 定位
     */

    public final void startLocation() {
        startLocating();
    }

    public final void startAlbum() {
        // Results come back under request code 100; the limit of 12 applies to this pick alone,
        // not to pictures already in the grid.
        Album.startAlbum(this, // 拍照模块当前的Activity。
                100, // 拍照完成回调的Code。
                12, // 最多选择12张。
                ContextCompat.getColor(this, R.color.colorPrimary), //toobar的颜色。
                ContextCompat.getColor(this, R.color.colorPrimaryDark)//状态栏的颜色。
        );
    }

    public final void requestLocationPermission() {

        String[] permissions;
        // Background location is requested only when PermissionUtils says it is needed; every
        // requested permission must be granted before startLocation runs, and a permanent denial
        // opens the permission settings.
        if (PermissionUtils.needsBackgroundLocation()) {
            permissions = new String[]{Permission.ACCESS_COARSE_LOCATION,Permission.ACCESS_FINE_LOCATION,Permission.ACCESS_BACKGROUND_LOCATION};
        } else {
            permissions = new String[]{Permission.ACCESS_COARSE_LOCATION,Permission.ACCESS_FINE_LOCATION};
        }

        if (XXPermissions.isGranted(DirectEventReportingActivity.this, permissions)) {
            startLocation();
        } else {
            String explain = "定位权限：用于确定问题具体位置，实时查询您附近的河流";
            XXPermissions.with(this)
                    .permission(permissions)
                    .interceptor(new PermissionInterceptor(explain))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            if (all) {
                                startLocation();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            if (never) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(DirectEventReportingActivity.this, permissions);
                            }
                        }
                    });
        }
    }

}
