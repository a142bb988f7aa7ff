/*
 * Shows one river's related information as ten tabbed fragment pages. onCreate binds the views,
 * builds the fragments in a fixed order, pairs them through a pager adapter with ten tab titles in
 * the same order, links the tab strip to the pager, and finally reads the River passed in the
 * starting intent. Fragments can reach that river through getRiver, and each fragment is also kept
 * in its own field.
 */
package com.ixbefen.rivers.inspect.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.inspect.adapter.TitleFragmentPagerAdapter;
import com.ixbefen.rivers.inspect.fragment.BaseInformationFragment;
import com.ixbefen.rivers.inspect.fragment.HeadwatersFragment;
import com.ixbefen.rivers.inspect.fragment.HydrologyFragment;
import com.ixbefen.rivers.inspect.fragment.OutfallFragment;
import com.ixbefen.rivers.inspect.fragment.PumpStationFragment;
import com.ixbefen.rivers.inspect.fragment.RelationRiverFragment;
import com.ixbefen.rivers.inspect.fragment.RiverbedFragment;
import com.ixbefen.rivers.inspect.fragment.SewageTreatmentPlantFragment;
import com.ixbefen.rivers.inspect.fragment.SubsectionRiverFragment;
import com.ixbefen.rivers.inspect.fragment.WaterQualityFragment;
import com.ixbefen.rivers.model.River;

import java.util.ArrayList;
import java.util.List;

public class RelationActivity extends BaseActivity {

    @BindView(R.id.back)
    public ImageView mBack;

    @BindView(R.id.tab)
    public TabLayout mTab;
    @BindView(R.id.viewpager)
    public ViewPager mViewpager;
    /**
     * Set from the intent extra "river" as the last step of onCreate; it stays null if the extra
     * is missing.
     */
    public River river;

    /**
     * Returns null until onCreate has finished, because river is assigned only after the pager is
     * set up.
     */
    public River getRiver() {
        return river;
    }

    /**
     * Each of these fields points at the same instance placed in the pager list, so other code can
     * reach a given page directly.
     */
    public BaseInformationFragment baseInformationFragment;
    public HydrologyFragment hydrologyFragment;
    public SubsectionRiverFragment subsectionRiverFragment;
    public RelationRiverFragment relationRiverFragment;
    public OutfallFragment outfallFragment;
    public PumpStationFragment pumpStationFragment;
    public WaterQualityFragment waterQualityFragment;
    public SewageTreatmentPlantFragment sewageTreatmentPlantFragment;
    public HeadwatersFragment headwatersFragment;
    public RiverbedFragment riverbedFragment;

    @Override
    public void onClick(View v) {
        // The base class handles the click first; only the back button is handled here, by closing
        // the activity.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relation);
        // Views must be bound before the pager, tab strip and back button are used below.
        ButterKnife.bind(this);
        // Order matters: the fragment at index i shows under title i, so adding, removing or
        // moving a fragment needs the same change to the title array.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(baseInformationFragment = new BaseInformationFragment());
        fragments.add(hydrologyFragment = new HydrologyFragment());
        fragments.add(subsectionRiverFragment = new SubsectionRiverFragment());
        fragments.add(relationRiverFragment = new RelationRiverFragment());
        fragments.add(outfallFragment = new OutfallFragment());
        fragments.add(pumpStationFragment = new PumpStationFragment());
        fragments.add(waterQualityFragment = new WaterQualityFragment());
        fragments.add(sewageTreatmentPlantFragment = new SewageTreatmentPlantFragment());
        fragments.add(headwatersFragment = new HeadwatersFragment());
        fragments.add(riverbedFragment = new RiverbedFragment());
        TitleFragmentPagerAdapter fragmentPagerAdapter = new
                TitleFragmentPagerAdapter(getSupportFragmentManager(), fragments,
                new String[]{"基础信息", "水文信息", "分段河长", "关联河道",
                        "排口", "泵站", "水质断面", "城乡污水处理设施", "水源地", "河床断面"});
        mViewpager.setAdapter(fragmentPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to run
        // after setAdapter.
        mTab.setupWithViewPager(mViewpager);
        // The activity itself is the listener; onClick routes the back id to finish.
        mBack.setOnClickListener(this);

        // The cast fails if the extra holds a Serializable of another type.
        river = (River) getIntent().getSerializableExtra("river");
    }
}
