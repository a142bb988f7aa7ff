/*
 * Backs the photo grid of a feedback screen with a list of ProblemPicture entries whose last entry
 * is the add-photo tile. New pictures are inserted before that tile. Each cell loads its image by
 * path through ImageUtils with a placeholder. Taps and long presses are passed to the hosting
 * FeedBackActivity to add, view or delete pictures. The activity given to the constructor must be
 * a FeedBackActivity, or the click handlers fail on the cast.
 */
package com.ixbefen.rivers.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.base.view.MLImageView;
import com.ixbefen.rivers.activity.FeedBackActivity;
import com.ixbefen.rivers.myriver.model.ProblemPicture;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageUtils;

public class FeedBackGridViewAdapter extends BaseAdapter {

    public Activity mActivity;
    /**
     * 最后一张，显示加号图片，点击添加照片
     */
    public List<ProblemPicture> mPictures;

    public FeedBackGridViewAdapter(Activity activity) {
        this.mActivity = activity;
        this.mPictures = new ArrayList<>();

    }

    public void addPicture(ProblemPicture problemPicture) {
        // Inserting at size()-1 keeps the add tile last. For example, with [p1, add] a new picture
        // lands at index 1, giving [p1, new, add]. On an empty list the index is -1 and add throws
        // IndexOutOfBoundsException, so the tile must already be in the list.
        mPictures.add(mPictures.size() - 1, problemPicture);
    }

    public void removePicture(ProblemPicture problemPicture) {

        for (int i = 0; i < mPictures.size(); i++) {
            // Entries are compared by path, but the removal itself goes through
            // List.remove(Object) with the passed object.
            if (problemPicture.getPath().equals(mPictures.get(i).getPath())) {
                mPictures.remove(problemPicture);
            }
        }
    }

    public List<ProblemPicture> getPictures() {
        return mPictures;
    }

    @Override
    public int getCount() {
        return mPictures.size();
    }

    @Override
    public Object getItem(int position) {
        return mPictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = mActivity.getLayoutInflater().inflate(R.layout.item_problem_gridview, null);
        }

        final ViewHolder holder = getViewHolder(convertView);

        final ProblemPicture problemPicture = mPictures.get(position);

        // The last cell gets the add icon as its load placeholder, and every other cell gets the
        // default image.
        if (position == mPictures.size() - 1) {
            holder.mItemGridViewIv.setTag(problemPicture.getPath());
            ImageUtils.loadImage(problemPicture.getPath(),
                    ImageUtils.createImageListener(problemPicture.getPath(), holder.mItemGridViewIv, mActivity.getResources().getDrawable(R.mipmap.icon_add_picture)));
        } else {

            holder.mItemGridViewIv.setTag(problemPicture.getPath());
            ImageUtils.loadImage(problemPicture.getPath(),
                    ImageUtils.createImageListener(problemPicture.getPath(), holder.mItemGridViewIv, mActivity.getResources().getDrawable(R.mipmap.ic_default_img)));
        }

        holder.mItemGridViewIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A path of "1" marks the add tile, and tapping it asks the activity to add a
                // picture. A tap on any other cell opens the viewer at this position.
                if (problemPicture.getPath().equals("1")) {
                    ((FeedBackActivity) mActivity).onAddPictureClick();
                } else {
                    ((FeedBackActivity) mActivity).viewPictures(position);
                }
            }
        });

        holder.mItemGridViewIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // A long press asks for delete confirmation only on real pictures and never on the
                // add tile.
                if (!problemPicture.getPath().equals("1")) {
                    ((FeedBackActivity) mActivity).confirmDeletePicture(problemPicture);
                }
                // The long press is consumed only for pictures; on the add tile it stays unconsumed.
                return !problemPicture.getPath().equals("1");
            }
        });
        return convertView;
    }

    /**
     * 获取ViewHolder
     */
    public final ViewHolder getViewHolder(View view) {
        // Reuses the holder kept in the view's tag, so binding runs only once per inflated view.
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    public static class ViewHolder {
        @BindView(R.id.item_gridView_iv)
        public MLImageView mItemGridViewIv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setPictures(ArrayList<ProblemPicture> pictures) {
        this.mPictures = pictures;
    }
}
