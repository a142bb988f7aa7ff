/*
 * A demo of a ScrollLayout sheet whose background fades as it scrolls. initViews runs once from
 * onCreate after setContentView. It looks up the views, sets the exit offset, attaches the scroll
 * listener and starts the background fully transparent. Tapping the root sends the sheet to its
 * exit state. The footer text shows only when a scroll ends at EXIT, and tapping it reopens the
 * sheet.
 */
package com.ixbefen.rivers.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lyc.rivers.R;
import com.yinglan.scrolllayout.ScrollLayout;

public class ActivityDemoActivity extends AppCompatActivity {

    public ScrollLayout scrollLayout;
    public ScrollLayout.OnScrollChangedListener mOnScrollChangedListener = new ScrollLayout.OnScrollChangedListener() {
        @Override
        public void onScrollProgressChanged(float percent) {
            if (percent >= 0) {
                // Alpha is 255 minus 280 times the progress, with f capped at 280. For percent
                // 0.5, f is 140 and alpha is 115; for percent 0 the background is opaque. Negative
                // percents leave the alpha unchanged.
                float f = 280 * percent;
                if (f > 280) {
                    f = 280;
                } else if (f < 0) {
                    f = 0;
                }
                scrollLayout.getBackground().setAlpha(255 - (int) f);
            }
            // Any progress callback hides the footer, so it stays visible only while the sheet
            // rests at EXIT.
            if (footText.getVisibility() == View.VISIBLE) {
                footText.setVisibility(View.GONE);
            }
        }

        @Override
        public void onScrollFinished(ScrollLayout.Status currentStatus) {
            if (currentStatus.equals(ScrollLayout.Status.EXIT)) {
                footText.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onChildScroll(int top) {

        }
    };
    public TextView footText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo);
        initViews();


    }

    public final void initViews() {
        RelativeLayout root = findViewById(R.id.root);
        scrollLayout = findViewById(R.id.scroll_down_layout);
        footText = findViewById(R.id.text_foot);
        scrollLayout.setExitOffset(150);
        scrollLayout.setOnScrollChangedListener(mOnScrollChangedListener);
        scrollLayout.getBackground().setAlpha(0);

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollLayout.scrollToExit();
            }
        });
        footText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollLayout.setToOpen();
            }
        });
    }
}
