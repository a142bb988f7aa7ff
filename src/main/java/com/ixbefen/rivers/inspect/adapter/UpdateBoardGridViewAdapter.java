/*
 * Feeds a picture grid in which each ProblemPicture becomes a tile with a thumbnail and a delete
 * button. An entry whose path is the string "1" is drawn as the add-picture tile, with no delete
 * button. Clicks on tiles and delete buttons go to the hosting activity, cast by sourceType: 2
 * selects UpdateBoardMessageActivity, 3 selects UpdateTemporaryMessageActivity and any other value
 * selects AddBoardMessageActivity. No method here notifies observers, so callers must call
 * notifyDataSetChanged after changing the list.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.base.view.MLImageView;
import com.ixbefen.rivers.inspect.activity.AddBoardMessageActivity;
import com.ixbefen.rivers.inspect.activity.UpdateBoardMessageActivity;
import com.ixbefen.rivers.myriver.model.ProblemPicture;
import com.ixbefen.rivers.temporary.activity.UpdateTemporaryMessageActivity;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageUtils;

public class UpdateBoardGridViewAdapter extends BaseAdapter {

    public Activity activity;
    public int sourceType;
    /**
     * Live list backing the grid. setPictures swaps in the caller's list, and getPictures hands
     * out this same reference.
     */
    public List<ProblemPicture> pictures;
    public Drawable defaultDrawable;

    public UpdateBoardGridViewAdapter(Activity activity, int sourceType) {
        this.activity = activity;
        this.sourceType = sourceType;
        this.pictures = new ArrayList<>();
        // Loaded once here and reused as the placeholder for every tile that is not the add tile.
        defaultDrawable = activity.getResources().getDrawable(R.mipmap.ic_default_img);
    }

    /**
     * Inserts before the current last entry, so whatever tile is last stays at the end: with [a,
     * add], adding b gives [a, b, add]. The list must already hold one entry; on an empty list the
     * index is -1 and add throws IndexOutOfBoundsException.
     */
    public void addPicture(ProblemPicture picture) {
        pictures.add(pictures.size() - 1, picture);
    }

    public void removePicture(ProblemPicture picture) {
        for (int i = 0 ; i < pictures.size() ; i ++) {
            if (picture.getPath().equals(pictures.get(i).getPath())) {
                pictures.remove(picture);
            }
        }
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public Object getItem(int i) {
        return pictures.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.item_problem_gridview,null);
        }
        // The holder is cached in the row's tag, so recycled rows reuse it without binding again.
        viewHolder = getViewHolder(view);
        ProblemPicture picture = pictures.get(i);
        if (picture.getPath().equals("1")) {
            viewHolder.mDelete.setVisibility(View.GONE);
            viewHolder.mItemGridViewIv.setTag(picture.getPath());
            ImageUtils.loadImage(picture.getPath(), ImageUtils.createImageListener(picture.getPath(),
                    viewHolder.mItemGridViewIv, activity.getResources().getDrawable(R.mipmap.icon_add_picture)));
        } else {
            viewHolder.mDelete.setVisibility(View.VISIBLE);
            viewHolder.mItemGridViewIv.setTag(picture.getPath());
            ImageUtils.loadImage(picture.getPath(), ImageUtils.createImageListener(picture.getPath(),
                    viewHolder.mItemGridViewIv, defaultDrawable));
        }
        // Listeners are replaced on every call so that a recycled row acts on its current picture
        // and position, not the ones it showed before.
        viewHolder.mItemGridViewIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (picture.getPath().equals("1")) {
                    // The cast must match the hosting activity; if sourceType disagrees with it,
                    // the click throws ClassCastException.
                    if (sourceType == 2) {
                        ((UpdateBoardMessageActivity) activity).onAddPhotoClick();
                    } else if (sourceType == 3) {
                        ((UpdateTemporaryMessageActivity) activity).onAddPictureClick();
                    } else {
                        ((AddBoardMessageActivity) activity).requestPhotoPermission();
                    }
                } else {
                    if (sourceType == 2) {
                        ((UpdateBoardMessageActivity) activity).previewPictures(i);
                    } else if (sourceType == 3) {
                        ((UpdateTemporaryMessageActivity) activity).previewPictures(i);
                    } else {
                        ((AddBoardMessageActivity) activity).viewPictures(i - 1);
                    }
                }
            }
        });
        viewHolder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sourceType == 2) {
                    ((UpdateBoardMessageActivity) activity).deletePhoto(picture);
                } else if (sourceType == 3) {
                    ((UpdateTemporaryMessageActivity) activity).deletePicture(picture);
                } else {
                    ((AddBoardMessageActivity) activity).confirmDeletePicture(picture);
                }
            }
        });
        return view;
    }

    /**
     * Returns the holder stored in the view's tag, creating and storing one on first use. The tag
     * must be null or a ViewHolder, or the cast throws.
     */
    public final UpdateBoardGridViewAdapter.ViewHolder getViewHolder(View view) {
        UpdateBoardGridViewAdapter.ViewHolder viewHolder = (UpdateBoardGridViewAdapter.ViewHolder) view.getTag();
        if (viewHolder == null) {
            viewHolder = new UpdateBoardGridViewAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        }
        return viewHolder;
    }

    /**
     * Stores the caller's list itself, so later addPicture calls change that list too.
     */
    public void setPictures(ArrayList<ProblemPicture> pictures) {
        this.pictures = pictures;
    }

    public List<ProblemPicture> getPictures() {
        return this.pictures;
    }

    public static class ViewHolder {
        @BindView(R.id.item_gridView_iv)
        public MLImageView mItemGridViewIv;
        @BindView(R.id.item_delete)
        public TextView mDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
