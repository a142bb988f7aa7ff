/*
 * Full-screen picture viewer. It receives a serialized list of Photo objects and a start index
 * through the intent, shows full images in a pager and thumbnails in a horizontal list, and closes
 * when the empty area is tapped. onCreate reads the extras, initViews attaches both adapters, and
 * refreshPhotos fills them and moves the pager to the start index.
 */
package com.ixbefen.rivers.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.HorizontalListView;
import com.ixbefen.base.view.NoCacheViewPager;
import com.ixbefen.rivers.adapter.ImageViewAdapter;
import com.ixbefen.rivers.adapter.ViewPageAdapter;
import com.ixbefen.rivers.inspect.model.Photo;

import app.util.StringUtils;

import java.util.ArrayList;

public class ViewPicturesActivity extends BaseActivity {

    @BindView(R.id.activity_album_viewpage)
    public NoCacheViewPager mViewPage;
    @BindView(R.id.activity_album_gridview)
    public HorizontalListView mGridView;
    @BindView(R.id.activity_album_empty_layout)
    public RelativeLayout mLayout;//返回布局

    /**
     * Photos from the "listobj" extra; refreshPhotos derives both path lists from it.
     */
    public ArrayList<Photo> photos;
    public ImageViewAdapter gridAdapter;//缩略图适配器
    public ViewPageAdapter pageAdapter;//大图适配器
    public ArrayList<String> photoPaths;
    public ArrayList<String> smallPaths;
    /**
     * Pager index to open at, from the "position" extra, with 0 as the default.
     */
    public int startPosition;

    public void setCurrentPage(int position) {
        mViewPage.setCurrentItem(position);
    }

    /**
     * 刷新照片。
     */
    public final void refreshPhotos() {
        photoPaths = new ArrayList<>();
        smallPaths = new ArrayList<>();
        for (Photo photo : photos) {
            // Full paths skip null photos and empty file paths. Thumbnails skip only null photos
            // and fall back to the full path when the small path is empty, so a photo without a
            // small path shows its full image as the thumbnail.
            if (photo != null && !StringUtils.isEmpty(photo.getFilepath())) {
                photoPaths.add(photo.getFilepath());
            }
            if (photo != null) {
                if (StringUtils.isEmpty(photo.getSmallFilePath())) {
                    smallPaths.add(photo.getFilepath());
                } else {
                    smallPaths.add(photo.getSmallFilePath());
                }
            }
        }
        gridAdapter.setImagePaths(smallPaths);
        gridAdapter.notifyDataSetChanged();//通知更新
        pageAdapter.setImagePaths(photoPaths);
        pageAdapter.notifyDataSetChanged();
        // Runs after the pager adapter has its paths, so the start index refers to pages that are
        // loaded.
        mViewPage.setCurrentItem(startPosition);
    }

    /**
     * 初始化界面参数。
     * 显示大图的viewpage、缩略图的gridview。
     */
    public final void initViews() {
        gridAdapter = new ImageViewAdapter(this);
        pageAdapter = new ViewPageAdapter(this);
        mGridView.setAdapter(gridAdapter);
        mViewPage.setAdapter(pageAdapter);
        mLayout.setOnClickListener(this);
        // Both adapters are attached before refreshPhotos fills them.
        refreshPhotos();
    }

    /**
     * 关闭页面。
     */
    public void closeActivity() {
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.activity_album_empty_layout:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_picture);
        ButterKnife.bind(this);
        // Both extras are read before initViews, which needs photos and startPosition.
        photos = (ArrayList<Photo>) getIntent().getSerializableExtra("listobj");
        startPosition = getIntent().getIntExtra("position", 0);
        initViews();
    }
}
