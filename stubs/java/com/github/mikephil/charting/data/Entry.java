// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil:MPAndroidChart), which no registry serves: only the members the app calls.
package com.github.mikephil.charting.data;

public class Entry {
    public float x;
    public float y;
    public Object data;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
