/*
 * A full-width popup that offers a choice of map sources. Constructor flags decide which of three
 * optional rows are shown, while the local and cancel buttons are always active. Every button
 * click goes to the one Listener with the clicked view and then dismisses the popup. A touch
 * released above the popup's inner layout also dismisses it, so the translucent area outside the
 * panel acts as a close area.
 */
package app.geo;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.lyc.rivers.R;

public class MapSelectPopup extends PopupWindow implements android.view.View.OnClickListener {

    public interface Listener {
        void onPopWindowClickListener(View v);
    }

    public View contentView;
    public Listener listener;

    public MapSelectPopup(Activity activity, Listener listener, boolean showGaodeMap, boolean showBaiduMap, boolean showAddMap) {
        init(activity, listener, showGaodeMap, showBaiduMap, showAddMap);
    }

    /**
     * Sets the listener before the views are built; initViews must run before setContentView
     * because it creates contentView.
     */
    public final void init(Activity activity, Listener listener, boolean showGaodeMap, boolean showBaiduMap, boolean showAddMap) {
        this.listener = listener;
        initViews(activity, showGaodeMap, showBaiduMap, showAddMap);
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup receives touches and the back key while it is shown.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.dialog_style);
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        contentView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // The top edge of pop_layout separates the dim area from the panel, and only a
                // release above it counts as a dismiss tap.
                int height = contentView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returns true for every touch on the content view, so touches that are not
                // dismiss taps are consumed here.
                return true;
            }
        });
    }

    public final void initViews(Activity activity, boolean showGaodeMap, boolean showBaiduMap, boolean showAddMap) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.layout_popwindow_dialog_select_type, null);
        // Each optional row stays in its layout default state unless its flag is set, and only
        // then is its button given this click listener.
        if (showGaodeMap) {
            android.widget.Button btn_gaode = contentView.findViewById(R.id.btn_select_gaode);
            contentView.findViewById(R.id.ll_gaode).setVisibility(View.VISIBLE);
            btn_gaode.setOnClickListener(this);
        }
        if (showBaiduMap) {
            Button btn_baidu = contentView.findViewById(R.id.btn_select_baidu);
            contentView.findViewById(R.id.ll_baidu).setVisibility(View.VISIBLE);
            btn_baidu.setOnClickListener(this);
        }
        if (showAddMap) {
            Button btn_addmap = contentView.findViewById(R.id.btn_ll_add_map);
            contentView.findViewById(R.id.ll_add_map).setVisibility(View.VISIBLE);
            btn_addmap.setOnClickListener(this);
        }
        Button btn_local = contentView.findViewById(R.id.btn_select_local);
        btn_local.setOnClickListener(this);
        Button btn_cancel = contentView.findViewById(R.id.btn_select_pic_cancel);
        btn_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener is told first and the popup is dismissed second, so the handler still runs
        // while the popup is showing.
        listener.onPopWindowClickListener(v);
        dismiss();
    }
}
