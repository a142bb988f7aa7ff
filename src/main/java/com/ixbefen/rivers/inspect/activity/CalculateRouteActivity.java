/*
 * Declares an activity that adds nothing to BaseActivity.
 */
package com.ixbefen.rivers.inspect.activity;

import com.ixbefen.base.ui.BaseActivity;

public class CalculateRouteActivity extends BaseActivity {
}
