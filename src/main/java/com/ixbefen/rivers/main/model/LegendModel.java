/*
 * A mutable bean: every field is filled by a setter after construction, so a new entry has a null
 * name, a null colour and is unselected until the setters run.
 */
package com.ixbefen.rivers.main.model;

import com.ixbefen.base.model.BaseModel;

/**
 * One legend entry of a chart: its label, colour and whether it is selected.
 */
public class LegendModel extends BaseModel {
    private String name;
    /**
     * Boxed, so an entry can have no colour at all (null), and code that unboxes it must check
     * first.
     */
    private Integer color;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
