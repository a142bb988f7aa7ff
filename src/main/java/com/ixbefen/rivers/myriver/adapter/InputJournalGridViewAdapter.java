/*
 * Backs the photo grid of InputJournalActivity and treats the last entry as the add-picture cell,
 * with the real pictures before it. A cell either loads an image from its path or, when the path
 * is empty, shows an in-memory drawable with mPictureShuaxin visible. Taps and long presses call
 * back into the activity, so the activity passed in must be an InputJournalActivity. Only
 * replacePictureAt and removeMatchingPicture refresh the grid themselves.
 */
package com.ixbefen.rivers.myriver.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.base.view.MLImageView;
import com.ixbefen.rivers.inspect.activity.InputJournalActivity;
import com.ixbefen.rivers.myriver.model.ProblemPicture;

import app.util.Logger;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageUtils;

public class InputJournalGridViewAdapter  extends BaseAdapter {
    public List<ProblemPicture> pictures;
    public Activity activity;

    public InputJournalGridViewAdapter(Activity activity) {
        this.activity = activity;
        pictures = new ArrayList<>();
    }

    public void addPicture(ProblemPicture picture) {
        // Inserts before the last entry so the add-picture cell stays at the end. Example: with
        // two pictures plus that cell (size 3), the new picture goes to index 2 and the cell moves
        // to 3. On an empty list the index is -1 and add throws IndexOutOfBoundsException.
        pictures.add(pictures.size() - 1, picture);
    }

    /**
     * Removes by index without refreshing the grid; position must be in 0..size-1.
     */
    public void removePictureAt(int position) {
        pictures.remove(position);
    }


    /**
     * Compares absolute paths and skips entries whose getmPicture is null; the argument's
     * getmPicture must not be null. On a match it removes the first entry equal to the argument,
     * not entry i, and refreshes the grid.
     */
    public void removeMatchingPicture(ProblemPicture picture) {
        for (int i = 0; i < pictures.size(); i++) {
            if (pictures.get(i).getmPicture() != null) {
                if (picture.getmPicture().getAbsolutePath().equals(pictures.get(i).getmPicture().getAbsolutePath())) {
                    Logger.debug("shuiwuju", "111112222220000000000000000000000000000000000");
                    pictures.remove(picture);
                    notifyDataSetChanged();
                }
            }
        }
    }

    public List<ProblemPicture> getPictures() {
        return pictures;
    }

    public void setPictures(ArrayList<ProblemPicture> pictures) {
        this.pictures = pictures;
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public Object getItem(int position) {
        return pictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.item_problem_gridview, null);
        }

        holder = getViewHolder(view);
        final ProblemPicture picture = pictures.get(position);

        if (position == pictures.size() - 1) {
            // The path goes in the image view's own tag, not the row view's, so it does not
            // replace the ViewHolder stored by getViewHolder.
            holder.mItemGridViewIv.setTag(picture.getPath());
            ImageUtils.loadImage(picture.getPath(), ImageUtils.createImageListener(picture.getPath(), holder.mItemGridViewIv, activity.getResources().getDrawable(R.mipmap.icon_add_picture)));
            holder.mPictureShuaxin.setVisibility(View.GONE);
        } else {
            // Every branch sets mPictureShuaxin's visibility because a recycled cell may still
            // carry the previous picture's state.
            if (StringUtils.isEmpty(picture.getPath())) {
                holder.mItemGridViewIv.setImageDrawable(picture.getmDrawable());
                holder.mPictureShuaxin.setVisibility(View.VISIBLE);
            } else {
                holder.mItemGridViewIv.setTag(picture.getPath());
                ImageUtils.loadImage(picture.getPath(), ImageUtils.createImageListener(picture.getPath(), holder.mItemGridViewIv, activity.getResources().getDrawable(R.mipmap.ic_default_img)));
                holder.mPictureShuaxin.setVisibility(View.GONE);
            }

        }

        holder.mItemGridViewIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chosen at tap time. An empty path reuploads, a path equal to "1" reruns the
                // permission check, and any other path opens the viewer at this position.
                if (StringUtils.isEmpty(picture.getPath())) {
                    ((InputJournalActivity) activity).reuploadPicture(position, picture);
                } else {
                    if(picture.getPath().equals("1")){
                        ((InputJournalActivity) activity).retryPermissionCheck();
                    }else {
                        ((InputJournalActivity) activity).openPictureViewer(position);
                    }
                }
            }
        });

        holder.mItemGridViewIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Every entry except one whose path is "1" can be deleted by long press. A press
                // that opens the delete dialog is consumed, so the click handler does not also run.
                if(StringUtils.isEmpty(picture.getPath()) || !picture.getPath().equals("1")) {
                    ((InputJournalActivity) activity).confirmDeletePicture(picture);
                    return true;
                }
                // For the "1" entry the press is not consumed, so releasing it also performs the
                // ordinary click and its permission check.
                return false;
            }
        });

        return view;
    }

    //调用此方法将某一位置的元素设置为 picture
    public void replacePictureAt(int position, ProblemPicture picture) {
        pictures.set(position, picture);
        notifyDataSetChanged();
    }

    //获取 GridView 的 ViewHolder
    public final ViewHolder getViewHolder(View view) {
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
        @BindView(R.id.picture_shuaxin)
        public TextView mPictureShuaxin;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
