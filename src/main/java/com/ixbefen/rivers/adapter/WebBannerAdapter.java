/*
 * Feeds a RecyclerView-based banner. onCreateViewHolder inflates one picture-and-title row per
 * holder. onBindViewHolder loads the picture address through Glide into the holder's image, sets
 * the title and installs a click listener that forwards the bound position to the listener from
 * setOnItemClickListener. The pictures list comes from the constructor by reference, and a null
 * list counts as zero pages.
 */
package com.ixbefen.rivers.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lyc.rivers.R;
import com.ixbefen.base.view.banner.BannerLayout;
import com.ixbefen.rivers.model.PicBean;

import java.util.ArrayList;

/**
 * Home banner pages, each a picture with its title (layout item_home_image_title). A tap is handed
 * to the BannerLayout listener by position.
 */
public class WebBannerAdapter extends RecyclerView.Adapter<WebBannerAdapter.BannerViewHolder> {

    private Activity activity;
    private ArrayList<PicBean> pictures;
    /**
     * May stay null; taps are then ignored by the check in the click handler.
     */
    private BannerLayout.OnItemClickListener onItemClickListener;

    public WebBannerAdapter(Activity activity, ArrayList<PicBean> pictures) {
        this.activity = activity;
        this.pictures = pictures;
    }

    public void setOnItemClickListener(BannerLayout.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        View view = activity.getLayoutInflater().inflate(R.layout.item_home_image_title, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // Copied into a final local so the anonymous listener can capture it. The listener is
        // replaced on every bind, so a recycled holder always reports the position it was last
        // bound to.
        final int pos = position;
        PicBean picture = pictures.get(position);
        // Glide ties the load to the activity's lifecycle and cancels any earlier request on the
        // same ImageView, so a recycled holder ends up with the new picture, not the old one.
        Glide.with(activity).load(picture.getPicAddress()).into(holder.image);
        holder.title.setText(picture.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 instead of failing, so the banner can be attached before data
        // exists.
        return pictures == null ? 0 : pictures.size();
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;

        /**
         * The views are looked up once per holder, so binding never searches the view tree again.
         */
        public BannerViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.image);
            title = view.findViewById(R.id.loop_text);
        }
    }
}
