/*
 * A layer switch bean, built with its name and its starting on/off state. Both stay changeable
 * through the setters.
 */
package com.ixbefen.rivers.message.model;

import com.ixbefen.base.model.BaseModel;

/**
 * A map layer switch: its name and whether it is on.
 */
public class SwitchModel extends BaseModel {
    private String name;
    /**
     * true means the layer is shown.
     */
    private boolean select;

    public SwitchModel(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
