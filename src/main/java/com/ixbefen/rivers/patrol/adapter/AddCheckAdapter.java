/*
 * Feeds a grid of ProblemPicture tiles for AddCheckActivity. The last entry is drawn with the
 * add-picture icon as its placeholder, and any entry whose path is "1" acts as the add button in
 * the click handlers; the other entries are chosen pictures. getView loads each tile by path
 * through ImageUtils and sends taps and long presses back to the activity, so the activity must be
 * an AddCheckActivity for the casts to hold. getPictures returns the adapter's own list, so
 * callers read and change the same list the grid draws.
 */
package com.ixbefen.rivers.patrol.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.base.view.MLImageView;
import com.ixbefen.rivers.myriver.model.ProblemPicture;
import com.ixbefen.rivers.patrol.activity.AddCheckActivity;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageUtils;

public class AddCheckAdapter extends BaseAdapter {

    private Activity activity;

    private List<ProblemPicture> pictures;

    public AddCheckAdapter(Activity activity) {
        this.activity = activity;

        pictures = new ArrayList<>();
    }

    // Inserts before the last entry, which is the "add picture" placeholder
    public void addPicture(ProblemPicture problemPicture) {
        // With [a, add] the size is 2, so the new picture goes to index 1 and the list becomes [a,
        // new, add]. The placeholder must already be there: on an empty list the index is -1 and
        // ArrayList.add throws IndexOutOfBoundsException.
        pictures.add(pictures.size() - 1, problemPicture);
    }

    public void removePicture(ProblemPicture problemPicture) {
        for (int i = 0; i < pictures.size(); i++) {
            // Entries are matched by path, but the removal goes through List.remove(Object), which
            // drops the first element that is equal to the argument under its equals method.
            if (problemPicture.getPath().equals(pictures.get(i).getPath())) {
                pictures.remove(problemPicture);
            }

        }
    }

    public List<ProblemPicture> getPictures() {
        return pictures;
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

    private ViewHolder getViewHolder(View convertView) {
        // A recycled row already holds its ViewHolder in its tag, so the view lookups run only
        // once for each inflated row.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        if(holder == null) {
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        return holder;
    }

    public void setPictures(ArrayList<ProblemPicture> pictures) {
        this.pictures = pictures;
    }

    public static class ViewHolder{
        @BindView(R.id.item_gridView_iv)
        MLImageView mItemGridViewIv;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        if(convertView == null){
            view = activity.getLayoutInflater().inflate(R.layout.item_problem_gridview, null);
        }else{
            view = convertView;
        }

        ViewHolder holder = getViewHolder(view);
        final ProblemPicture picture = pictures.get(position);
        // Both branches tag the image view with the path and start the same load. Only the
        // drawable handed to the listener differs: the add icon for the last row and the default
        // image for the rest.
        if (position == pictures.size() - 1) {
            holder.mItemGridViewIv.setTag(picture.getPath());
            ImageUtils.loadImage(picture.getPath(),
                ImageUtils.createImageListener(picture.getPath(),
                    holder.mItemGridViewIv,
                    activity.getResources().getDrawable(R.mipmap.icon_add_picture)));
        } else {
            holder.mItemGridViewIv.setTag(picture.getPath());
            ImageUtils.loadImage(picture.getPath(),
                ImageUtils.createImageListener(picture.getPath(),
                    holder.mItemGridViewIv,
                    activity.getResources().getDrawable(R.mipmap.ic_default_img)));
        }
        holder.mItemGridViewIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a picture passes the captured row index to openPictureViewer. The
                // choice here rests on the path "1", not on the last-row test used when drawing.
                if (picture.getPath().equals("1")) {
                    ((AddCheckActivity) activity).onAddPictureClicked();
                } else {
                    ((AddCheckActivity) activity).openPictureViewer(position);
                }
            }

        });
        // The add tile returns false; a picture tile consumes the long press.
        holder.mItemGridViewIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (picture.getPath().equals("1")) {
                    return false;
                } else {
                    ((AddCheckActivity) activity).confirmDeletePicture(picture);
                    return true;
                }
            }

        });
        return view;

    }
}
