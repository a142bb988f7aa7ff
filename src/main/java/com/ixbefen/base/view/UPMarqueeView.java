/*
 * Builds one single-line TextView per News title and lets ViewFlipper rotate them. At each change
 * the new line slides up from below while the old one slides up out of view. setViews only fills
 * the flipper; the rotation runs once ViewFlipper's flipping has been started.
 */
package com.ixbefen.base.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ixbefen.rivers.model.News;

import java.util.List;

/**
 * News ticker: shows one headline at a time, each sliding up out of view for the next.
 */
public class UPMarqueeView extends ViewFlipper {
    /**
     * ViewFlipper waits this many milliseconds between changes.
     */
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    public UPMarqueeView(Context context) {
        this(context, null);
    }

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // Starts one full own height below (1) and ends at 0, so the incoming line slides up into
        // place.
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        // Moves from 0 to -1 own height, so the outgoing line leaves upward during the same 500
        // ms.
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setViews(List<News> newsList) {
        // Old headlines are removed first, so each call replaces the list. A null or empty list
        // leaves the ticker empty.
        removeAllViews();
        if (newsList == null) {
            return;
        }
        for (News news : newsList) {
            TextView textView = new TextView(getContext());
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(news.getTitle());
            // Each line fills the flipper, so its vertical gravity centres the title, and a long
            // title is cut off with an ellipsis at the end.
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
