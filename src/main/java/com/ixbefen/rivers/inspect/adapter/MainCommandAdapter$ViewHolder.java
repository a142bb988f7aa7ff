/*
 * Declares an empty package-private holder type with no fields or methods.
 */
package com.ixbefen.rivers.inspect.adapter;

class MainCommandAdapter$ViewHolder {
}
