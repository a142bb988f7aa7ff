/*
 * Shows the people responsible for one river or lake, grouped into five stacked lists by level.
 * When the view is created, the fragment takes the river record from its host activity, posts one
 * request for that river's managers and gives each of the five list views its own adapter. The
 * reply arrives in onResponseReceived. There the returned managers are sorted by level id into
 * five lists, each list is handed to its adapter, and the section of every level that ends up
 * empty is hidden. A result code of -1 instead shows a message and logs the user out.
 */
package com.ixbefen.rivers.message.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import app.net.volley.GsonRequest;

import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseFragment;
import com.ixbefen.base.view.ListViewForScrollView;
import com.ixbefen.rivers.inspect.adapter.SubsectionRiverAdapter;
import com.ixbefen.rivers.message.activity.RiversAndLakesDetailNewActivity;
import com.ixbefen.rivers.message.model.RiverMessage;
import com.ixbefen.rivers.model.BaseRiverManagerList;
import com.ixbefen.rivers.model.RiverManager;

import app.util.ToastUtils;

import java.util.ArrayList;

import app.request3.LevelDetailRequest;

public class RiverAndLakesMasterFragment extends BaseFragment {


    @BindView(R.id.provinceList)
    public ListViewForScrollView mProvinceListView;
    @BindView(R.id.provinceLin)
    public LinearLayout mProvinceLin;
    @BindView(R.id.cityList)
    public ListViewForScrollView mCityListView;
    @BindView(R.id.cityLin)
    public LinearLayout mCityLin;
    @BindView(R.id.areaList)
    public ListViewForScrollView mAreaListView;
    @BindView(R.id.areaLin)
    public LinearLayout mAreaLin;
    @BindView(R.id.countyList)
    public ListViewForScrollView mCountyListView;
    @BindView(R.id.countyLin)
    public LinearLayout mCountyLin;
    @BindView(R.id.townList)
    public ListViewForScrollView mTownListView;
    @BindView(R.id.townLin)
    public LinearLayout mTownLin;
    @BindView(R.id.river_list_lin)
    public ScrollView mRiverListLin;

    /**
     * Host activity, cast in onAttach; it supplies riverMessage when the view is created.
     */
    public RiversAndLakesDetailNewActivity detailActivity;
    public RiverMessage riverMessage;

    /**
     * One adapter per level, each created in onCreateView and later given the matching list below
     * through setManagers.
     */
    public SubsectionRiverAdapter provinceAdapter;
    public SubsectionRiverAdapter cityAdapter;
    public SubsectionRiverAdapter areaAdapter;
    public SubsectionRiverAdapter countyAdapter;
    public SubsectionRiverAdapter townAdapter;
    public ArrayList<RiverManager> provinceRivers = new ArrayList<>();
    public ArrayList<RiverManager> cityRivers = new ArrayList<>();
    public ArrayList<RiverManager> areaRivers = new ArrayList<>();
    public ArrayList<RiverManager> countyRivers = new ArrayList<>();
    public ArrayList<RiverManager> townRivers = new ArrayList<>();

    /**
     * Replaced by the reply data on each successful response; it keeps every returned manager,
     * including any whose level id is outside 1 to 5, and those land in none of the level lists.
     */
    public ArrayList<RiverManager> allRivers = new ArrayList<>();


