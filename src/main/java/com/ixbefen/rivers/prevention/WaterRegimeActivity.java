/*
 * Shows water-level monitoring stations for a chosen date, both as a list and as markers on an
 * AMap map. The station data is fetched as JSON with Volley and narrowed by area, search text and
 * an alert-only toggle. onCreate builds the date query, and loadStations then fetches and parses
 * the stations, creates the area dialog and calls filterStations. filterStations rebuilds the
 * filtered list, wipes and redraws every marker and the district boundary polylines, and refreshes
 * the list adapter. Each station with coordinates gets a non-flat icon marker and a flat label
 * marker, and the camera listener picks which kind is visible by zoom. Tapping a marker opens a
 * web page for that station.
 */
package com.ixbefen.rivers.prevention;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import app.net.volley.VolleyManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.model.HLatLng;
import com.ixbefen.rivers.model.ReservoirDetail;
import com.ixbefen.rivers.prevention.adapter.DialogActivityTypeAdapter;
import com.ixbefen.rivers.prevention.adapter.WaterRegimeAdapter;

import app.util.ConfigStore;
import app.util.Logger;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.util.GeoPoint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.session.Districts;

import app.geo.CoordinateTransform;

public class WaterRegimeActivity extends BaseActivity implements AMapLocationListener, LocationSource {
	/**
	 * Stays null until the first successful station response creates it, which is why onClick
	 * checks it before showing.
	 */
	public AreaDialog areaDialog;
	@BindView(R.id.activity_patrol_record)
	public ListView mListView;
	/**
	 * year, month and day seed the date picker; month is zero-based as returned by Calendar,
	 * matching what DatePickerDialog expects.
	 */
	public int year;
	public int month;
	public int day;
	public RequestQueue mRequestQueue;
	@BindView(R.id.back)
	public ImageView mBack;
	@BindView(R.id.map)
	public MapView mMapView;
	@BindView(R.id.list_layout)
	public LinearLayout mListLayout;
	@BindView(R.id.list_tv)
	public TextView mListTv;
	@BindView(R.id.map_lin)
	public RelativeLayout mMapLin;
	@BindView(R.id.time)
	public TextView mTime;
	@BindView(R.id.area)
	public TextView mArea;
	@BindView(R.id.change_map_type)
	public TextView mChangeMapType;
	@BindView(R.id.searchView)
	public EditText mSearchView;
	@BindView(R.id.area_lin)
	public LinearLayout mAreaLin;
	@BindView(R.id.all_station)
	public TextView mAllStation;
	@BindView(R.id.important_station)
	public TextView mImportantStation;
	public WaterRegimeAdapter mAdapter;
	/**
	 * Today's date as yyyy-MM-dd, compared in onDateSet to decide whether to restore defaultQuery.
	 */
	public String currentDate;
	/**
	 * Replaced wholesale by each parsed response; filterStations reads it but never changes it.
	 */
	public ArrayList<ReservoirDetail> mReservoirDetailArrayList = new ArrayList<>();// 站点数据
	/**
	 * Backs both the list adapter and the map markers; filterStations clears and refills it.
	 */
	public ArrayList<ReservoirDetail> mReservoirDetailFiltered = new ArrayList<>();//过滤后的数据
	public AMapLocationClientOption mLocationOption = null;

	public AMap mAMap;
	public Marker locationMarker;// 自己的位置标记
	public LatLng currentLocation;
	public boolean isReady = true;
	/**
	 * True while the list layout is visible; the toggle button then reads "地图" to offer the other
	 * view.
	 */
	public boolean isListShown = true;
	/**
	 * Records the zoom of the last finished camera move.
	 */
	public float zoomLevel = 10.0f;
	public ArrayList<String> cityList = new ArrayList<>(Arrays.asList("全部", "玄武", "秦淮", "建邺", "鼓楼", "雨花台", "栖霞", "江宁", "浦口", "六合", "溧水", "高淳", "江北新区"));
	public DialogActivityTypeAdapter areaAdapter;

	public boolean isFirstLocation = true; //是否是第一次定位
	public boolean zoomedOut = false; // 是否缩小到最小尺寸（当从最小尺寸放大到中级尺寸时有一次触发，用来判断改变扁平marker的可见性）
	public boolean showFlatMarkers = true; // true 代表现在显示的是地名形式的marker

