/*
 * A data holder that MainAppNewAdapter reads: the name becomes the row title, and the list is
 * handed to a tile grid.
 */
package com.ixbefen.rivers.main.model;

import com.ixbefen.base.model.BaseModel;
import java.util.ArrayList;

/**
 * A group of apps on the all-apps page: the group name and its apps.
 */
public class BaseHomeAppApplication extends BaseModel {
    private String name;
    /**
     * Returned as is, not copied, so a null list here reaches the tile adapter unchanged.
     */
    private ArrayList<AppResource> appResourceList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<AppResource> getAppResourceList() {
        return appResourceList;
    }

    public void setAppResourceList(ArrayList<AppResource> appResourceList) {
        this.appResourceList = appResourceList;
    }

}
