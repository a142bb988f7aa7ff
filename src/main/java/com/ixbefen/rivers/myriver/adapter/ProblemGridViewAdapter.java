/*
 * Feeds a grid of problem pictures in which the last item acts as an "add" tile, and forwards taps
 * and long presses to the host activity chosen by type. getView reuses rows through a ViewHolder
 * kept in the row's tag. It loads each image asynchronously by path, or shows a drawable already
 * held by the picture when the path is empty, and then attaches handlers that cast the activity to
 * the screen matching the type. addPicture inserts just before the last item so the add tile stays
 * at the end. getPictures and setPictures share the backing list with callers by reference.
 */
package com.ixbefen.rivers.myriver.adapter;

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
import com.ixbefen.rivers.inspect.activity.InputJournalActivity;
import com.ixbefen.rivers.myriver.activity.DirectEventReportingActivity;
import com.ixbefen.rivers.myriver.activity.EventOutReportingActivity;
import com.ixbefen.rivers.myriver.activity.EventReportingActivity;
import com.ixbefen.rivers.myriver.model.ProblemPicture;
import com.ixbefen.rivers.temporary.activity.TemporaryReportingActivity;

import app.image.ImageUtils;
import app.util.Logger;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题图片适配器
 */
public class ProblemGridViewAdapter extends BaseAdapter {

    /**
     * Real pictures sit at indices 0 to size-2, and getView draws the element at size-1 as the add
     * tile.
     */
    private List<ProblemPicture> pictures;
    private Activity activity;
    /**
     * Placeholder shown for real picture tiles while their image loads; it is read once in the
     * constructor.
     */
    private Drawable defaultDrawable;
    /**
     * Chooses the host and the index passed to it: 1 InputJournalActivity, 2–3
     * EventReportingActivity, 4–5 DirectEventReportingActivity, 6–7 EventOutReportingActivity, 8–9
     * TemporaryReportingActivity. Other values make taps do nothing. The activity must be of the
     * matching class, or the cast in a handler throws ClassCastException.
     */
    public int type;

    public ProblemGridViewAdapter(Activity activity, int Type) {
        this.activity = activity;
        this.type = Type;
        // The list starts empty, so callers must put the add-tile picture in it before addPicture
        // is called.
        this.pictures = new ArrayList<>();
        defaultDrawable = activity.getResources().getDrawable(R.mipmap.ic_default_img);
    }

    public void addPicture(ProblemPicture problemPicture) {
        // Inserts at size-1, just ahead of the current last item. For example, [a, +] becomes [a,
        // b, +]. On an empty list the index is -1 and add throws IndexOutOfBoundsException. No
        // notifyDataSetChanged is sent here, so the caller must refresh the grid.
        pictures.add(pictures.size()-1,problemPicture);
    }
    /**
     * 移除指定位置的照片
     * @param position
     */
    public void removePictureAt(int position){
        // Does not notify the grid. The position must be in range, and removing index size-1
        // removes the add tile itself.
        pictures.remove(position);
    }

    /**
     * 删除某个图片
     * @param picture  图片所对应的对象
     */
    public void removePicture(ProblemPicture picture) {
        // Matches entries by the absolute path of their file and skips entries whose file is null.
        // The argument's getmPicture() must be non-null, because its path is read each time an
        // entry with a file is compared.
        for (int i = 0; i < pictures.size(); i++) {
            if (pictures.get(i).getmPicture() != null) {
                if (picture.getmPicture().getAbsolutePath().equals(pictures.get(i).getmPicture().getAbsolutePath())) {
                    Logger.debug("shuiwuju", "111112222220000000000000000000000000000000000");
                    // List.remove(Object) drops the first element equal to picture by equals, not
                    // element i, and the grid is then refreshed.
                    pictures.remove(picture);
                    notifyDataSetChanged();

                }
            }
        }
    }

    /**
     * 获取每个图片的集合
     * @return  返回图片的集合
     */
    public List<ProblemPicture> getPictures() {
        // Returns the live list, not a copy, so edits made through it change what the grid shows.
        return pictures;
    }

