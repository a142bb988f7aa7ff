package com.ixbefen.rivers.adapter;

import android.widget.BaseAdapter;

/**
 * Base of the message list adapters; each subclass supplies its rows and row types.
 */
public abstract class BaseNewsAdapter extends BaseAdapter {
}