	public boolean isNormalMap = true;// 判断切换地图

	/**
	 * Base request address; mState is appended directly to it, so it ends with '?'.
	 */
	public String mUrl = "http://203.0.113.10/njfx/allWaterRegime!SYQ?";
	/**
	 * Query parameter for the request; overwritten in onCreate with the current hour before the
	 * first load.
	 */
	public String mState = "tm=2019-2-21+14%3A48";
	public String mSearch = "";
	/**
	 * "全部" turns the area filter off; any other value must appear in a station's getCITY() for it
	 * to pass.
	 */
	public String mAreaName = "全部";
	public String mInitArea = "全部";
	public boolean importantStations = true;// true 表示显示全部站点，false 只显示告警站点
	//地图上所有站点marker合集
	public List<Marker> markerList = new ArrayList<>();
	/**
	 * The query for the current hour built in onCreate, reused when the user picks today again.
	 */
	public String defaultQuery;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_water_regime);
		ButterKnife.bind(this);
		// The MapView must get onCreate with the saved state before getMap is used; the other
		// lifecycle methods below forward to it in the same way.
		mMapView.onCreate(savedInstanceState);

		mBack.setOnClickListener(this);
		mListTv.setOnClickListener(this);
		mTime.setOnClickListener(this);
		mArea.setOnClickListener(this);
		mChangeMapType.setOnClickListener(this);
		mAreaLin.setOnClickListener(this);
		mAllStation.setOnClickListener(this);
		mImportantStation.setOnClickListener(this);

		mAdapter = new WaterRegimeAdapter(this);
		mListView.setAdapter(mAdapter);

		SimpleDateFormat dff = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat bb = new SimpleDateFormat("yyyy-MM-dd+HH");
		// The pattern is 13 characters long, so substring(0, 13) keeps the whole formatted string;
		// '+' joins date and hour in the query.
		mState = "tm=" + bb.format(new Date()).substring(0, 13);
		mTime.setText("时间：" + dff.format(new Date()));
		currentDate = dff.format(new Date());
		defaultQuery = mState;
		Logger.debug("jdoe", "mUrl==" + mUrl + mState);
		Calendar c = Calendar.getInstance();    // 获取Calendar对象
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		// Calendar.MONTH is zero-based, so January is 0.
		day = c.get(Calendar.DAY_OF_MONTH);
		// 监听搜索框改变
		mSearchView.addTextChangedListener(new TextWatcher() {

			// 输入框变化之前执行的动作
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			// 输入框变化的时候执行的动作
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			// 输入框变化之后执行的动作
			@Override
			public void afterTextChanged(Editable s) {
				// An empty box resets mSearch to "", which makes filterStations skip text
				// matching; every edit refilters and redraws all markers.
				if (StringUtils.isEmpty(mSearchView.getText().toString())) {
					mSearch = "";
				} else {
					mSearch = mSearchView.getText().toString();
				}
				filterStations();
			}
		});
		// The Volley response arrives later on the main thread, so initMap below has already set
		// mAMap before filterStations uses it.
		loadStations();
		initMap();
	}

	/**
	 * 按钮点击的监听
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.list_tv:
				// Swaps between list and map; the button label always names the view that is
				// currently hidden.
				if (isListShown) {
					isListShown = false;
					mListTv.setText("列表");
					mListLayout.setVisibility(View.GONE);
					mMapLin.setVisibility(View.VISIBLE);
				} else {
					isListShown = true;
					mListTv.setText("地图");
					mListLayout.setVisibility(View.VISIBLE);
					mMapLin.setVisibility(View.GONE);
				}
				break;
			case R.id.time:
				// Id 1 is the only id onCreateDialog answers, and it yields the date picker.
				showDialog(1);
				break;
			case R.id.area:
			case R.id.area_lin:
				//弹出区域选择对话框
				if (areaDialog != null) {
					areaDialog.show();
				}
				break;
			case R.id.change_map_type:
				// Toggles between the normal and the satellite map type on each tap.
				if (isNormalMap) {
					isNormalMap = false;
					mAMap.setMapType(AMap.MAP_TYPE_SATELLITE);
				} else {
					isNormalMap = true;
					mAMap.setMapType(AMap.MAP_TYPE_NORMAL);
				}
				break;
			case R.id.all_station:
				// With importantStations true, filterStations lets stations pass regardless of
				// alert state.
				importantStations = true;
				mAllStation.setBackgroundResource(R.drawable.button_bg_white_left_style);
				mAllStation.setTextColor(getResources().getColor(R.color.colorPrimary));
				mImportantStation.setBackgroundResource(R.drawable.button_bg_white);
				mImportantStation.setTextColor(getResources().getColor(R.color.white));

				mReservoirDetailFiltered.clear();
				mReservoirDetailFiltered.addAll(mReservoirDetailArrayList);
				filterStations();
				break;
			case R.id.important_station:
				// With importantStations false, filterStations keeps only stations whose isAlert()
				// is true.
				importantStations = false;
				mImportantStation.setBackgroundResource(R.drawable.button_bg_white_right_style);
				mImportantStation.setTextColor(getResources().getColor(R.color.colorPrimary));
				mAllStation.setBackgroundResource(R.drawable.button_bg_white);
				mAllStation.setTextColor(getResources().getColor(R.color.white));
				mReservoirDetailFiltered.clear();
				for (int i = 0; i < mReservoirDetailArrayList.size(); i++) {
					if (mReservoirDetailArrayList.get(i).isIsfocus()) {
						mReservoirDetailFiltered.add(mReservoirDetailArrayList.get(i));
					}
				}
				filterStations();

				break;
		}
	}

	@Override
	public Dialog onCreateDialog(int id) {
		// Only id 1 is handled; any other id yields null.
		switch (id) {
			case 1:
				return new DatePickerDialog(this, dateSetListener, year, month, day);
		}
		return null;
	}

	/**
	 * Builds a zero-padded yyyy-MM-dd string, picks the query hour and reloads. For example, year
	 * 2000, monthOfYear 2 and dayOfMonth 5 give "2000-03-05" and, if that is not today,
	 * "tm=2000-03-05+23".
	 */
	public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
							  int dayOfMonth) {
			StringBuffer date = new StringBuffer();
			date.append(year).append("-");
			// monthOfYear is zero-based, so 8 becomes "09" after adding one and padding.
			if (monthOfYear + 1 < 10) {
				date.append("0").append(monthOfYear + 1).append("-");
			} else {
				date.append(monthOfYear + 1).append("-");
			}
			if (dayOfMonth < 10) {
				date.append("0").append(dayOfMonth);
			} else {
				date.append(dayOfMonth);
			}
			// Today keeps the current-hour query; any other day asks for hour 23 of that day.
			if (currentDate.equals(date.toString())) {
				mState = defaultQuery;
			} else {
				mState = "tm=" + date.toString() + "+23";
			}
			mTime.setText("时间：" + date.toString());
			loadStations();
		}
	};

	/**
	 * mAMap is fetched and setupMap run only once; the UI settings and listeners below are applied
	 * on every call.
	 */
	private void initMap() {
		if (mAMap == null) {
			mAMap = mMapView.getMap();
			setupMap();
		}
		// 隐藏缩放按钮
		mAMap.getUiSettings().setZoomControlsEnabled(false);
		// 禁止屏幕旋转
		mAMap.getUiSettings().setRotateGesturesEnabled(false);
		// 禁止地图倾角
		mAMap.getUiSettings().setTiltGesturesEnabled(false);
		// 地图初次加载完成后触发
		mAMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
			@Override
			public void onMapLoaded() {
				// 以南京中心点为中心
				LatLng centerPoint = new LatLng(32.059352, 118.796623);
				mAMap.moveCamera(CameraUpdateFactory.changeLatLng(centerPoint));
				//首次加载时设置地图的缩放级别
				mAMap.moveCamera(CameraUpdateFactory.zoomTo(10));
			}
		});

		// 地图移动监听
		mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
			@Override
			public void onCameraChange(CameraPosition cameraPosition) {

			}

			@Override
			public void onCameraChangeFinish(CameraPosition cameraPosition) {
				// 缩放变化后，用来设置扁平Marker可见不可见
				zoomLevel = cameraPosition.zoom;
				// Above zoom 10 the label markers show, at 10 or below the icon markers do. The
				// two flags make updateFlatMarkers run only on a crossing: 12 to 9 sets zoomedOut
				// and hides labels, 9 to 8 does nothing, and 8 to 11 clears zoomedOut and shows
				// labels again.
				if (cameraPosition.zoom > 10) {
					// 说明当前是中等尺寸
					showFlatMarkers = true;
					if (zoomedOut) {
						zoomedOut = false; // 从缩小状态放大到了中尺寸，改变扁平marker的可见性。
						updateFlatMarkers();
					}
				} else {
					// 当前是最小尺寸
					zoomedOut = true;
					if (showFlatMarkers) {
						// 从中尺寸缩小到了最小尺寸，改变扁平marker的可见性
						showFlatMarkers = false;
						updateFlatMarkers();
					}
				}
			}
		});

		AMap.OnMarkerClickListener markerListener = new AMap.OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(Marker marker) {
				// Only station markers carry a ReservoirDetail, so the location marker opens
				// nothing; returning true consumes every marker click.
				Object object = marker.getObject();
				if (object instanceof ReservoirDetail) {
					ReservoirDetail stationDeviceBean = (ReservoirDetail) object;
					Intent intent = new Intent(WaterRegimeActivity.this, WeatherWebViewActivity.class);
					// Passes the page address, the station code, name and type, and web type 3 to
					// the web view activity.
					intent.putExtra(
							"com.wiiun.care.EXTRA_CHARGING", "http://203.0.113.10/njfxphone_page/htmls/waterline_v.html");
					intent.putExtra("com.wiiun.care.EXTRA_STATION_ID", stationDeviceBean.getSTCD());
					intent.putExtra("com.wiiun.care.EXTRA_WEB_TITLE", stationDeviceBean.getSTNM());
					intent.putExtra("com.wiiun.care.EXTRA_STATION_STTP", stationDeviceBean.getSttp());
					intent.putExtra("com.wiiun.care.EXTRA_WEB_TYPE", 3);
					startActivity(intent);
				}
				return true;
			}
		};
		mAMap.setOnMarkerClickListener(markerListener);
		// Draws the district boundaries once the map exists.
		drawPolylines();//绘制各区边界线
	}

	/**
	 * 激活定位
	 */
	@Override
	public void activate(OnLocationChangedListener onLocationChangedListener) {


	}

	/**
	 * 停止定位
	 */
	@Override
	public void deactivate() {

	}

	@Override
	public void onPause() {
		super.onPause();
		mMapView.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		mMapView.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mMapView.onSaveInstanceState(outState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mMapView != null) {
			mMapView.onDestroy();
		}
	}

	/**
	 * 定位成功后回调函数
	 */
	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		// An error code of 0 means the fix succeeded; other codes are only logged.
		if (amapLocation != null) {
			if (amapLocation.getErrorCode() == 0) {
				// The flag is cleared on the first success, so the check below holds on every
				// successful fix.
				if (isFirstLocation) {
					isFirstLocation = false;
				}
				currentLocation = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
				// showLocationMarker adds a new marker and replaces locationMarker with it.
				showLocationMarker(currentLocation);
				locationMarker.setPosition(currentLocation);
				if (!isFirstLocation) {
					// Centers the camera on the fix and zooms to 16.
					mAMap.moveCamera(CameraUpdateFactory.changeLatLng(currentLocation));//移动到定位到的中心点
					mAMap.moveCamera(CameraUpdateFactory.zoomTo(16));//设置缩放
				}

			} else {
				Log.e("AmapErr", "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
			}
		}
	}

	/**
	 * Centers the GPS icon on the position through the 0.5 anchor.
	 */
	public final void showLocationMarker(LatLng position) {
		MarkerOptions markerOption = new MarkerOptions();
		markerOption.icon(BitmapDescriptorFactory.fromBitmap(
				BitmapFactory.decodeResource(getResources(), R.mipmap.gps_point)));
		markerOption.anchor(0.5f, 0.5f);
		markerOption.position(position);

		locationMarker = mAMap.addMarker(markerOption);
	}

	/**
	 * Requests mUrl + mState and parses the body with Gson into a ReservoirDetail list, which then
	 * drives the dialog setup and filterStations.
	 */
	public final void loadStations() {
		mRequestQueue = VolleyManager.requestQueue;
		StringRequest request = new StringRequest(
				mUrl + mState, new Response.Listener<String>() {
			@Override
			public void onResponse(String jsonObject) {
				Gson gson = new Gson();
				mReservoirDetailArrayList = gson.fromJson(jsonObject.toString(), new TypeToken<List<ReservoirDetail>>() {
				}.getType());
				// 告警站点移到最前面
				for (int i = 0; i < mReservoirDetailArrayList.size(); i++) {
					if (mReservoirDetailArrayList.get(i).isAlert()) {
						mReservoirDetailArrayList.add(0, mReservoirDetailArrayList.remove(i));
					}
				}

				mReservoirDetailFiltered.addAll(mReservoirDetailArrayList);
				if (mReservoirDetailArrayList.size() > 0) {
					ToastUtils.showToast("共有" + mReservoirDetailArrayList.size() + "条数据");
				} else {
					mReservoirDetailFiltered.clear();
					ToastUtils.showToast("暂无数据");
				}
				// Each response builds a new AreaDialog, and its constructor assigns areaAdapter,
				// so areaAdapter may be used only after this line.
				areaDialog = new AreaDialog(WaterRegimeActivity.this);
				areaAdapter.setItems(cityList);
				// The selection always starts on "全部" whenever a response arrives.
				areaAdapter.setSelected("全部");
				areaAdapter.notifyDataSetChanged();
				filterStations();
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				// Failures are only logged; the lists and markers keep their previous contents.
				Log.e("TAG", volleyError.getMessage(), volleyError);
			}
		}
		);
		mRequestQueue.add(request);
	}

	//加载站点图标
	public final void addStationMarkers(final ArrayList<ReservoirDetail> info) {
		for (int i = 0; i < info.size(); i++) {
			//有坐标的站点设置Marker并加到地图中去
			if (!StringUtils.isEmpty(info.get(i).getLATD()) && !StringUtils.isEmpty(info.get(i).getLGTD())) {
				GeoPoint geoPoint =
						CoordinateTransform.wgs84ToGcj02(Double.parseDouble(info.get(i).getLATD()), Double.parseDouble(info.get(i).getLGTD()));
				LatLng latLng = new LatLng(geoPoint.getLatitude(), geoPoint.getLongitude());
				MarkerOptions statsionMarkOp = new MarkerOptions();
				statsionMarkOp.position(latLng);
				//自定义Marker View
				View markerView = View.inflate(this, R.layout.map_title_maker, null);
				TextView mTitle = markerView.findViewById(R.id.maker_title);
				ImageView mIcon = markerView.findViewById(R.id.maker_icon);
				mTitle.setText(info.get(i).getSTNM());
				// The title is hidden so this marker renders as the icon alone.
				mTitle.setVisibility(View.GONE);

				mIcon.setTag(info.get(i).getSTCD());
				// A value that is null, the text "null" or empty gets the normal icon; a station
				// with a value gets the guard icon only if isAlert() is true.
				if (info.get(i).getZ() == null || info.get(i).getZ().equals("null") || StringUtils.isEmpty(info.get(i).getZ())) {
					mIcon.setImageResource(R.mipmap.cw_normal_icon);
				} else {
					if (info.get(i).isAlert()) {
						mIcon.setImageResource(R.mipmap.cw_guard_icon);
					} else {
						mIcon.setImageResource(R.mipmap.cw_normal_icon);
					}
				}

				// fromView renders the inflated layout into the marker bitmap.
				statsionMarkOp.icon(BitmapDescriptorFactory.fromView(markerView));

				statsionMarkOp.setFlat(true);

				Marker deviceMarker = mAMap.addMarker(statsionMarkOp);
				deviceMarker.setObject(info.get(i));
				// isFlat is the only tag that tells the two marker kinds apart: false marks the
				// icon marker, and updateFlatMarkers relies on it.
				deviceMarker.setFlat(false);

				markerList.add(deviceMarker);
			}
		}
	}

	//加载站点文字点
	public final void addStationLabelMarkers(final ArrayList<ReservoirDetail> info) {
		for (int i = 0; i < info.size(); i++) {
			//有坐标的站点设置Marker并加到地图中去
			if (!StringUtils.isEmpty(info.get(i).getLATD()) && !StringUtils.isEmpty(info.get(i).getLGTD())) {
				GeoPoint geoPoint =
						CoordinateTransform.wgs84ToGcj02(Double.parseDouble(info.get(i).getLATD()), Double.parseDouble(info.get(i).getLGTD()));
				LatLng latLng = new LatLng(geoPoint.getLatitude(), geoPoint.getLongitude());
				MarkerOptions statsionMarkOp = new MarkerOptions();
				statsionMarkOp.position(latLng);

				//自定义Marker View
				View markerView = View.inflate(this, R.layout.map_title_maker, null);
				TextView mTitle = markerView.findViewById(R.id.maker_title);
				ImageView mIcon = markerView.findViewById(R.id.maker_icon);
				mTitle.setVisibility(View.VISIBLE);
				// Java string concatenation turns a null value into the text "null" here.
				mTitle.setText(info.get(i).getSTNM() + info.get(i).getZ());

				mIcon.setTag(info.get(i).getSTCD());
				if (info.get(i).getZ() == null || info.get(i).getZ().equals("null") || StringUtils.isEmpty(info.get(i).getZ())) {
					mIcon.setImageResource(R.mipmap.cw_normal_icon);
				} else {
					if (info.get(i).isAlert()) {
						mIcon.setImageResource(R.mipmap.cw_guard_icon);
					} else {
						mIcon.setImageResource(R.mipmap.cw_normal_icon);
					}
				}
				statsionMarkOp.icon(BitmapDescriptorFactory.fromView(markerView));
				statsionMarkOp.setFlat(true);

				Marker deviceMarker = mAMap.addMarker(statsionMarkOp);
				deviceMarker.setObject(info.get(i));
				deviceMarker.setFlat(true); //扁平属性用来区分文字marker
				deviceMarker.setVisible(false);

				markerList.add(deviceMarker);
			}
		}
	}

	/**
	 * Registers this activity as the location source and shows the location layer without the
	 * default button.
	 */
	public final void setupMap() {
		mAMap.setLocationSource(this);// 设置定位监听
		mAMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
		mAMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
		// 设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种
		mAMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
	}

	/**
	 * A station passes when the area is "全部" or its getCITY() contains mAreaName, and mSearch is
	 * empty or get_s() contains it, and importantStations is true or the station is an alert. The
	 * four branches encode exactly this. For example, area "江宁", search "水" and alert-only all
	 * three must hold. The method then rebuilds markers and the list.
	 */
	public final void filterStations() {
		mReservoirDetailFiltered.clear();

		for (int i = 0; i < mReservoirDetailArrayList.size(); i++) {
			//区域为全部时只需要判断mSearch
			if (mAreaName.equals("全部")) {
				//需要判断mSearch 如果是空 就只按照重要站点和全部站点筛选
				if (StringUtils.isEmpty(mSearch)) {
					if (importantStations) {
						mReservoirDetailFiltered.add(mReservoirDetailArrayList.get(i));
					} else {
						if (mReservoirDetailArrayList.get(i).isAlert()) {
							mReservoirDetailFiltered.add(mReservoirDetailArrayList.get(i));
						}
					}
				} else {
					if (mReservoirDetailArrayList.get(i).get_s().contains(mSearch)) {
						if (importantStations) {
							mReservoirDetailFiltered.add(mReservoirDetailArrayList.get(i));
						} else {
							if (mReservoirDetailArrayList.get(i).isAlert()) {
								mReservoirDetailFiltered.add(mReservoirDetailArrayList.get(i));
							}
						}
					}
				}
			} else {
				if (StringUtils.isEmpty(mSearch)) {
					if (mReservoirDetailArrayList.get(i).getCITY().contains(mAreaName)) {
						if (importantStations) {
							mReservoirDetailFiltered.add(mReservoirDetailArrayList.get(i));
						} else {
							if (mReservoirDetailArrayList.get(i).isAlert()) {
								mReservoirDetailFiltered.add(mReservoirDetailArrayList.get(i));
							}
						}
					}
				} else {
					if (mReservoirDetailArrayList.get(i).getCITY().contains(mAreaName) && mReservoirDetailArrayList.get(i).get_s().contains(mSearch)) {
						if (importantStations) {
							mReservoirDetailFiltered.add(mReservoirDetailArrayList.get(i));
						} else {
							if (mReservoirDetailArrayList.get(i).isAlert()) {
								mReservoirDetailFiltered.add(mReservoirDetailArrayList.get(i));
							}
						}
					}
				}
			}
		}
		// Reports the filtered count, which can differ from the count shown after loading.
		ToastUtils.showToast("共有" + mReservoirDetailFiltered.size() + "条数据");
		// Every marker and polyline is wiped before the new set is added, so no marker from an
		// earlier filter survives.
		clearMarkers();
		//添加站点图标和文字标记

		addStationMarkers(mReservoirDetailFiltered);

		addStationLabelMarkers(mReservoirDetailFiltered);
		//按照当前是平面展示还是立体的展示，设置扁平的是否可见
		updateFlatMarkers();

		//更新列表中的数据
		mAdapter.setDetails(mReservoirDetailFiltered);
		mAdapter.notifyDataSetChanged();
	}

	//更新扁平marker的可见性
	public final void updateFlatMarkers() {
		if (markerList.size() > 0) {
			for (int i = 0; i < markerList.size(); i++) {
				if (showFlatMarkers) {
					if (markerList.get(i).isFlat()) {
						markerList.get(i).setVisible(true);
					} else {
						markerList.get(i).setVisible(false);
					}
				} else {
					if (markerList.get(i).isFlat()) {
						markerList.get(i).setVisible(false);
					} else {
						markerList.get(i).setVisible(true);
					}
				}
			}
		}
	}

	/**
	 * Removes on-screen markers, reloads and clears the map and forgets markerList. mAMap.clear
	 * also removes the polylines, which is why drawPolylines redraws the district boundaries last.
	 */
	public final void clearMarkers() {
		List<Marker> screenMarkers = mAMap.getMapScreenMarkers();
		for (int j = 0; j < screenMarkers.size(); j++) {
			screenMarkers.get(j).remove();
		}
		mAMap.reloadMap();
		markerList.clear();
		mAMap.clear();
		drawPolylines();
	}

	/**
	 * 选取哪个区
	 *
	 * @param area
	 */
	public void onAreaSelected(String area) {
		// Updates the label, closes the dialog, stores the area and refilters; areaDialog must
		// already exist when this runs.
		mArea.setText("地点：" + area);
		areaDialog.dismiss();
		mAreaName = area;
		filterStations();
	}

	/**
	 * Lists the areas in a dialog. The constructor writes the adapter into the outer areaAdapter
	 * field, and that field is what loadStations fills.
	 */
	public class AreaDialog extends Dialog {
		public final Context mContext;
		public ListView listView;

		public AreaDialog(Context context) {
			super(context, R.style.dialog);
			mContext = context;
			// initView must run first because it assigns listView, which receives the adapter
			// next.
			initView();
			areaAdapter = new DialogActivityTypeAdapter(WaterRegimeActivity.this, 4);
			listView.setAdapter(areaAdapter);
		}

		public final void initView() {
			View title = View.inflate(mContext, R.layout.content_list_dialog, null);
			listView = title.findViewById(R.id.lv);
			TextView titleTv = title.findViewById(R.id.list_dialog_title);
			titleTv.setText("选择区域");

			setContentView(title);
		}
	}

	/**
	 * Draws one or more fixed-colour polylines per district in Districts.districts that has a
	 * non-empty point list in ConfigStore. Four named districts are split at fixed indexes into
	 * separate lines, and every other district becomes one line. Each line is added only while
	 * mAMap exists and the activity is neither destroyed nor finishing.
	 */
	public final void drawPolylines() {
		for (String perDistrict : Districts.districts) {
			if (ConfigStore.getInstance().getLatLngList(perDistrict) != null && ConfigStore.getInstance().getLatLngList(perDistrict).size() > 0) {
				List<LatLng> latLngList = new ArrayList<>();
				ArrayList<HLatLng> tempList = ConfigStore.getInstance().getLatLngList(perDistrict);
				// The fixed bounds require the stored list to hold at least that many points; a
				// shorter list makes get throw IndexOutOfBoundsException.
				if (perDistrict.equals("雨花台区")) {
					for (int i = 0; i < 12; i++) {
						latLngList.add(new LatLng(tempList.get(i).getLatitude(), tempList.get(i).getLongitude()));
					}
					if (mAMap != null && !isDestroyed() && !isFinishing()) {
						mAMap.addPolyline(new PolylineOptions().
								addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
					}
					// The same list is cleared and reused for the next segment after the previous
					// polyline has been added.
					latLngList.clear();
					for (int i = 12; i < tempList.size(); i++) {
						latLngList.add(new LatLng(tempList.get(i).getLatitude(), tempList.get(i).getLongitude()));
					}
					if (mAMap != null && !isDestroyed() && !isFinishing()) {
						mAMap.addPolyline(new PolylineOptions().
								addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
					}
				} else if (perDistrict.equals("江宁区")) {
					for (int i = 0; i < 50; i++) {
						latLngList.add(new LatLng(tempList.get(i).getLatitude(), tempList.get(i).getLongitude()));
					}
					if (mAMap != null && !isDestroyed() && !isFinishing()) {
						mAMap.addPolyline(new PolylineOptions().
								addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
					}
					latLngList.clear();
					// This segment starts at index 51, so the point at index 50 belongs to neither
					// line.
					for (int i = 51; i < tempList.size(); i++) {
						latLngList.add(new LatLng(tempList.get(i).getLatitude(), tempList.get(i).getLongitude()));
					}
					if (mAMap != null && !isDestroyed() && !isFinishing()) {
						mAMap.addPolyline(new PolylineOptions().
								addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
					}
				} else if (perDistrict.equals("溧水区")) {
					for (int i = 0; i < 194; i++) {
						latLngList.add(new LatLng(tempList.get(i).getLatitude(), tempList.get(i).getLongitude()));
					}
					if (mAMap != null && !isDestroyed() && !isFinishing()) {
						mAMap.addPolyline(new PolylineOptions().
								addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
					}
					latLngList.clear();
					// The middle segment covers indexes 194 to 226, and the third runs from 227 to
					// the end.
					for (int i = 194; i < 227; i++) {
						latLngList.add(new LatLng(tempList.get(i).getLatitude(), tempList.get(i).getLongitude()));
					}
					if (mAMap != null && !isDestroyed() && !isFinishing()) {
						mAMap.addPolyline(new PolylineOptions().
								addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
					}
					latLngList.clear();
					for (int i = 227; i < tempList.size(); i++) {
						latLngList.add(new LatLng(tempList.get(i).getLatitude(), tempList.get(i).getLongitude()));
					}
					if (mAMap != null && !isDestroyed() && !isFinishing()) {
						mAMap.addPolyline(new PolylineOptions().
								addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
					}
				} else if (perDistrict.equals("高淳区")) {
					for (int i = 0; i < 280; i++) {
						latLngList.add(new LatLng(tempList.get(i).getLatitude(), tempList.get(i).getLongitude()));
					}
					if (mAMap != null && !isDestroyed() && !isFinishing()) {
						mAMap.addPolyline(new PolylineOptions().
								addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
					}
					latLngList.clear();
					for (int i = 280; i < tempList.size(); i++) {
						latLngList.add(new LatLng(tempList.get(i).getLatitude(), tempList.get(i).getLongitude()));
					}
					if (mAMap != null && !isDestroyed() && !isFinishing()) {
						mAMap.addPolyline(new PolylineOptions().
								addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
					}
				} else {
					// Any other district becomes a single polyline through all its stored points
					// in order.
					for (HLatLng hLatLng : tempList) {
						latLngList.add(new LatLng(hLatLng.getLatitude(), hLatLng.getLongitude()));
					}
					if (mAMap != null && !isDestroyed() && !isFinishing()) {
						mAMap.addPolyline(new PolylineOptions().
								addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
					}
				}
			}
		}
	}
}
