/*
 * A filter option bean: code identifies the type, name is its label, and checked holds whether the
 * option is chosen.
 */
package com.ixbefen.rivers.message.model;

import com.ixbefen.base.model.BaseModel;

/**
 * A river type offered as a filter: its code, its name and whether it is chosen.
 */
public class RiverType extends BaseModel {
    private String code;
    private String name;
    /**
     * false until setChecked is called.
     */
    private boolean checked;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
