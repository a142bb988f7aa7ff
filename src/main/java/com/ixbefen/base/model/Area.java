/*
 * Holds a region with an id, a parent id and a name, and serializes through BaseModel. fromCursor
 * builds one from a database row by column name, taking the name from the title column.
 */
package com.ixbefen.base.model;

import android.database.Cursor;

import app.util.StringUtils;

/** 地区 */
public class Area extends BaseModel {

    private static final long serialVersionUID = 1;

    private int id;
    private int parent_id;
    private String name;

    public Area() {
    }

    public Area(int id, int parentId, String name) {
        this.id = id;
        this.parent_id = parentId;
        this.name = name;
    }

    /**
     * 快速创建Area
     */
    public static Area fromCursor(Cursor cursor) {
        Area obj = new Area();
        // getColumnIndex gives -1 for a missing column, and reading index -1 fails. The cursor
        // must therefore contain id, parent_id and title and already point at a row.
        obj.setId(cursor.getInt(cursor.getColumnIndex("id")));
        obj.setParentId(cursor.getInt(cursor.getColumnIndex("parent_id")));
        obj.setName(cursor.getString(cursor.getColumnIndex("title")));
        return obj;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /** 名字 */
    public String getName() {
        // Returns an empty string whenever StringUtils.isEmpty judges the name empty, while
        // toString prints the raw field.
        return StringUtils.isEmpty(name) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentId() {
        return parent_id;
    }

    public void setParentId(int parentId) {
        this.parent_id = parentId;
    }

    @Override
    public String toString() {
        return "Area [id=" + id + "; parent_id=" + parent_id + "; name=" + name + "]";
    }
}
