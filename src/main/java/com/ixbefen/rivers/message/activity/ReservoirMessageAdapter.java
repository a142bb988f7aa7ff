/*
 * Shows a list of reservoir hydrology records as rows whose wide part scrolls sideways in step
 * with every other row. onBindViewHolder fills each row's text, using "--" for empty values, and
 * then wires up scroll and touch listeners. Three adapter fields are shared across rows: holders,
 * scrollX and scrollCallback. When one row's scroller moves, the listener scrolls every other
 * holder in holders to the same x, passes that x to scrollCallback and stores it in scrollX. A
 * newly laid-out row then jumps to scrollX once, so it lines up with rows that are already
 * showing.
 */
package com.ixbefen.rivers.message.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lyc.rivers.R;
import com.ixbefen.base.view.SynScrollerLayout;
import com.ixbefen.rivers.message.model.ReservoirHydrology;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ReservoirMessageAdapter extends RecyclerView.Adapter<ReservoirMessageAdapter.RiverViewHolder> {

    /**
     * May be null, in which case the list shows no rows; setData swaps it in.
     */
    public List<ReservoirHydrology> data;
    /**
     * Shared scroller outside the rows; it receives row touches and its scroll changes move the
     * row scroller.
     */
    public final SynScrollerLayout scroller;
    public Activity activity;

    public ReservoirMessageAdapter(@Nullable List<ReservoirHydrology> data, SynScrollerLayout scroller,Activity activity) {
        this.scroller = scroller;
        this.data = data;
        this.activity = activity;
    }

    @Override
    public long getItemId(int position) {
        // Uses the adapter position as the item id, so an id follows the slot and not the record.
        return position;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RiverViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Reads by position, so data must still hold the list the item count was reported from.
        final ReservoirHydrology waterLevelBean = data.get(position);
        holder.nameView.setText(waterLevelBean.getRiverName());

        // Every field below follows the same rule: when StringUtils.isEmpty reports the value
        // empty, "--" is shown in its place.
        if (StringUtils.isEmpty(waterLevelBean.getTypeName())){
            holder.typeView.setText("--");
        }else {
            holder.typeView.setText(waterLevelBean.getTypeName());
        }
        if (StringUtils.isEmpty(waterLevelBean.getZcxsw())){
            holder.zcxswView.setText("--");
        }else {
            holder.zcxswView.setText(waterLevelBean.getZcxsw());
        }
        if (StringUtils.isEmpty(waterLevelBean.getXlkr())){
            holder.xlkrView.setText("--");
        }else {
            holder.xlkrView.setText(waterLevelBean.getXlkr());
        }
        if (StringUtils.isEmpty(waterLevelBean.getFhxzsw())){
            holder.fhxzswView.setText("--");
        }else {
            holder.fhxzswView.setText(waterLevelBean.getFhxzsw());
        }
        if (StringUtils.isEmpty(waterLevelBean.getFhgsw())){
            holder.fhgswView.setText("--");
        }else {
            holder.fhgswView.setText(waterLevelBean.getFhgsw());
        }
        if (StringUtils.isEmpty(waterLevelBean.getFhkr())){
            holder.fhkrView.setText("--");
        }else {
            holder.fhkrView.setText(waterLevelBean.getFhkr());
        }
        if (StringUtils.isEmpty(waterLevelBean.getJhhsw())){
            holder.jhhswView.setText("--");
        }else {
            holder.jhhswView.setText(waterLevelBean.getJhhsw());
        }

        if (StringUtils.isEmpty(waterLevelBean.getZkr())){
            holder.zkrView.setText("--");
        }else {
            holder.zkrView.setText(waterLevelBean.getZkr());
        }
        if (StringUtils.isEmpty(waterLevelBean.getSjhsw())){
            holder.sjhswView.setText("--");
        }else {
            holder.sjhswView.setText(waterLevelBean.getSjhsw());
        }
        if (StringUtils.isEmpty(waterLevelBean.getDistrict())){
            holder.districtView.setText("--");
        }else {
            holder.districtView.setText(waterLevelBean.getDistrict());
        }



        //设置同步滚动对象
        scroller.setOnScrollListener(new SynScrollerLayout.OnScrollListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                holder.scrollerView.smoothScrollTo(l, 0);
            }
        });
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Passes the touched view, its bound position and the event to the shared
                // scroller; returning false leaves the event unconsumed, so the row's normal touch
                // handling still runs.
                scroller.handleItemTouch(v, position, event);
                return false;

            }
        });
        // The tag is cast to Integer, so a tag set on rowView must be an Integer; any other tag,
        // or a tag that differs from the position, hides the row with GONE.
        if (holder.rowView.getTag() != null && ((Integer)holder.rowView.getTag()) == position){
            //只有tag与当前位置一致的行才显示
            holder.rowView.setVisibility(View.VISIBLE);
        }else {
            holder.rowView.setVisibility(View.GONE);
        }


        // A holder is added only once, even though it is bound many times; the list is what lets a
        // scroll in one row reach all the others.
        if (!holders.contains(holder)){
            holders.add(holder);
        }
        holder.scrollerView.setOnScrollListener(new SynScrollerLayout.OnScrollListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // For example, with holders A, B and C, dragging B to x=120 calls scrollTo(120,0)
                // on A and C, passes 120 to scrollCallback and sets scrollX to 120. The source
                // holder is skipped so that it does not scroll itself.
                for (int i = 0;i < holders.size();i++){
                    RiverViewHolder riverViewHolder = (RiverViewHolder) holders.get(i);
                    if (riverViewHolder != holder){
                        riverViewHolder.scrollerView.scrollTo(l,0);
                    }
                }
                //通知滚动回调
                if (scrollCallback != null){
                    scrollCallback.onScrolled(l);
                }
                //记录当前滚动的距离
                scrollX = l;
            }
        });
        // Each bind registers a new listener, which removes itself on its first call, so every
        // registration runs at most once.
        holder.scrollerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                holder.scrollerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // In the shown code scrolled is never set back to false, so this catch-up to the
                // stored offset happens at most once per holder; after that, syncing comes from
                // the listener on holders.
                if (!holder.getScrolled()){
                    holder.scrollerView.scrollTo(scrollX,0);
                    holder.setScrolled(true);
                }

            }
        });

    }



    @NonNull
    @Override
    public RiverViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_scroll_layout2 for each new row, with no parent passed in.
        View inflate = View.inflate(parent.getContext(),R.layout.item_scroll_layout2, null);
        return new RiverViewHolder(inflate);
    }

    public class RiverViewHolder extends RecyclerView.ViewHolder{

        public final TextView nameView;
        public final SynScrollerLayout scrollerView;
        public final LinearLayout childRootView;
        public final LinearLayout rowView;
        public final TextView typeView;
        public final TextView zcxswView;
        public final TextView xlkrView;
        public final TextView fhxzswView;
        public final TextView fhgswView;
        public final TextView fhkrView;
        public final TextView jhhswView;
        public final TextView zkrView;
        public final TextView sjhswView;
        public final TextView districtView;
        /**
         * Marks whether the holder has already been moved to the shared offset after its first
         * layout.
         */
        public boolean scrolled;

        public RiverViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv);
            scrollerView = itemView.findViewById(R.id.synscrollerview);
            childRootView = itemView.findViewById(R.id.ll_child_root);
            rowView = itemView.findViewById(R.id.ll_view);
            typeView = itemView.findViewById(R.id.type);
            zcxswView = itemView.findViewById(R.id.Zcxsw);
            xlkrView = itemView.findViewById(R.id.Xlkr);
            fhxzswView = itemView.findViewById(R.id.Fhxzsw);
            fhgswView = itemView.findViewById(R.id.Fhgsw);
            fhkrView = itemView.findViewById(R.id.Fhkr);
            jhhswView = itemView.findViewById(R.id.Jhhsw);
            zkrView = itemView.findViewById(R.id.Zkr);
            sjhswView = itemView.findViewById(R.id.Sjhsw);
            districtView = itemView.findViewById(R.id.District);
        }

        public boolean getScrolled() {
            return scrolled;
        }

        public void setScrolled(boolean scrolled) {
            this.scrolled = scrolled;
        }
    }



    /**
     * Holders that have been bound at least once; read by every row's scroll listener and exposed
     * through getHolders.
     */
    public List<RiverViewHolder> holders=new ArrayList<>();
    /**
     * Last horizontal offset reported by any row's scroller; starts at 0, so new rows open
     * unscrolled until the first drag.
     */
    public int scrollX=0;

    public interface ScrollCallback{
        void onScrolled(int l);
    }

    /**
     * Optional; when it is null, scroll changes are only applied to the rows and stored in
     * scrollX.
     */
    public ScrollCallback scrollCallback;

    public void setData(List<ReservoirHydrology> data) {
        // Only replaces the reference; the adapter sends no change notification here, so the
        // caller must notify it for rows to redraw.
        this.data = data;
    }

    public int getScrollX() {
        return scrollX;
    }

    public List<RiverViewHolder> getHolders() {
        return holders;
    }
}