    /**
     * Reuses the holder stored in the row's tag. Only a newly inflated row creates and stores one,
     * so the id lookups run once per row view.
     */
    private ViewHolder getViewHolder(View rowView) {
        ViewHolder viewHolder = (ViewHolder) rowView.getTag();
        if (viewHolder != null) {
            return viewHolder;
        }else {
            viewHolder = new ViewHolder(rowView);
            rowView.setTag(viewHolder);
            return viewHolder;
        }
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
        // Every item reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with a null parent means the layout_ attributes on the item's root are not
            // applied.
            convertView = activity.getLayoutInflater().inflate(R.layout.item_problem_gridview, null);
        }
        final ViewHolder viewHolder = getViewHolder(convertView);
        final ProblemPicture picture = pictures.get(position);
        // The add tile loads its own path, with icon_add_picture as the placeholder, and keeps the
        // text view hidden.
        if (position == (pictures.size() - 1)) {//如果为最后一位则显示“+”
            Logger.debug("yaoyao", "11111111111111111--------------------position==" + position);
            //没有选择图片的情况下显示“+”的图标
            viewHolder.mItemGridViewIv.setTag(picture.getPath());
            ImageUtils.loadImage(picture.getPath(), ImageUtils.createImageListener(picture.getPath(),viewHolder.mItemGridViewIv,
                    activity.getResources().getDrawable(R.mipmap.icon_add_picture)));
            viewHolder.mPictureShuaxin.setVisibility(View.GONE);
        } else {
            Logger.debug("yaoyao", "22222222222222222222222--------------------position==" + position + "mProblemPictures.size() - 1==" + pictures.size());
            // With an empty path the picture's stored drawable is shown at once and the text view
            // is made visible. For types 6 and 7, tapping such a tile uploads it.
            if (StringUtils.isEmpty(picture.getPath())) {//没有路径的情况，直接显示已加载的图片
                viewHolder.mItemGridViewIv.setImageDrawable(picture.getmDrawable());
                viewHolder.mPictureShuaxin.setVisibility(View.VISIBLE);
            } else {
                //存在绝对路径的情况下使用异步加载
                viewHolder.mItemGridViewIv.setTag(picture.getPath());
                // Real picture tiles load asynchronously by path, with defaultDrawable as the
                // placeholder.
                ImageUtils.loadImage(picture.getPath(), ImageUtils.createImageListener(picture.getPath(),viewHolder.mItemGridViewIv, defaultDrawable));
                viewHolder.mPictureShuaxin.setVisibility(View.GONE);
            }
        }
        // Listeners are set again on every getView call, so a recycled row's handlers capture the
        // current position and picture.
        viewHolder.mItemGridViewIv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!StringUtils.isEmpty(picture.getPath())) {//判断有路径的情况
                    // In the handlers the add tile is recognised by the path "1", not by its
                    // position. A picture whose path is "1" at any index would therefore start
                    // picture selection.
                    if(picture.getPath().equals("1")){//“+”按钮，添加图片
                        if (ProblemGridViewAdapter.this.type == 1) {
                            ((InputJournalActivity) activity).retryPermissionCheck();
                        } else if (ProblemGridViewAdapter.this.type==2) {
                            ((EventReportingActivity) activity).addPicture(2);
                        } else if (ProblemGridViewAdapter.this.type==3){
                            ((EventReportingActivity) activity).addPicture(3);
                        } else if (ProblemGridViewAdapter.this.type==4) {
                            ((DirectEventReportingActivity) activity).requestPictureSelection(4);
                        }else if (ProblemGridViewAdapter.this.type==5){
                            ((DirectEventReportingActivity) activity).requestPictureSelection(5);
                        }else if (ProblemGridViewAdapter.this.type==6){//问题处置处报
                            ((EventOutReportingActivity) activity).checkPermissionAndPick(2);
                        }else if (ProblemGridViewAdapter.this.type==7){
                            ((EventOutReportingActivity) activity).checkPermissionAndPick(3);
                        } else if (ProblemGridViewAdapter.this.type==8){//临时巡查问题处置报告
                            ((TemporaryReportingActivity) activity).checkPermissionAndPick(2);
                        }else if (ProblemGridViewAdapter.this.type==9){
                            ((TemporaryReportingActivity) activity).checkPermissionAndPick(3);
                        }
                    }else{//表示有绝对路径的，正常的，如果type为1 表示巡河登记本页，为2、3 表示事件上报页面，为4、5表示直接事件上报页面
                        // Any other non-empty path opens the host's viewer at this grid position.
                        // Types 2–9 also pass 2 or 3 to select which of the host's grids is meant.
                        if (ProblemGridViewAdapter.this.type ==1) {
                            ((InputJournalActivity) activity).openPictureViewer(position);
                        } else if (ProblemGridViewAdapter.this.type == 2) {
                            ((EventReportingActivity) activity).previewPictures(2, position);
                        } else if (ProblemGridViewAdapter.this.type == 3) {
                            ((EventReportingActivity) activity).previewPictures(3, position);
                        } else if (ProblemGridViewAdapter.this.type == 4) {
                            ((DirectEventReportingActivity) activity).previewPictures(4, position);
                        } else if (ProblemGridViewAdapter.this.type == 5) {
                            ((DirectEventReportingActivity) activity).previewPictures(5, position);
                        }else if (ProblemGridViewAdapter.this.type==6){//问题处置处报
                            ((EventOutReportingActivity) activity).previewPictures(2,position);
                        }else if (ProblemGridViewAdapter.this.type==7){
                            ((EventOutReportingActivity) activity).previewPictures(3,position);
                        }else if (ProblemGridViewAdapter.this.type==8){//临时巡查问题处置报告
                            ((TemporaryReportingActivity) activity).previewPictures(2,position);
                        }else if (ProblemGridViewAdapter.this.type==9){
                            ((TemporaryReportingActivity) activity).previewPictures(3,position);
                        }
                    }
                }else{//没有路径的图片的情况
                    // For an empty path only types 6 and 7 react, passing the position and picture
                    // to uploadGridPhoto. Other types ignore the tap.
                    if (ProblemGridViewAdapter.this.type == 6) {
                        ((EventOutReportingActivity)activity).uploadGridPhoto(2,position,picture);
                    }else if (ProblemGridViewAdapter.this.type==7) {
                        ((EventOutReportingActivity)activity).uploadGridPhoto(3,position,picture);
                    }
                }
            }
        });
        //设置长按监听事件
        viewHolder.mItemGridViewIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Every tile whose path is empty or not "1" asks the host to confirm deletion and
                // consumes the long press.
                if (StringUtils.isEmpty(picture.getPath()) || !picture.getPath().equals("1")) {
                    //删除照片
                    if (ProblemGridViewAdapter.this.type == 1) {
                        ((InputJournalActivity) activity).confirmDeletePicture(picture);
                    } else if (ProblemGridViewAdapter.this.type==2) {
                        ((EventReportingActivity) activity).confirmDeletePicture(picture, 2);
                    } else if (ProblemGridViewAdapter.this.type==3) {
                        ((EventReportingActivity) activity).confirmDeletePicture(picture, 3);
                    } else if (ProblemGridViewAdapter.this.type==4) {
                        ((DirectEventReportingActivity) activity).confirmDeletePicture(picture, 4);
                    } else if (ProblemGridViewAdapter.this.type==5) {
                        ((DirectEventReportingActivity) activity).confirmDeletePicture(picture, 5);
                    }else if (ProblemGridViewAdapter.this.type==6){//问题处置处报
                        ((EventOutReportingActivity) activity).confirmDeleteProblemPicture(picture, 2);
                    }else if (ProblemGridViewAdapter.this.type==7){
                        ((EventOutReportingActivity) activity).confirmDeleteProblemPicture(picture, 3);
                    }else if (ProblemGridViewAdapter.this.type==8){//临时巡查问题处置报告
                        ((TemporaryReportingActivity) activity).confirmDeleteProblemPicture(picture,2);
                    }else if (ProblemGridViewAdapter.this.type==9){
                        ((TemporaryReportingActivity) activity).confirmDeleteProblemPicture(picture,3);
                    }
                    return true;
                }
                // For the add tile, returning false leaves the event unconsumed, so the click
                // listener also runs when the finger lifts.
                return false;
            }
        });
        return convertView;
    }

    /**
     * The two fields are assigned by ProblemGridViewAdapter$ViewHolder_ViewBinding, called from
     * ButterKnife.bind. They are package-private so that class can reach them.
     */
    public static class ViewHolder {
        @BindView(R.id.item_gridView_iv)
        MLImageView mItemGridViewIv;
        @BindView(R.id.picture_shuaxin)
        TextView mPictureShuaxin;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * 替换指定位置的图片
     *
     * @param position
     * @param problemPicture
     */
    public void setPictureAt(int position, ProblemPicture problemPicture) {
        // Replaces the element in place and refreshes the grid. The position must be in range, and
        // replacing index size-1 changes the add tile.
        pictures.set(position, problemPicture);
        notifyDataSetChanged();
    }

    public void setPictures(ArrayList<ProblemPicture> temporaryPictures) {
        // Keeps the caller's list itself, so later changes by either side are visible to both. No
        // refresh is sent here.
        pictures = temporaryPictures;
    }
}
