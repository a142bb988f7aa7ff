// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil:MPAndroidChart), which no registry serves: only the members the app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    public boolean enabled = true;
    public int textColor = Color.BLACK;
    public float textSize = 10f;
    public float xOffset = 5f;
    public float yOffset = 5f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    /**
     * There is no 6 to 24 clamp or dp conversion here, unlike the library.
     */
    public void setTextSize(float size) {
        this.textSize = size;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }
}
