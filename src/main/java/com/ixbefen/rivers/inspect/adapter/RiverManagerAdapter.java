/*
 * Lists liaison contacts with name, position and phone, and lets the user start a phone call from
 * the phone text. getView recycles rows through a tag-cached ViewHolder and hides the phone view
 * when a contact has no number. It also attaches a listener that shows a confirm dialog before
 * opening the dialer. Unlike the other adapters, the list is supplied once in the constructor and
 * has no setter.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixbefen.base.dialog.DialogBuilder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.rivers.MyApp;
import com.ixbefen.rivers.model.LiaisonMan;

import app.util.StringUtils;

import java.util.List;

public class RiverManagerAdapter extends BaseAdapter {
    public Activity activity;
    public List<LiaisonMan> liaisonMen;

    /**
     * The list is stored as passed and must not be null, since getCount reads its size.
     */
    public RiverManagerAdapter(Activity activity,List<LiaisonMan> liaisonMen) {
        this.activity = activity;
        this.liaisonMen = liaisonMen;
    }

    @Override
    public int getCount() {
        return liaisonMen.size();
    }

    @Override
    public Object getItem(int i) {
        return liaisonMen.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if(view == null){
            view = activity.getLayoutInflater().inflate(R.layout.item_river_manger,null);
        }
        ViewHolder viewHolder = getViewHolder(view);
        final LiaisonMan liaisonMan = liaisonMen.get(i);
        viewHolder.mName.setText(liaisonMan.getName());
        viewHolder.mType.setText(liaisonMan.getPosition());
        // Visibility is set in both branches, because a recycled row may have hidden the phone for
        // an earlier contact. For example, an empty phone makes the view GONE, and a later contact
        // with a number makes it visible again.
        if(!StringUtils.isEmpty(liaisonMan.getPhone())){
            viewHolder.mPhone.setVisibility(View.VISIBLE);
            viewHolder.mPhone.setText(liaisonMan.getPhone());
        }else{
            viewHolder.mPhone.setVisibility(View.GONE);
        }
        // Set on every call, even when the phone is hidden; a GONE view receives no taps.
        viewHolder.mPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog and its strings use the application's current activity, not the
                // adapter's activity field. The number is read from the captured contact when the
                // tap happens.
                new DialogBuilder(MyApp.getCurrentApplication().getCurrentActivity())
                        .builder().setTitle(MyApp.getCurrentApplication().getCurrentActivity().getString(R.string.are_you_sure))
                        .setMessage("拨打电话 "+liaisonMan.getPhone()).setPositiveButton(MyApp.getCurrentApplication().getCurrentActivity().getString(R.string.sdk_label_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ACTION_DIAL with a tel: URI opens the dialer prefilled with the number;
                        // the user still has to place the call.
                        Uri uri = Uri.parse("tel:" + liaisonMan.getPhone());
                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                        MyApp.getCurrentApplication().getCurrentActivity().startActivity(intent);
                    }
                }).setNegativeButton(MyApp.getCurrentApplication().getCurrentActivity().getString(R.string.sdk_label_cancel), new View.OnClickListener() {
                    // Cancel takes no action in this listener.
                    @Override
                    public void onClick(View view) {

                    }
                }).show();
            }
        });
        return view;
    }
    public final ViewHolder getViewHolder(View view){
        // The tag must be empty or hold this adapter's ViewHolder for the cast to succeed.
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        if(viewHolder==null){
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        return viewHolder;
    }
    public static class ViewHolder {
        @BindView(R.id.name)
        public TextView mName;
        @BindView(R.id.type)
        public TextView mType;
        @BindView(R.id.phone)
        public TextView mPhone;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
