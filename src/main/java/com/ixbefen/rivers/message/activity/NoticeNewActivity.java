/*
 * Hosts four notice fragments in a ViewPager linked to a TabLayout. The starting tab comes from
 * the integer "type" extra, and the title text follows whichever tab is selected. When another
 * screen returns code 1001, three of the fragments are asked to reload their first page.
 */
package com.ixbefen.rivers.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.inspect.adapter.TitleFragmentPagerAdapter;
import com.ixbefen.rivers.message.fragment.AssessmentFragment;
import com.ixbefen.rivers.message.fragment.Newsfragment;
import com.ixbefen.rivers.message.fragment.NoticeFragment;
import com.ixbefen.rivers.message.fragment.PatrolBriefingFragment;

import java.util.ArrayList;
import java.util.List;

public class NoticeNewActivity extends BaseActivity {
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.tab)
    public TabLayout mTab;
    @BindView(R.id.viewpager)
    public ViewPager mViewpager;

    public PatrolBriefingFragment patrolFragment;
    public NoticeFragment noticeFragment;
    public Newsfragment newsFragment;
    public AssessmentFragment assessmentFragment;

    public int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_notice);
        ButterKnife.bind(this);
        //主页数据
        List<Fragment> fms = new ArrayList<>();
        // List order must match the title array and the type mapping below: index 0 is patrol, 1
        // news, 2 notice, 3 assessment.
        fms.add(patrolFragment = new PatrolBriefingFragment());
        fms.add(newsFragment = new Newsfragment());
        fms.add(noticeFragment = new NoticeFragment());
        fms.add(assessmentFragment = new AssessmentFragment());
        String[] title = new String[]{"巡查简报", "新闻动态", "通知公告", "考核通报"};
        TitleFragmentPagerAdapter ad = new TitleFragmentPagerAdapter(
                getSupportFragmentManager(), fms, title);
        mViewpager.setAdapter(ad);
        // Tab labels come from the adapter's titles, so they follow the title array order.
        mTab.setupWithViewPager(mViewpager);
        // 按钮点击
        mBack.setOnClickListener(this);
        // Keeps pages up to four away from the current one, which covers all four, so no
        // fragment's page is torn down when switching tabs.
        mViewpager.setOffscreenPageLimit(4);
        //获取类型
        type = getIntent().getIntExtra("type", -1);
        // Types 1 to 4 select index type − 1. Any other value, including the default -1, leaves
        // the pager on its first page.
        if (type == 1) {
            mViewpager.setCurrentItem(0);
            mTab.getTabAt(0).select();
        } else if (type == 2) {
            mViewpager.setCurrentItem(1);
            mTab.getTabAt(1).select();
        } else if (type == 3) {
            mViewpager.setCurrentItem(2);
            mTab.getTabAt(2).select();
        } else if (type == 4) {
            mViewpager.setCurrentItem(3);
            mTab.getTabAt(3).select();
        }
        // Set from the current item, so the title is right even when no type was given.
        mTitle.setText(mTab.getTabAt(mViewpager.getCurrentItem()).getText());
        mTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                // Keeps the title matching the tab and moves the pager to the chosen position.
                mTitle.setText(tab.getText());
                mViewpager.setCurrentItem(pos);
                mTab.getTabAt(pos).select();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches either a request started with code 1001 or a screen that returned 1001, as
        // NoticeDetailActivity's back button does.
        if (requestCode == 1001 || resultCode == 1001) {
            patrolFragment.reloadFirstPage();
            noticeFragment.reloadFirstPage();
            newsFragment.reloadFirstPage();
        }
    }
}
