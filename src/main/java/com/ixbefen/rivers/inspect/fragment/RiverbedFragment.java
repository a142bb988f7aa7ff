/*
 * Inflates the river-bed layout, binds its ListView through ButterKnife and gives it the layout's
 * empty view; no adapter is ever set, so only the empty view shows.
 */
package com.ixbefen.rivers.inspect.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseFragment;

/**
 * River bed cross-sections tab of RelationActivity. No request for cross-section data exists, so
 * the list stays empty and shows its empty text.
 */
public class RiverbedFragment extends BaseFragment {

    @BindView(R.id.activity_station_list)
    public ListView mListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_riverbed, null);
        // Binding must run before mListView is used on the next line, because the field stays null
        // until then.
        ButterKnife.bind(this, view);
        mListView.setEmptyView(view.findViewById(R.id.emptyShow));
        return view;
    }
}
