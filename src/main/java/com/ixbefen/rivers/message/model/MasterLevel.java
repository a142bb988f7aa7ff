/*
 * A filter option bean. The three-argument constructor builds an entry in code, and setChecked
 * toggles its chosen state afterwards.
 */
package com.ixbefen.rivers.message.model;

import com.ixbefen.base.model.BaseModel;

/**
 * A river chief level (province to village) offered as a filter, and whether it is chosen.
 */
public class MasterLevel extends BaseModel {
    private int id;
    private String level;
    private boolean checked;

    /**
     * With no arguments, id is 0, level is null and the entry is unchecked.
     */
    public MasterLevel() {
    }

    public MasterLevel(int id, String level, boolean checked) {
        this.id = id;
        this.level = level;
        this.checked = checked;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
