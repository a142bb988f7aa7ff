/*
 * Shows a tabbed detail screen whose ViewPager holds a base-message fragment and a master
 * fragment, created in onCreate and passed to TitleFragmentPagerAdapter with one title per
 * fragment. The RiverMessage from the launching intent's "riverMessage" extra is kept in a public
 * field and returned by getRiverMessage. Tapping the back image finishes the activity.
 */
package com.ixbefen.rivers.message.activity;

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
import com.ixbefen.rivers.message.fragment.RiverAndLakesMasterFragment;
import com.ixbefen.rivers.message.fragment.RiversAndLakesBaseMessageFragment;
import com.ixbefen.rivers.message.model.RiverMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情页
 **/
public class RiversAndLakesDetailNewActivity extends BaseActivity {

    public RiversAndLakesBaseMessageFragment baseMessageFragment;
    public RiverAndLakesMasterFragment masterFragment;

    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.tab)
    public TabLayout mTab;
    @BindView(R.id.viewpager)
    public ViewPager mViewpager;

    /**
     * Runs the base handler first, then finishes only when the clicked view has the back id.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId()==R.id.back)finish();

    }
    /**
     * Stays null until the last step of onCreate, and remains null if the intent has no extra
     * under that key.
     */
    public RiverMessage riverMessage;

    public RiverMessage getRiverMessage() {
        return riverMessage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rivers_and_lakes_detail_new);
        // Must follow setContentView, because binding looks up required views in the layout that
        // was just set and throws if any are absent.
        ButterKnife.bind(this);

        List<Fragment> lists = new ArrayList<>();
        baseMessageFragment = new RiversAndLakesBaseMessageFragment();
        masterFragment = new RiverAndLakesMasterFragment();
        lists.add(baseMessageFragment);
        lists.add(masterFragment);
        // The titles array follows the list order, so tab 0 is the base-message fragment and tab 1
        // the master fragment.
        TitleFragmentPagerAdapter personnelPagerAdapter = new TitleFragmentPagerAdapter(
                getSupportFragmentManager(), lists, new String[]{"基础信息", "河长信息"});
        mViewpager.setAdapter(personnelPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so the adapter has to
        // be set first.
        mTab.setupWithViewPager(mViewpager);
        mBack.setOnClickListener(this);
        // The cast throws ClassCastException if the extra is some other Serializable type.
        riverMessage= (RiverMessage) getIntent().getSerializableExtra("riverMessage");

    }
}
