// Stand-in for the HeWeather plug-in view (heweather.com.weathernetsdk), which no registry serves: only the members
// the app calls. The real view loads the weather from HeWeather's service; this one has no weather source and shows
// "--" for the temperature, laid out with the settings given.
package heweather.com.weathernetsdk.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SynopticNetworkCustomView extends LinearLayout {
    public String viewGravity = "left";
    public String viewType = "horizontal";
    public int viewTextColor = Color.BLACK;
    public final TextView temperatureText;

    public SynopticNetworkCustomView(Context context) {
        this(context, null);
    }

    public SynopticNetworkCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        temperatureText = new TextView(context);
        addView(temperatureText);
    }

    /** "left", "center" or "right". */
    public void setViewGravity(String gravity) {
        this.viewGravity = gravity;
    }

    /** "horizontal", "vertical" or "square". */
    public void setViewType(String type) {
        this.viewType = type;
    }

    public void setViewTextColor(int color) {
        this.viewTextColor = color;
    }

    public void show() {
        setGravity(("center".equals(viewGravity) ? Gravity.CENTER_HORIZONTAL
                : "right".equals(viewGravity) ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL);
        setOrientation("horizontal".equals(viewType) ? HORIZONTAL : VERTICAL);
        temperatureText.setTextColor(viewTextColor);
        temperatureText.setTextSize(TypedValue.COMPLEX_UNIT_SP, "square".equals(viewType) ? 24 : 16);
        temperatureText.setText("--℃");
    }
}
