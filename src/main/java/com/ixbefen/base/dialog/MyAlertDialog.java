/*
 * A DialogBuilder preset with a default title and cancel and OK buttons whose null callbacks just
 * close the dialog. It also inflates a list layout and has ButterKnife bind that layout's ListView
 * into mListView.
 */
package com.ixbefen.base.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;

public class MyAlertDialog extends DialogBuilder {
    public View contentView;
    @BindView(R.id.dialog_custom_panel_list)
    public ListView mListView;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;


    @SuppressLint("InflateParams")
    public MyAlertDialog(Activity activity) {
        super(activity);
        setTitleResource(R.string.sdk_label_dialog_title);
        setNegativeButton(R.string.sdk_label_cancel, null);
        setPositiveButton(R.string.sdk_label_ok, null);
        // The layout is inflated without a parent and is not put into the dialog here. Only the
        // bind call links mListView to it.
        contentView =  activity.getLayoutInflater().inflate(R.layout.dialog_list_layout, null);
        ButterKnife.bind(this, contentView);
    }
}
