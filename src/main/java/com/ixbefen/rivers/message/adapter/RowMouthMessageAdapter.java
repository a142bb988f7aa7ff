/*
 * Shows a table of row records. Each row has a fixed name cell plus a set of horizontally
 * scrolling cells for type, INSFL, ENCL and county. Every holder that gets created is remembered
 * in holders. Whenever the shared SynScrollerLayout scrolls, each remembered row's own scroller is
 * smooth-scrolled to the same horizontal offset, which keeps the columns lined up. Touches on a
 * row are passed to the shared scroller together with that row's position. The scrolling cells are
 * rebuilt from scratch on every bind.
 */
package com.ixbefen.rivers.message.adapter;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lyc.rivers.R;
import com.ixbefen.base.view.SynScrollerLayout;
import com.ixbefen.rivers.model.RowMouth;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RowMouthMessageAdapter extends RecyclerView.Adapter<RowMouthMessageAdapter.RowViewHolder> {


    public  final List<RowMouth> mouths;
    public Activity activity;
    public final SynScrollerLayout scroller;
    /**
     * Holds every holder ever created, including those currently off screen, so they already sit
     * at the shared offset when they are reused. Nothing removes entries from it.
     */
    private final List<RowViewHolder> holders = new ArrayList<>();

    public RowMouthMessageAdapter(@Nullable List<RowMouth> mouths, SynScrollerLayout scroller, Activity activity) {
        this.scroller = scroller;
        this.mouths = mouths;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull final RowViewHolder holder, final int i) {
        RowMouth mouth = mouths.get(i);
        holder.textView.setText(mouth.getENNM());
        // Old cells are removed first; without this, a recycled row would keep piling up cells
        // from every item it had shown.
        holder.childRoot.removeAllViews();
        addTextItem(mouth.getTYPE(), holder);
        addTextItem(mouth.getINSFL(), holder);
        addTextItem(mouth.getENCL(), holder);
        addTextItem(mouth.getCOUNTY(), holder);
        // follow the shared scroller so every row's columns stay aligned with it
        scroller.setOnScrollListener(new SynScrollerLayout.OnScrollListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // The loop goes over remembered holders rather than visible children, and the
                // vertical offset is always 0, so only the horizontal position is synchronised.
                for (RowViewHolder h : holders) {
                    h.scroller.smoothScrollTo(l, 0);
                }
            }
        });
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                scroller.handleItemTouch(view, i, motionEvent);
                // Returning false leaves the event unconsumed, so the row's normal touch handling
                // still runs after the scroller has seen it.
                return false;
            }
        });
        // container is shown only when its tag holds this row's position. With no tag, or a tag
        // from another position, it is hidden; for example, a tag of 3 makes it visible on row 3
        // only.
        holder.container.setVisibility(holder.container.getTag()==null||(int)holder.container.getTag()!=i?View.GONE:View.VISIBLE);
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_scroll_layout2, null);
        RowViewHolder holder = new RowViewHolder(view);
        holders.add(holder);
        return holder;
    }

    public final void addTextItem(String text, RowViewHolder holder){
        // Each cell is inflated from item_child_layout with the activity, the same layout
        // RightScrollAdapter uses for its rows.
        View view = View.inflate(activity, R.layout.item_child_layout, null);
        TextView childText= view.findViewById(R.id.tv);
        // An empty value shows "--", so every column still gets a cell and the columns stay
        // aligned across rows.
        if (StringUtils.isEmpty(text)){
            childText.setText("--");
        } else {
            childText.setText(text);}
        holder.childRoot.addView(view);
    }

    @Override
    public int getItemCount() {
        // A null list, which the constructor allows, counts as zero rows.
        return mouths == null ? 0 : mouths.size();
    }

    public class RowViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;
        public final SynScrollerLayout scroller;
        public final LinearLayout childRoot;
        public final LinearLayout container;

        public RowViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv);
            scroller = itemView.findViewById(R.id.synscrollerview);
            childRoot = itemView.findViewById(R.id.ll_child_root);
            container=itemView.findViewById(R.id.ll_view);
        }
    }
}
