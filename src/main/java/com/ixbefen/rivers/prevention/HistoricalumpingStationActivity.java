/*
 * Shows per-day pump records for one station chosen from a server list. onCreate stores today's
 * date in mTm and on the label, then calls loadStations. When the station list arrives, the first
 * station becomes the default: its code forms the stcd query prefix, the selection dialog is
 * built, and loadPumpData requests mUrl + stationSTCDName + mTm. Later, the date picker rewrites
 * mTm and onStationSelected rewrites stationSTCDName. Each then reloads, so the two query parts
 * are shared state that every request combines.
 */
package com.ixbefen.rivers.prevention;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.google.gson.reflect.TypeToken;
import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.model.ReservoirDetail;
import com.ixbefen.rivers.model.Station;
import com.ixbefen.rivers.prevention.adapter.DialogActivityStationTypeAdapter;
import com.ixbefen.rivers.prevention.adapter.HistoricalumpingStationAdapter;

import app.util.Logger;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HistoricalumpingStationActivity extends BaseActivity {
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.time)
    public TextView mTime;
    @BindView(R.id.type)
    public TextView mType;
    @BindView(R.id.activity_patrol_record)
    public ListView mListView;
    @BindView(R.id.list_tv)
    public TextView mSearchView;
    /**
     * This is the source of the station list. It is requested once, from loadStations.
     */
    public String mStationUrl = "http://203.0.113.10/flood/getBasicInfo!GQ?";
    /**
     * The URL ends with "?", so the two query parts are appended directly after it.
     */
    public String mUrl = "http://203.0.113.10/flood/QueryPumpLineByDay!GQ?";
    /**
     * onCreate overwrites this value with today's date as "tm=yyyy-MM-dd" before any request is
     * made, so this initial text is never sent.
     */
    public String mTm = "TM=2019-2-21+14%3A48";

    /**
     * Replaced with a new list on every pump response, not updated in place.
     */
    public ArrayList<ReservoirDetail> mReservoirs = new ArrayList<ReservoirDetail>();
    /**
     * These seed the first DatePickerDialog. month is 0-based as Calendar gives it, which is also
     * what DatePickerDialog expects.
     */
    public int year;
    public int month;
    public int day;
    /**
     * Assigned in loadStations. loadPumpData depends on that, and it holds because loadPumpData
     * only runs after loadStations.
     */
    public RequestQueue requestQueue;
    public HistoricalumpingStationAdapter mAdapter;
    /**
     * Created inside the StationSelectDialog constructor, so it stays null until the station list
     * has loaded.
     */
    public DialogActivityStationTypeAdapter typeAdapter;
    /**
     * Null until stations load, or forever if the list comes back empty. onClick checks for that.
     */
    public StationSelectDialog stationDialog;
    public ArrayList<Station> stations = new ArrayList<Station>();
    /**
     * The same list object is given to typeAdapter and is cleared and refilled in place by the
     * search filter.
     */
    public ArrayList<Station> filterStations = new ArrayList<Station>();
    public EditText searchEditText;
    public String searchText = "";
    // Query prefix of the selected station, e.g. "stcd=...&"
    public String stationSTCDName = "";

    /**
     * Fetches the records for the current station and date, parses the response as a JSON array
     * into mReservoirs, shows a count toast and refreshes the list. For example, with prefix
     * "stcd=A&" and mTm "tm=yyyy-MM-dd", the request is mUrl + "stcd=A&tm=yyyy-MM-dd".
     */
    public final void loadPumpData() {

        Logger.debug("zhangsan", "mUrl + mTm==" + mUrl + stationSTCDName + mTm);
        StringRequest stringRequest = new StringRequest(mUrl + stationSTCDName + mTm,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        mReservoirs = gson.fromJson(response.toString(), new TypeToken<List<ReservoirDetail>>() {
                        }.getType());
                        if (mReservoirs.size() > 0) {
                            ToastUtils.showToast("共有" + mReservoirs.size() + "条数据");
                        } else {
                            ToastUtils.showToast("暂无数据");
                        }
                        mAdapter.setItems(mReservoirs);
                        mAdapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged. The list keeps showing the previous results.
                Log.e("TAG", error.getMessage(), error);
            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * The time label opens dialog id 1 through showDialog, which builds it in onCreateDialog. Both
     * list_tv and type open the station picker. The null check covers the period before stations
     * load, and the case where the list was empty.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.time:
                showDialog(1);
                break;
            case R.id.list_tv:
            case R.id.type:
                if (stationDialog != null) {
                    stationDialog.show();
                }
                break;
        }
    }

    /**
     * mTm is set before loadStations because the station callback calls loadPumpData, which reads
     * mTm. The adapter is attached before any load, so the response handler can call setItems on
     * it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historicalumping_station);
        ButterKnife.bind(this);
        mBack.setOnClickListener(this);
        mTime.setOnClickListener(this);
        mType.setOnClickListener(this);
        mSearchView.setOnClickListener(this);
        mAdapter = new HistoricalumpingStationAdapter(this);
        mListView.setAdapter(mAdapter);
        // Uses the same yyyy-MM-dd shape that onDateSet builds, so both paths produce identical
        // query values.
        SimpleDateFormat dateFm = new SimpleDateFormat("yyyy-MM-dd");
        mTime.setText(dateFm.format(new Date()));
        mTm = "tm=" + dateFm.format(new Date());
        Logger.debug("lisi", "mUrl==" + mUrl + mTm);

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        loadStations();
    }


    /**
     * An inner class so it can write the activity's searchEditText, searchText, filterStations and
     * typeAdapter fields.
     */
    public class StationSelectDialog extends Dialog {

        public final Context context;
        public ListView listView;

        /**
         * initView runs first so that listView exists when the adapter is attached. Building
         * typeAdapter here means callers must construct this dialog before touching typeAdapter.
         */
        public StationSelectDialog(Context mContext) {
            super(mContext, R.style.dialog);
            this.context = mContext;
            initView();

            typeAdapter = new DialogActivityStationTypeAdapter(HistoricalumpingStationActivity.this);
            listView.setAdapter(typeAdapter);
        }

        public final void initView() {
            View view = View.inflate(context, R.layout.content_list_edittext_dialog, null);
            listView = view.findViewById(R.id.lv);
            TextView title = view.findViewById(R.id.list_dialog_title);
            searchEditText = view.findViewById(R.id.searchView);
            title.setText("选择站点");
            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (StringUtils.isEmpty(searchEditText.getText().toString())) {
                        searchText = "";
                    } else {
                        searchText = searchEditText.getText().toString();
                    }
                    // Filter the station list by name
                    filterStations.clear();
                    if (!StringUtils.isEmpty(searchText)) {
                        for (int i = 0; i < stations.size(); i++) {
                            if (stations.get(i).getSTNM().contains(searchText)) {
                                filterStations.add(stations.get(i));
                            }
                        }
                    } else {
                        filterStations.addAll(stations);
                    }
                    typeAdapter.setStations(filterStations);
                    typeAdapter.notifyDataSetChanged();
                }
            });
            setContentView(view);
        }
    }

    /**
     * Turns the picked date into yyyy-MM-dd with zero padding, stores it as the date query part
     * and reloads. monthOfYear is 0-based, so 2 becomes month 3 and is written "03-", and
     * dayOfMonth 7 is written "07".
     */
    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            StringBuffer days = new StringBuffer();
            days.append(year);
            days.append("-");
            int month = monthOfYear + 1;
            if (month < 10) {
                days.append("0" + month + "-");
            } else {
                days.append(month + "-");
            }

            if (dayOfMonth < 10) {
                days.append("0" + dayOfMonth);
            } else {
                days.append(dayOfMonth);
            }

            // Only the date part changes. The request reuses the current station prefix.
            mTm = "tm=" + days.toString();
            mTime.setText(days.toString());
            loadPumpData();
        }
    };

    /**
     * Only id 1 produces a dialog; any other id returns null. showDialog keeps the dialog it
     * creates and reuses it, so year, month and day only set the date shown the first time.
     */
    @Override
    public Dialog onCreateDialog(int id) {

        switch (id) {
            case 1:
                return new DatePickerDialog(this, dateSetListener, year, month, day);
            default:
                return null;
        }
    }

    /**
     * Requests the station list once. On success it sets up the default station and the picker,
     * then triggers the first pump query.
     */
    public final void loadStations() {

        Logger.debug("zhangsan", "mStationUrl==" + mStationUrl);
        // The activity uses the shared queue from VolleyManager, and stores it for loadPumpData.
        requestQueue = VolleyManager.requestQueue;
        StringRequest stringRequest = new StringRequest(mStationUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        stations = gson.fromJson(response.toString(), new TypeToken<List<Station>>() {
                        }.getType());
                        // filterStations starts empty here, so after this call it holds every
                        // station and the picker first shows the full list.
                        filterStations.addAll(stations);
                        // With no stations there is no default prefix, no dialog and no pump
                        // request.
                        if (filterStations.isEmpty()) {
                            return;
                        }
                        // The first station is the default. The trailing "&" lets mTm follow
                        // directly: a code X gives "stcd=X&".
                        stationSTCDName = "stcd=" + filterStations.get(0).getSTCD() + "&";
                        mType.setText(filterStations.get(0).getSTNM());
                        // Must come before the typeAdapter calls below, because this constructor
                        // is what creates typeAdapter.
                        stationDialog = new StationSelectDialog(HistoricalumpingStationActivity.this);
                        typeAdapter.setStations(filterStations);
                        typeAdapter.setSelectedName(filterStations.get(0).getSTNM());
                        typeAdapter.notifyDataSetChanged();
                        loadPumpData();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("TAG", error.getMessage(), error);
            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * Switches to the given station: rebuilds the stcd prefix, updates the label and the adapter's
     * highlighted name, closes the picker and reloads with the current date. It needs
     * stationDialog and typeAdapter, which exist only once stations have loaded.
     */
    public void onStationSelected(Station station) {
        stationSTCDName = "stcd=" + station.getSTCD() + "&";
        mType.setText(station.getSTNM());
        typeAdapter.setSelectedName(station.getSTNM());
        stationDialog.dismiss();
        loadPumpData();
    }
}
