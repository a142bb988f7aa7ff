/*
 * Feeds a banner carousel with PicBean items. Each page is inflated from item_home_image_title,
 * and its image and title are bound from the item.
 */
package com.ixbefen.rivers.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lyc.rivers.R;
import com.ixbefen.rivers.model.PicBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class MyBannerAdapter extends BannerAdapter<PicBean, MyBannerAdapter.BannerViewHolder> {


    public MyBannerAdapter(List<PicBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, PicBean data, int position, int size) {

        // Glide loads the picture address into the image view with corners rounded at radius 30.
        // The request is scoped to the page's view.
        Glide.with(holder.itemView)
                .load(data.getPicAddress())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .into(holder.image);

        // The title text comes straight from the PicBean, with no fallback for a missing title.
        holder.title.setText(data.getTitle());

    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(BannerUtils.getView(parent, R.layout.item_home_image_title));
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title;

        /**
         * Looks up both child views once when the holder is created, so onBindView can reuse them
         * for each page it binds.
         */
        public BannerViewHolder(@NonNull View view) {
            super(view);

            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.loop_text);

        }

    }
}
