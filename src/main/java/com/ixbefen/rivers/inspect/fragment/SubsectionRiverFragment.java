/*
 * Shows the managers of the host activity's river in five sections, one list per level.
 * onCreateView reads the river from RelationActivity, gives each of the five list views its own
 * SubsectionRiverAdapter and sends a single request. onResponseReceived then sorts the returned
 * managers into five bucket lists by levelId and hides the container of any level that received
 * none. The buckets and adapters are fields shared by these two methods, so the adapters must
 * exist before the reply arrives.
 */
package com.ixbefen.rivers.inspect.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.net.volley.GsonRequest;

import com.android.volley.Request;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseFragment;
import com.ixbefen.base.view.ListViewForScrollView;
import com.ixbefen.rivers.inspect.activity.RelationActivity;
import com.ixbefen.rivers.inspect.adapter.SubsectionRiverAdapter;
import com.ixbefen.rivers.model.BaseRiverManagerList;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.model.RiverManager;

import app.request3.LevelDetailRequest;

import app.util.ToastUtils;

import java.util.ArrayList;

/**
 * 分段河长
 */

public class SubsectionRiverFragment extends BaseFragment {
    @BindView(R.id.provinceList)
    public ListViewForScrollView mProvinceListView;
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
    @BindView(R.id.provinceLin)
    public LinearLayout mProvinceLin;
    /**
     * One adapter per level, each attached in onCreateView to the list view with the matching
     * name.
     */
    public SubsectionRiverAdapter provinceAdapter, cityAdapter, areaAdapter, countyAdapter, townAdapter;
    /**
     * Buckets by levelId: 1 province, 2 city, 3 area, 4 county, 5 town. They are emptied at the
     * start of each successful reply, so a reload replaces entries instead of adding to them.
     */
    public ArrayList<RiverManager> provinceList = new ArrayList<>(), cityList = new ArrayList<>(),
            areaList = new ArrayList<>(), countyList = new ArrayList<>(), townList = new ArrayList<>();
    public RelationActivity relationActivity;
    public River river;
    /**
     * Holds the data list of the latest successful reply.
     */
    public ArrayList<RiverManager> mList=new ArrayList<>();
    @Override
    public void onResponseReceived(BaseModel model) {
        super.onResponseReceived(model);
        if (model instanceof BaseRiverManagerList) {
            BaseRiverManagerList baseRiverManagerList = (BaseRiverManagerList) model;
            if (baseRiverManagerList.getResultCode() == 0) {
                provinceList.clear();cityList.clear();areaList.clear();countyList.clear();townList.clear();
                mList.clear();
                mList = baseRiverManagerList.getData();
                // Each manager has its show flag set to false and then goes into the bucket
                // matching its levelId; a levelId outside 1 to 5 puts it in no section. The
                // matching adapter is handed its bucket and notified once for every item added.
                for (int i=0;i<mList.size();i++){
                    mList.get(i).setShow(false);
                    if (mList.get(i).getLevelId()==1){
                        provinceList.add(mList.get(i));
                        provinceAdapter.setManagers(provinceList);
                        provinceAdapter.notifyDataSetChanged();
                    }
                    else if (mList.get(i).getLevelId()==2){
                        cityList.add(mList.get(i));
                        cityAdapter.setManagers(cityList);
                        cityAdapter.notifyDataSetChanged();
                    }
                    else if (mList.get(i).getLevelId()==3){
                        areaList.add(mList.get(i));
                        areaAdapter.setManagers(areaList);
                        areaAdapter.notifyDataSetChanged();
                    }
                    else if (mList.get(i).getLevelId()==4){
                        countyList.add(mList.get(i));
                        countyAdapter.setManagers(countyList);
                        countyAdapter.notifyDataSetChanged();
                    }
                    else if (mList.get(i).getLevelId()==5){
                        townList.add(mList.get(i));
                        townAdapter.setManagers(townList);
                        townAdapter.notifyDataSetChanged();
                    }
                }
                // Visibility is only ever set to GONE here, so a section hidden by one reply stays
                // hidden even if a later reply fills it. The null checks skip this step when
                // unbind has already cleared the containers. For example, a reply holding only
                // level 1 and level 5 managers hides the city, area and county containers.
                if (townList.size()<=0){
                    if (null!=mTownLin){
                        mTownLin.setVisibility(View.GONE);
                    }
                }
                if (countyList.size()<=0){
                    if (null!=mCountyLin){
                        mCountyLin.setVisibility(View.GONE);
                    }
                }
                if (areaList.size()<=0){
                    if (null!=mAreaLin){
                        mAreaLin.setVisibility(View.GONE);
                    }
                }
                if (cityList.size()<=0){
                    if (null!=mCityLin){
                        mCityLin.setVisibility(View.GONE);
                    }
                }
                if (provinceList.size()<=0){
                    if (null!=mProvinceLin){
                        mProvinceLin.setVisibility(View.GONE);
                    }
                }
            } else if (baseRiverManagerList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
    }

    /**
     * Requests every manager of the river at once, passing the river id and -1; this list has no
     * paging.
     */
    public final void loadManagerList() {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.river-portal.example/hzz/port/river/getRiverManagerList.jhtml",
                LevelDetailRequest.buildRequest(river.getRiverId(), -1),
                BaseRiverManagerList.class, createResponseListener(), createErrorListener()));
    }

    @Override
    public void onAttach(Activity activity) {
        // The host must be a RelationActivity or this cast throws.
        relationActivity = (RelationActivity) activity;
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subsection_river, null);
        ButterKnife.bind(this, view);
        // river and all five adapters must be set before loadManagerList runs, because the request
        // needs the river id and the reply handler writes into the adapters.
        river = relationActivity.getRiver();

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

        loadManagerList();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
