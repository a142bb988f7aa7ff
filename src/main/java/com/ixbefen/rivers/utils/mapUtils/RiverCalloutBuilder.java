/*
 * build returns a view made in code, not inflated: a vertical LinearLayout with padding, a bold
 * 16sp name and two 14sp lines for the start and end points. riverId and type are not read, so
 * every caller gets the same layout for the same texts. Null texts become empty strings, so a
 * missing point still shows its 起点 or 终点 label.
 */
package com.ixbefen.rivers.utils.mapUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Callout content for a river picked on a map: its name and its start and end points.
 */
public class RiverCalloutBuilder {

    /**
     * @param riverId the river picked (the callers act on it themselves)
     * @param type the calling map (1, 2 or 3); the content is the same for all of them
     */
    public View build(Context context, String startPoint, String endPoint, String riverName,
                      String riverId, int type) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // For example, density 2.0 gives 16 px and density 1.5 gives 12 px.
        int padding = dp(context, 8);
        layout.setPadding(padding, padding, padding, padding);

        TextView name = text(context, riverName, 16);
        name.setTypeface(Typeface.DEFAULT_BOLD);
        layout.addView(name);
        layout.addView(text(context, "起点：" + (startPoint == null ? "" : startPoint), 14));
        layout.addView(text(context, "终点：" + (endPoint == null ? "" : endPoint), 14));

        return layout;
    }

    private static TextView text(Context context, String value, int sizeSp) {
        TextView textView = new TextView(context);
        textView.setText(value == null ? "" : value);
        textView.setTextColor(Color.BLACK);
        // Sizes in sp follow the user's font scale setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return textView;
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
