/*
 * Backs a read-only photo grid. Each cell loads a Photo through ImageUtils, using the thumbnail
 * path when it is non-empty and the full file path otherwise, with one shared default drawable as
 * the placeholder. Tapping a cell opens ViewPicturesActivity on the whole list at that cell's
 * index. setPhotos only swaps the list reference, so a caller must refresh the grid afterwards, as
 * PatrolHistoryAdapter does with notifyDataSetChanged.
 */
package com.ixbefen.rivers.patrol.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageLoader;
import com.lyc.rivers.R;
import com.ixbefen.base.view.MLImageView;
import com.ixbefen.rivers.activity.ViewPicturesActivity;
import com.ixbefen.rivers.inspect.model.Photo;

import app.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.image.ImageUtils;

public class PhotoDetailAdapter extends BaseAdapter {

    private Context context;

    private List<Photo> photos;

    private Drawable defaultDrawable;

    public PhotoDetailAdapter(Context context) {
        this.context = context;
        photos = new ArrayList<>();
        // Loaded once here and shared by every cell, not loaded again in each getView call.
        defaultDrawable = context.getResources().getDrawable(R.mipmap.ic_default_img);
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    private ViewHolder getViewHolder(View convertView) {
        // A recycled cell view carries its ViewHolder in its tag, so ButterKnife binding runs only
        // when a view is first inflated.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        if(holder == null) {
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        return holder;
    }

    public void setPhotos(ArrayList<Photo> photos) {
        this.photos = photos;
    }

    public static class ViewHolder{
        @BindView(R.id.item_gridView_iv)
        MLImageView mItemGridViewIv;

        /**
         * Keeps the Volley ImageContainer returned by the latest load for this cell.
         */
        public ImageLoader.ImageContainer imageContainer;
        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        if(convertView == null){
            view = LayoutInflater.from(context).inflate(R.layout.item_problem_gridview, null);
        }else{
            view = convertView;
        }

        ViewHolder holder = getViewHolder(view);
        final Photo photo = photos.get(position);

        // Prefer the thumbnail when one is available
        if (!StringUtils.isEmpty(photo.getSmallFilePath())) {
            holder.mItemGridViewIv.setTag(photo.getSmallFilePath());
            holder.imageContainer =  ImageUtils.loadImage(photo.getSmallFilePath(),
                    ImageUtils.createImageListener(photo.getSmallFilePath(),
                            holder.mItemGridViewIv,
                            defaultDrawable));
        } else {
            // The chosen path is used for the tag, the load and the listener alike, so all three
            // always refer to the same image.
            holder.mItemGridViewIv.setTag(photo.getFilepath());
            holder.imageContainer =  ImageUtils.loadImage(photo.getFilepath(),
                    ImageUtils.createImageListener(photo.getFilepath(),
                            holder.mItemGridViewIv,
                            defaultDrawable));
        }

        holder.mItemGridViewIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, ViewPicturesActivity.class);
                // The Serializable cast holds because photos is always an ArrayList: the
                // constructor creates one and setPhotos accepts only that type. The viewer gets
                // the list under "listobj" and the tapped index under "position".
                i.putExtra("listobj", (Serializable) photos);
                i.putExtra("position", position);
                context.startActivity(i);
            }

        });
        return view;

    }
}
