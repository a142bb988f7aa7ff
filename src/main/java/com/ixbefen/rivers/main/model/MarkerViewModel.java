/*
 * Holds one marker label: an int color, a count and an item, each stored and returned as given.
 * count is text rather than an int, so it defaults to null.
 */
package com.ixbefen.rivers.main.model;

import com.ixbefen.base.model.BaseModel;

public class MarkerViewModel extends BaseModel {

    private int color;
    private String count;
    private String item;

    public int getColor() {
        return color;
    }

    public String getCount() {
        return count;
    }

    public String getItem() {
        return item;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setItem(String item) {
        this.item = item;
    }
}
