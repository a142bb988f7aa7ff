/*
 * After either callback, the list stays busy until its stopRefresh or stopLoadMore is called.
 */
package com.ixbefen.base.view.abview;

/**
 * Called by AbPullListView when the user pulls the list down or reaches its end.
 */
public interface AbOnListViewListener {

    void onRefresh();

    void onLoadMore();
}
