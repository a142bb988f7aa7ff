/*
 * A bottom navigation bar. Tabs are registered with addTab and turned into equal-width
 * text-and-icon views by buildTabs. They are selected by touch or by the default index, which
 * recolours every tab and shows the chosen tab's fragment in a container. Tab names tie it
 * together: they key the icon and fragment maps and are read back from each tab's text on
 * selection. frameLayoutId and the default index must be set before buildTabs, and the context
 * must be an AppCompatActivity for the fragment transactions.
 */
package com.ixbefen.base.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * App导航栏View
 */
public class NavFootView extends LinearLayout {

    public Map<String, Integer> normalIconIds = new HashMap<>();
    public Map<String, Integer> selectedIconIds = new HashMap<>();
    public List<String> TabNames = new ArrayList<>();
    public Map<String, Fragment> fragments = new HashMap<>();
    public Context context;
    public int frameLayoutId;
    public int viewWidth;
    public int viewHeight;
    /**
     * -1 means no tab is selected when the tabs are built.
     */
    public int defaultIndex = -1;
    public Fragment currentFragment = null;   //当前显示的Fragment

    public NavFootView(Context context) {
        super(context);
        this.context = context;
    }

    public NavFootView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public NavFootView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Returns this so calls can be chained; a repeated name adds another list entry but replaces
     * the earlier icons and fragment.
     */
    public NavFootView addTab(String tabName, int normalIcon, int selectIcon, Fragment fragment) {
        TabNames.add(tabName);
        normalIconIds.put(tabName, normalIcon);
        selectedIconIds.put(tabName, selectIcon);
        fragments.put(tabName, fragment);
        return NavFootView.this;
    }

    public void buildTabs() {
        for (String name : TabNames) {
            int normalIconId = normalIconIds.get(name);
            TextView tabView = createTabView(name, normalIconId);
            this.addView(tabView);
        }
        if (defaultIndex != -1) {
            selectTab(defaultIndex);
        }
    }

    public final TextView createTabView(String name, int normalIconId) {
        TextView tabView = new TextView(context);
        tabView.setText(name);
        tabView.setGravity(Gravity.CENTER);
        tabView.setPadding(0, 13, 0, 10);
        // A width weight of 1 lets the tabs split the bar evenly.
        LayoutParams params = new LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        tabView.setLayoutParams(params);
        tabView.setTextColor(Color.BLACK);
        Drawable normalIcon = getResources().getDrawable(normalIconId);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first.
        normalIcon.setBounds(0, 0, normalIcon.getMinimumWidth(), normalIcon.getMinimumHeight());
        tabView.setCompoundDrawables(null, normalIcon, null, null);
        return tabView;
    }

    public void selectTab(int index) {
        int count = NavFootView.this.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView tab = (TextView) NavFootView.this.getChildAt(i);
            // The displayed text, trimmed, is the key into the icon and fragment maps.
            String tabName = tab.getText().toString().trim();
            if (index == i) {
                // 被选中的选项
                tab.setTextColor(Color.parseColor("#13b7f6"));
                setTabIcon(tab, selectedIconIds.get(tabName));
                // 显示对应的Fragment
                switchFragment(tabName);
            } else {
                // 默认选项
                tab.setTextColor(Color.parseColor("#a1abb2"));
                setTabIcon(tab, normalIconIds.get(tabName));
            }
        }
    }

    public final void setTabIcon(TextView tabView, int iconId) {
        Drawable icon = getResources().getDrawable(iconId);
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        tabView.setCompoundDrawables(null, icon, null, null);
    }

    /**
     * Hides the fragment shown before, then either adds the target to frameLayoutId on first use
     * or shows it again. Earlier fragments are therefore kept rather than recreated.
     * currentFragment is updated before commit, which only schedules the transaction.
     */
    public final void switchFragment(String tabName) {
        Fragment fragment = fragments.get(tabName);
        FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) { // 如果未被添加，则添加fragment
            if (currentFragment != null) {
                ft.hide(currentFragment).add(frameLayoutId, fragment);
            } else {
                ft.add(frameLayoutId, fragment);
            }
        } else {
            if (currentFragment != null) {
                ft.hide(currentFragment).show(fragment);
            } else {
                ft.show(fragment);
            }
        }
        currentFragment = fragment;
        ft.commit();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is kept for onTouchEvent, which maps a touch x to a tab slot.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: a width of 1080 and 4 tabs give 270-pixel slots, so x = 600 selects tab 2.
        // Every touch event, not only the press, goes through selectTab.
        int index = (int) (event.getX() / (viewWidth / TabNames.size()));
        selectTab(index);
        return super.onTouchEvent(event);
    }

    public void setDefaultIndex(int defaultIndex) {
        this.defaultIndex = defaultIndex;
    }

    public void setFrameLayoutId(int frameLayoutId) {
        this.frameLayoutId = frameLayoutId;
    }
}
