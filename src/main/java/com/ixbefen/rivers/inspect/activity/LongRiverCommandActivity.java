/*
 * Shows received and sent commands in two tabs and opens the add-command screen. onCreate binds
 * the views and builds both fragments into a pager that the tab strip shares. It keeps references
 * to both fragments so that returning from the add screen with request code 1001 reloads both
 * lists.
 */
package com.ixbefen.rivers.inspect.activity;

import android.content.Intent;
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
import com.ixbefen.rivers.inspect.fragment.AcceptCommandFragment;
import com.ixbefen.rivers.inspect.fragment.SendOutCommandFragment;

import java.util.ArrayList;
import java.util.List;

public class LongRiverCommandActivity extends BaseActivity {
    @BindView(R.id.back) public ImageView mBack;
    @BindView(R.id.patrol_record_select) public ImageView mWrite;
    @BindView(R.id.tab) public TabLayout mTab;
    @BindView(R.id.viewpager) public ViewPager mViewPager;

    /**
     * Set in onCreate. onActivityResult calls into them, so they must exist before any result
     * arrives.
     */
    public AcceptCommandFragment acceptFragment;
    public SendOutCommandFragment sendOutFragment;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The lists reload whatever the resultCode is, so cancelling the add screen also refreshes
        // both lists.
        if (requestCode == 1001){
            acceptFragment.reload();
            sendOutFragment.reloadAll();
        }
    }

    @Override
    public void onClick(View view) {
        // Both image views send their clicks here. Other ids pass through the switch with no
        // action beyond the superclass handling.
        super.onClick(view);
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.patrol_record_select:
                startActivityForResult(new Intent(this, AddCommandActivity.class), 1001);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_long_river_command);
        // ButterKnife.bind must come after setContentView, because it looks up views in the
        // inflated layout.
        ButterKnife.bind(this);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(acceptFragment = new AcceptCommandFragment());
        fragments.add(sendOutFragment = new SendOutCommandFragment());
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(),
                fragments, new String[]{"接收", "发送"});
        mViewPager.setAdapter(adapter);
        // Tabs are created from the adapter's titles, so the adapter must be set first.
        mTab.setupWithViewPager(mViewPager);
        mBack.setOnClickListener(this);
        mWrite.setOnClickListener(this);
    }
}
