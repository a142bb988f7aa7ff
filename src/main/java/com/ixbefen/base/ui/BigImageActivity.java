/*
 * Full-screen zoomable image viewer that closes when the image is tapped. It takes a remote URL or
 * a local file path from the launching intent and prefers the URL. onCreate must build the views
 * before loadImage uses them.
 */
package com.ixbefen.base.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.lyc.rivers.R;
import com.ixbefen.base.view.TouchImageView;

import app.util.StringUtils;

import app.image.ImageUtils;

public class BigImageActivity extends BaseActivity {

    public TouchImageView imageView;
    public Drawable placeholder;

    public final void loadImage() {
        String path = getIntent().getStringExtra("com.wiiun.care.EXTRA_IMAGE_URL");
        String imagePath = getIntent().getStringExtra("com.wiiun.care.EXTRA_IMAGE_PATH");
        // With an empty URL and a set path, the file is decoded on this thread, and an unreadable
        // file decodes to null, which leaves the view empty. When both are empty, nothing is
        // loaded.
        if (StringUtils.isEmpty(path)) {
            if (!StringUtils.isEmpty(imagePath)) {
                Bitmap image = BitmapFactory.decodeFile(imagePath);
                imageView.setImageBitmap(image);
            }
        } else {
            // The view is tagged with the same URL that is given to the listener, and the avatar
            // drawable serves as the placeholder.
            imageView.setTag(path);
            ImageUtils.loadImage(path, //
                    ImageUtils.createImageListener(path, imageView, placeholder));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_image);
        initViews();
        loadImage();


    }

    public final void initViews() {
        placeholder = getResources().getDrawable(R.mipmap.ic_default_avatar);
        imageView = findViewById(R.id.big_image_layout_iv);
        // Zoom is capped at four times.
        imageView.setMaxZoom(4f);
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.big_image_layout_empty_layout:
                finish();
                break;
            case R.id.big_image_layout_iv:
                finish();
                break;
            default:
                break;
        }
        super.onClick(v);
    }
}
