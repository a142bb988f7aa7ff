/*
 * Holds a task type's id and name, which start empty, and a selection flag that starts false.
 */
package com.ixbefen.rivers.inspect.model;

import com.ixbefen.base.model.BaseModel;

/**
 * 任务类型实体
 */
public class TaskType extends BaseModel {

    // {"typeId":"","typeName":""}
    private String typeId = "", typeName = "";

    /**
     * Set through setSelect and read through isSelect; nothing else in this class changes it.
     */
    private boolean isSelect;// 是否被选中

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
