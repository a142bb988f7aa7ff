/*
 * Shows a list of area rainfall records for one query time, fetched over HTTP and parsed from
 * JSON. onCreate builds a default query from the current date and hour and loads it at once.
 * Picking a date in the dialog rebuilds the query string and calls loadData again. Each load
 * replaces the adapter's list with the parsed records, or with an empty list on a parse or network
 * failure, and toasts the result. The back button finishes the activity, and the list title opens
 * a web page in WeatherWebViewActivity.
 */
package com.ixbefen.rivers.prevention;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import app.net.volley.VolleyManager;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.model.ReservoirDetail;
import com.ixbefen.rivers.prevention.adapter.SurfaceRainfallAdapter;

import app.util.Logger;
import app.util.ToastUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SurfaceRainfallActivity extends BaseActivity  {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.activity_patrol_record)
    ListView mListView;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.list_tv)
    TextView mSurfaceTv;
    @BindView(R.id.time_lin)
    LinearLayout mTimeLin;
    /**
     * The request URL is baseUrl followed directly by query, so query must stay a bare tm=...
     * parameter with no leading separator.
     */
    private String baseUrl = "http://203.0.113.10/rain/queryRainArea!SYQ?";
    /**
     * This starting value is overwritten in onCreate before the first request is sent.
     */
    private String query = "tm=2019-2-21+14%3A48";
    private ArrayList<ReservoirDetail> details = new ArrayList<>();
    private RequestQueue requestQueue; //volley请求队列
    private SurfaceRainfallAdapter adapter;
    /**
     * year, month (zero-based, as Calendar returns it) and dayOfMonth are set once in onCreate and
     * seed the date picker.
     */
    private int year;
    private int month;
    private int dayOfMonth;
    /**
     * currentDate holds today's date as yyyy-MM-dd, so onDateSet can recognise a pick of today.
     * defaultQuery keeps the hour-based query built at startup for that case.
     */
    private String currentDate;
    private String defaultQuery;
    /**
     * Builds yyyy-MM-dd from the picked date and pads month and day to two digits: monthOfYear 2
     * is March and becomes "03", and dayOfMonth 5 becomes "05".
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            //时间全局变量赋值
            StringBuffer sb = new StringBuffer();
            sb = sb.append(year).append("-");
            if ((monthOfYear + 1) < 10) {
                sb.append("0");
                sb = sb.append((monthOfYear + 1)).append("-");
            } else {
                sb = sb.append((monthOfYear + 1)).append("-");
            }
            if (dayOfMonth < 10) {
                sb.append("0");
                sb = sb.append(dayOfMonth);
            } else {
                sb = sb.append(dayOfMonth);
            }

            // Picking today restores the startup query with the hour of creation. Any other day
            // queries hour 23 of that day, as tm=<picked date>+23.
            if (currentDate.equals(sb.toString())) {
                query = defaultQuery;
            } else {
                query = "tm=" + sb.toString() + "+23";
            }
            mTime.setText("查询时间："+sb.toString());
            loadData();
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surface_rain_activity);
        ButterKnife.bind(this);
        mBack.setOnClickListener(this);
        mSurfaceTv.setOnClickListener(this);
        mTimeLin.setOnClickListener(this);
        adapter = new SurfaceRainfallAdapter(SurfaceRainfallActivity.this);
        mListView.setAdapter(adapter);
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd+HH");
        // df1 yields exactly 13 characters (the date, a '+' and a two-digit hour), so substring(0,
        // 13) keeps the whole string.
        query ="tm="+df1.format(new Date()).substring(0, 13);
        mTime.setText("查询时间："+df.format(new Date()));
        currentDate = df.format(new Date());
        defaultQuery = query;
        Logger.debug("tracer","mUrl=="+baseUrl+query);
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects.
        Calendar ca = Calendar.getInstance();
        year = ca.get(Calendar.YEAR);
        month = ca.get(Calendar.MONTH);
        dayOfMonth = ca.get(Calendar.DAY_OF_MONTH);
        loadData();
    }
    /**
     * Sends one GET for baseUrl+query on the queue held by VolleyManager. Volley delivers both
     * callbacks on the main thread, so they can update the adapter directly.
     */
    private void loadData() {
        requestQueue =
                VolleyManager.requestQueue;
        StringRequest stringRequest = new StringRequest(baseUrl+query,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                            Gson gson = new Gson();
                            try {
                                // Gson returns null for an empty body and throws on malformed
                                // JSON. Both cases end as an empty list below, so the adapter
                                // never receives null.
                                details = gson.fromJson(response.toString(),
                                        new TypeToken<List<ReservoirDetail>>() {
                                        }.getType());
                            } catch (JsonParseException e) {
                                details = null;
                            }
                            if (details == null) {
                                details = new ArrayList<>();
                            }
                                    if (details.size() > 0) {
                                        ToastUtils.showToast("共有" + details.size()
                                                + "条数据");
                                    } else {
                                        ToastUtils.showToast("暂无数据");
                                    }
                                    adapter.setDetails(details);
                                    adapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("TAG", error.getMessage(), error);
                ToastUtils.showToast("数据加载失败");
                // On a network or HTTP failure the earlier results are cleared rather than kept on
                // screen.
                details = new ArrayList<>();
                adapter.setDetails(details);
                adapter.notifyDataSetChanged();
            }
        });
        requestQueue.add(stringRequest);
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The three views were registered with this listener in onCreate, and their ids pick the
        // action here.
        switch (v.getId()){
            case R.id.back:
                SurfaceRainfallActivity.this.finish();
                break;
            case R.id.list_tv:
                Intent intent = new Intent(SurfaceRainfallActivity.this, WeatherWebViewActivity.class);
                intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://203.0.113.10/app_page/htmls/water-dengzhi.html");
                startActivity(intent);
                break;
            case R.id.time_lin:
                // Id 1 is the only id onCreateDialog answers. The activity creates that dialog on
                // first show and reuses it afterwards.
                showDialog(1);
                break;
        }
    }
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case 1:
                return new DatePickerDialog(this, dateSetListener, year, month,
                        dayOfMonth);
            default:
                return null;
        }
    }

}
