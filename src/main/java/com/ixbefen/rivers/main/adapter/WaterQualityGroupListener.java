/*
 * Has one abstract method, so callers subclass it, for instance with an anonymous class.
 */
package com.ixbefen.rivers.main.adapter;

/**
 * Told by MainWaterQualityAdapter when one of its river groups is expanded.
 */
public abstract class WaterQualityGroupListener {

    public abstract void onGroupExpanded(int groupPosition);
}
