/*
 * Shows a tappable list of text items under a default title. The constructor inflates the list
 * layout and binds mListView. setItems then fills that list and places the layout in the dialog's
 * content panel, so it must run before show() for the list to appear. A tap passes the item to the
 * caller and closes the dialog.
 */
package com.ixbefen.base.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.base.view.ListViewHelper;

public class MyChoiceDialog extends DialogBuilder {
    public View contentView;
    @BindView(R.id.dialog_custom_panel_list)
    public ListView mListView;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;


    @SuppressLint("InflateParams")
    public MyChoiceDialog(Activity activity) {
        super(activity);
        setTitleResource(R.string.sdk_label_dialog_title);
        contentView =  activity.getLayoutInflater().inflate(R.layout.dialog_list_layout, null);
        ButterKnife.bind(this, contentView);
    }

    public MyChoiceDialog setItems(final CharSequence[] items,
                                     final AdapterView.OnItemClickListener listener) {
        // Each item uses the platform's one-line list item layout.
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(context,
                android.R.layout.simple_list_item_1, items);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The caller's listener runs first and then the dialog closes, so any item
                        // tap ends the dialog. A null listener is accepted here but raises a
                        // NullPointerException on the first tap.
                        listener.onItemClick(parent, view, position, id);
                        dismiss();
                    }
                });
        // setItems therefore belongs once per dialog. A second call would add contentView again,
        // and addView throws for a view that already has a parent.
        setContent(contentView);
        ListViewHelper.setUp(mListView);
        return this;
    }
}
