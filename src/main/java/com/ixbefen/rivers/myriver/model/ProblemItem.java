/*
 * Pairs an id and a display name with a select flag that a list can toggle item by item; the
 * setters store values as given.
 */
package com.ixbefen.rivers.myriver.model;

import com.ixbefen.base.model.BaseModel;

/**
 * A kind of problem that can be reported, and whether it is chosen.
 */
public class ProblemItem extends BaseModel {
    private int itemId;
    private String itemName;
    /**
     * Starts false, so a new item is unchosen until setSelect(true) is called.
     */
    private boolean select;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
