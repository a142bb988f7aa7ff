/*
 * Holds a list of FeaturesSon entries behind a plain getter and setter. The list stays null until
 * it is set.
 */
package com.ixbefen.rivers.myriver.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class BaseSectionMapPoints  extends BaseModel {
    private ArrayList<FeaturesSon> features;

    public ArrayList<FeaturesSon> getFeatures() {
        return features;
    }

    public void setFeatures(ArrayList<FeaturesSon> features) {
        this.features = features;
    }
}
