package com.ixbefen.rivers.myriver.model;

import com.ixbefen.base.model.BaseModel;

import java.util.ArrayList;

public class Geometry extends BaseModel {
    /**
     * Rings are three nested lists of strings, kept as text with no numeric parsing. The field is
     * null until set.
     */
    private ArrayList<ArrayList<ArrayList<String>>> rings;

    public ArrayList<ArrayList<ArrayList<String>>> getRings() {
        return rings;
    }

    public void setRings(ArrayList<ArrayList<ArrayList<String>>> rings) {
        this.rings = rings;
    }
}
