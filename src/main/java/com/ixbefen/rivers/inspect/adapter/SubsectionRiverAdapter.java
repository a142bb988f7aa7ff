/*
 * Lists river managers as expandable rows with name, position, area, phone and office numbers,
 * river section start, end and length, and a child block that holds a nested contact list. Tapping
 * a number shows a confirmation dialog, and confirming opens the dialer with that number. Tapping
 * the header flips the manager's isShow flag and redraws the list, so the expanded state lives on
 * the model, not the view. Dialogs and the dialer start from MyApp's current activity, while
 * inflation uses the adapter's own activity.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbefen.base.dialog.DialogBuilder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.base.view.ListViewForScrollView;
import com.ixbefen.rivers.MyApp;
import com.ixbefen.rivers.model.RiverManager;

import app.util.Logger;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SubsectionRiverAdapter extends BaseAdapter {

    public Activity activity;
    public List<RiverManager> managers;

    public SubsectionRiverAdapter(Activity activity) {
        this.activity = activity;
        managers = new ArrayList<>();
    }

    /**
     * Reuses the holder stored in the view tag; only a view with no tag gets a new holder bound
     * and stored.
     */
    public final ViewHolder getViewHolder(View view) {
        com.ixbefen.rivers.inspect.adapter.SubsectionRiverAdapter.ViewHolder holder = (com.ixbefen.rivers.inspect.adapter.SubsectionRiverAdapter.ViewHolder) view.getTag();
        if (holder == null) {
            holder = new com.ixbefen.rivers.inspect.adapter.SubsectionRiverAdapter.ViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    /**
     * Swaps the list by reference without notifying, so the caller must call notifyDataSetChanged
     * to redraw.
     */
    public void setManagers(ArrayList<RiverManager> managers) {
        this.managers = managers;
    }

    @Override
    public int getCount() {
        return managers.size();
    }

    @Override
    public Object getItem(int i) {
        return managers.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A row is inflated only when no recycled view is supplied.
        if (view == null)
            view = activity.getLayoutInflater().inflate(R.layout.item_subsection_group, null);
        com.ixbefen.rivers.inspect.adapter.SubsectionRiverAdapter.ViewHolder holder = getViewHolder(view);
        final RiverManager manager = managers.get(i);
        holder.mName.setText(manager.getName());
        holder.mPosition.setText(manager.getPosition());
        holder.mAreaName.setText(manager.getAreaName());
        // A blank phone hides the view. Both branches set visibility because a recycled row may
        // keep an earlier manager's setting.
        if (!StringUtils.isEmpty(manager.getPhone())) {
            holder.mPhoneNumber.setVisibility(View.VISIBLE);
            holder.mPhoneNumber.setText(manager.getPhone());
        } else {
            holder.mPhoneNumber.setVisibility(View.GONE);
        }
        // The listener reads manager.getPhone() at tap time from the manager captured for this
        // row.
        holder.mPhoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is built on the current activity, with its title and button labels
                // taken from resources. Its message is a fixed call prompt followed by the number.
                new DialogBuilder(MyApp.getCurrentApplication().getCurrentActivity()).builder()
                        .setTitle(MyApp.getCurrentApplication().getCurrentActivity().getString(R.string.are_you_sure))
                        .setMessage("拨打电话 " + manager.getPhone())
                        .setPositiveButton(MyApp.getCurrentApplication().getCurrentActivity().getString(R.string.sdk_label_ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // ACTION_DIAL only opens the dialer with the number filled in; the
                                // user still has to press call.
                                Uri uri = Uri.parse("tel:" + manager.getPhone());
                                Intent it = new Intent(Intent.ACTION_DIAL, uri);
                                MyApp.getCurrentApplication().getCurrentActivity().startActivity(it);
                            }
                        })
                        .setNegativeButton(MyApp.getCurrentApplication().getCurrentActivity().getString(R.string.sdk_label_cancel), new View.OnClickListener() {
                            // The cancel listener is empty, so cancel starts nothing.
                            @Override
                            public void onClick(View view) {
                            }
                        })
                        .show();
            }
        });
        // Same show-or-hide rule as the phone number, applied to the office number.
        if (!StringUtils.isEmpty(manager.getOfficeTel())) {
            holder.mOfficeNumber.setVisibility(View.VISIBLE);
            holder.mOfficeNumber.setText(manager.getOfficeTel());
        } else {
            holder.mOfficeNumber.setVisibility(View.GONE);
        }
        // Same confirmation flow as the phone number, but it dials the office number.
        holder.mOfficeNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DialogBuilder(MyApp.getCurrentApplication().getCurrentActivity()).builder()
                        .setTitle(MyApp.getCurrentApplication().getCurrentActivity().getString(R.string.are_you_sure))
                        .setMessage("拨打电话 " + manager.getOfficeTel())
                        .setPositiveButton(MyApp.getCurrentApplication().getCurrentActivity().getString(R.string.sdk_label_ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Uri uri = Uri.parse("tel:" + manager.getOfficeTel());
                                Intent it = new Intent(Intent.ACTION_DIAL, uri);
                                MyApp.getCurrentApplication().getCurrentActivity().startActivity(it);
                            }
                        })
                        .setNegativeButton(MyApp.getCurrentApplication().getCurrentActivity().getString(R.string.sdk_label_cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        })
                        .show();
            }
        });

        holder.mRiverStart.setText(manager.getStart());
        holder.mRiverEnd.setText(manager.getEnd());
        // A non-empty length gets a kilometre suffix, so "3.2" shows as "3.2公里". An empty length
        // clears the text, so a recycled row shows no stale value.
        if (!StringUtils.isEmpty(manager.getSectionLen())) {
            holder.mRiverLength.setText(manager.getSectionLen() + "公里");
        } else {
            holder.mRiverLength.setText("");
        }

        // Expansion follows the model's isShow flag, so the open or closed state survives
        // scrolling and view recycling.
        if (manager.isShow) {
            holder.mChildItem.setVisibility(View.VISIBLE);
        } else {
            holder.mChildItem.setVisibility(View.GONE);
        }
        holder.mFoodLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flipping the flag and calling notifyDataSetChanged makes getView run again,
                // which applies the new child visibility.
                manager.isShow = !manager.isShow;
                notifyDataSetChanged();
            }
        });
        // Each bind builds a new contact adapter for this manager and keeps it on the holder, so a
        // recycled row never shows the previous manager's contacts.
        holder.liaisonAdapter = new RiverManagerAdapter(activity, manager.getRiverManagerContactList());
        holder.mLiaisonList.setAdapter(holder.liaisonAdapter);
        Logger.debug("devuser", "getRiverManagerContactList.size:" + manager.getRiverManagerContactList().size());
        return view;
    }

    /**
     * Holds the eleven bound row views plus the nested contact adapter.
     */
    public static class ViewHolder {
        @BindView(R.id.name)
        public TextView mName;
        @BindView(R.id.position)
        public TextView mPosition;
        @BindView(R.id.food_lin)
        public LinearLayout mFoodLin;
        @BindView(R.id.office_number)
        public TextView mOfficeNumber;
        @BindView(R.id.phone_number)
        public TextView mPhoneNumber;
        @BindView(R.id.river_start)
        public TextView mRiverStart;
        @BindView(R.id.river_end)
        public TextView mRiverEnd;
        @BindView(R.id.river_length)
        public TextView mRiverLength;
        @BindView(R.id.liaison_list)
        public ListViewForScrollView mLiaisonList;
        @BindView(R.id.child_item)
        public LinearLayout mChildItem;
        @BindView(R.id.area_name)
        public TextView mAreaName;

        /**
         * Not bound from the layout; getView sets it on every bind.
         */
        public RiverManagerAdapter liaisonAdapter;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
