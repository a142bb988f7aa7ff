/*
 * Shows board photos as grid cells and opens a full picture viewer on tap. getView reuses a cell
 * and its tagged holder. When the small file path is non-empty, it starts the image load through
 * ImageUtils with a shared default drawable and keeps the returned ImageContainer on the holder. A
 * tap rebuilds the whole photo list as Photo objects, each carrying its full file path and its
 * index as event id, then starts ViewPicturesActivity at the tapped position.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageLoader;
import com.lyc.rivers.R;
import com.ixbefen.base.view.MLImageView;
import com.ixbefen.rivers.activity.ViewPicturesActivity;
import com.ixbefen.rivers.inspect.model.BoardPhoto;
import com.ixbefen.rivers.inspect.model.Photo;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageUtils;

public class BoardDialogGridAdapter extends BaseAdapter
{
    public Drawable defaultDrawable;
    
    public Activity activity;
    
    public List<BoardPhoto> photos;

    public BoardDialogGridAdapter(Activity activity)
    {
        this.activity = activity;
        photos = new ArrayList<>();
        // Fetched once here and passed to the image listener of every cell in getView.
        defaultDrawable = activity.getResources().getDrawable(R.mipmap.ic_default_img);
    }
    
    @Override
    public int getCount()
    {
        return photos.size();
    }
    
    @Override
    public Object getItem(int i)
    {
        return photos.get(i);
    }
    
    @Override
    public long getItemId(int i)
    {
        return 0;
    }
    
    public final ViewHolder getViewHolder(View v)
    {
        // The holder is cached on the cell's tag, so a reused cell skips the ButterKnife lookup.
        ViewHolder viewHolder = (ViewHolder) v.getTag();
        if (viewHolder == null)
        {
            viewHolder = new ViewHolder(v);
            v.setTag(viewHolder);
        }
        
        return viewHolder;
    }
    
    public void setPhotos(ArrayList<BoardPhoto> photos)
    {
        this.photos = photos;
    }
    
    @Override
    public View getView(final int position, View v, ViewGroup parent)
    {
        if (v == null)
        {
            v = activity.getLayoutInflater().inflate(R.layout.item_problem_gridview, null);
        }
        ViewHolder viewHolder = getViewHolder(v);
        
        BoardPhoto photo = photos.get(position);
        // A photo with no small file path starts no image load for its cell.
        if (!StringUtils.isEmpty(photo.getSmallFilePath()))
        {
            // The image view's tag is set to the path being loaded; the same path goes to
            // createImageListener together with the view and the default drawable.
            viewHolder.mItemGridViewIv.setTag(photo.getSmallFilePath());
            viewHolder.imageContainer = ImageUtils
                .loadImage(photo.getSmallFilePath(),
                    ImageUtils.createImageListener(photo.getSmallFilePath(), viewHolder.mItemGridViewIv,
                        defaultDrawable));
        }
        
        viewHolder.mItemGridViewIv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The viewer gets every photo, not just the tapped one; for three photos it gets
                // Photo objects with event ids 0, 1 and 2, and opens at the tapped index.
                ArrayList<Photo> listobj = new ArrayList<>();
                for(int i=0;i<photos.size();i++){
                    Photo obj = new Photo();
                    obj.setFilepath(photos.get(i).getFilepath());
                    obj.setEventId(i);
                    listobj.add(obj);
                }
                Intent intent = new Intent(activity, ViewPicturesActivity.class);
                intent.putExtra("listobj", listobj);
                // position is the final parameter captured by this listener, so it is the index
                // this cell was last bound for.
                intent.putExtra("position", position);
                activity.startActivity(intent);
            }
        });
        
        return v;
    }
    
    public static class ViewHolder
    {
        @BindView(R.id.item_gridView_iv)
        public MLImageView mItemGridViewIv;
        
        /**
         * Handle returned by ImageUtils.loadImage; it is overwritten on each bind where the photo
         * has a non-empty small path.
         */
        public ImageLoader.ImageContainer imageContainer;
        
        public ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
