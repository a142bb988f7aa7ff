/*
 * Declares an empty package-private holder type with no members.
 */
package com.ixbefen.rivers.inspect.adapter;

class MyWaterQualitySectionAdapter$ViewHolder {
}
