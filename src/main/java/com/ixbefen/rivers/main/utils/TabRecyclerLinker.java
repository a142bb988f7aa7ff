/*
 * Couples a TabLayout and a RecyclerView in both directions. attach installs a new vertical
 * LinearLayoutManager and the adapter, then builds one tab per group in list order. It then adds a
 * tab listener that scrolls the list and a scroll listener that selects tabs. Tab position is used
 * directly as adapter position and the other way round, so adapter item i must be the row of
 * groups.get(i). Two flags shared by both listeners keep each direction from setting off the
 * other.
 */
package com.ixbefen.rivers.main.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixbefen.rivers.main.model.BaseHomeAppApplication;

import java.util.List;

/**
 * Links a tab bar to a list of application groups: one tab per group, selecting a tab scrolls its
 * group to the top, and scrolling the list selects the tab of the first visible group.
 */
public class TabRecyclerLinker {

    private final Context context;

    /**
     * Set just before a scroll that a tab caused; the next onScrolled consumes and clears it, so
     * that scroll does not go on to select a tab.
     */
    private boolean scrollingFromTab;

    /**
     * True only while tab.select() runs inside onScrolled, so onTabSelected ignores the selection
     * that the scroll made instead of scrolling the list again.
     */
    private boolean selectingFromScroll;

    public TabRecyclerLinker(Context context) {
        this.context = context;
    }

    public void attach(final RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, final TabLayout tabLayout, List<BaseHomeAppApplication> groups) {
        // The manager is created here and captured by both listeners, which read positions from
        // it.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Existing tabs are cleared first, so tab i always corresponds to groups.get(i) even when
        // the bar already held tabs.
        tabLayout.removeAllTabs();
        for (BaseHomeAppApplication group : groups) {
            tabLayout.addTab(tabLayout.newTab().setText(group.getName()));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // This selection came from the scroll listener, and the list is already where it
                // should be.
                if (selectingFromScroll) {
                    return;
                }
                scrollingFromTab = true;
                // An offset of 0 places the group's first row at the very top of the list.
                layoutManager.scrollToPositionWithOffset(tab.getPosition(), 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the tab that is already selected scrolls its group back to the top.
                layoutManager.scrollToPositionWithOffset(tab.getPosition(), 0);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (scrollingFromTab) {
                    scrollingFromTab = false;
                    return;
                }
                // On an empty list this returns NO_POSITION (-1), and getTabAt(-1) then returns
                // null, so no tab changes.
                int first = layoutManager.findFirstVisibleItemPosition();
                // For example, if rows 3 and 4 are on screen, first is 3 and tab 3 is selected.
                TabLayout.Tab tab = tabLayout.getTabAt(first);
                if (tab != null && !tab.isSelected()) {
                    selectingFromScroll = true;
                    tab.select();
                    selectingFromScroll = false;
                }
            }
        });
    }
}