    @Override
    public void onResponseReceived(BaseModel model) {
        super.onResponseReceived(model);
        if (model instanceof BaseRiverManagerList) {
            BaseRiverManagerList tmpModel = (BaseRiverManagerList) model;
            if (tmpModel.getResultCode() == 0) {
                // The per-level lists are cleared first, so each successful response replaces
                // what they held before.
                provinceRivers.clear();
                cityRivers.clear();
                areaRivers.clear();
                countyRivers.clear();
                townRivers.clear();
                allRivers = tmpModel.getData();
                for (int i = 0; i < allRivers.size(); i++) {
                    // Each manager's show flag is reset to false before it is sorted into a level
                    // list.
                    allRivers.get(i).setShow(false);
                    // Level ids 1 to 5 map to province, city, area, county and town in that order;
                    // for example, a manager with level id 3 is added to areaRivers and
                    // areaAdapter is refreshed, once per added manager rather than once per level.
                    if (allRivers.get(i).getLevelId() == 1) {
                        provinceRivers.add(allRivers.get(i));
                        provinceAdapter.setManagers(provinceRivers);
                        provinceAdapter.notifyDataSetChanged();
                    } else if (allRivers.get(i).getLevelId() == 2) {
                        cityRivers.add(allRivers.get(i));
                        cityAdapter.setManagers(cityRivers);
                        cityAdapter.notifyDataSetChanged();
                    } else if (allRivers.get(i).getLevelId() == 3) {
                        areaRivers.add(allRivers.get(i));
                        areaAdapter.setManagers(areaRivers);
                        areaAdapter.notifyDataSetChanged();
                    } else if (allRivers.get(i).getLevelId() == 4) {
                        countyRivers.add(allRivers.get(i));
                        countyAdapter.setManagers(countyRivers);
                        countyAdapter.notifyDataSetChanged();
                    } else if (allRivers.get(i).getLevelId() == 5) {
                        townRivers.add(allRivers.get(i));
                        townAdapter.setManagers(townRivers);
                        townAdapter.notifyDataSetChanged();
                    }
                }
                // Empty levels are hidden, and nothing in this class makes a section visible
                // again, so a section hidden by one reply stays hidden after later replies.
                if (townRivers.size() <= 0) {
                    mTownLin.setVisibility(View.GONE);
                }
                if (countyRivers.size() <= 0) {
                    mCountyLin.setVisibility(View.GONE);
                }
                if (areaRivers.size() <= 0) {
                    mAreaLin.setVisibility(View.GONE);
                }
                if (cityRivers.size() <= 0) {
                    mCityLin.setVisibility(View.GONE);
                }
                if (provinceRivers.size() <= 0) {
                    mProvinceLin.setVisibility(View.GONE);
                }

            } else if (tmpModel.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
    }


    public final void loadRiverManagers() {
        // Posts the river id, with -1 as the second argument, to the manager-list endpoint; the
        // reply reaches onResponseReceived through createResponseListener, so riverMessage must be
        // set first.
        final GsonRequest<BaseRiverManagerList> request = new GsonRequest<>(Request.Method.POST, "https://www.water-portal.example/hzz/port/river/getRiverManagerList.jhtml",
                LevelDetailRequest.buildRequest(riverMessage.getId(), -1), BaseRiverManagerList.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    @Override
    public void onAttach(Activity activity) {
        // The host must be a RiversAndLakesDetailNewActivity or this cast throws
        // ClassCastException; the field is set before super.onAttach runs.
        detailActivity = (RiversAndLakesDetailNewActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_river_and_lakes_master, null);
        ButterKnife.bind(this, view);
        // riverMessage has to be read before loadRiverManagers, because the request is built from
        // its id.
        riverMessage = detailActivity.getRiverMessage();
        //获取负责人信息
        loadRiverManagers();

        // The adapters are built after the request is queued, and onResponseReceived uses them, so
        // a reply must not be handled before this method returns.
        provinceAdapter = new SubsectionRiverAdapter(getActivity());
        mProvinceListView.setAdapter(provinceAdapter);

        cityAdapter = new SubsectionRiverAdapter(getActivity());
        mCityListView.setAdapter(cityAdapter);

        areaAdapter = new SubsectionRiverAdapter(getActivity());
        mAreaListView.setAdapter(areaAdapter);

        countyAdapter = new SubsectionRiverAdapter(getActivity());
        mCountyListView.setAdapter(countyAdapter);

        townAdapter = new SubsectionRiverAdapter(getActivity());
        mTownListView.setAdapter(townAdapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
