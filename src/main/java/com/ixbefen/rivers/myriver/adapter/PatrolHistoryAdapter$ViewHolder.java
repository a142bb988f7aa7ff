/*
 * Declares an empty package-private type that has no fields or methods.
 */
package com.ixbefen.rivers.myriver.adapter;

class PatrolHistoryAdapter$ViewHolder {
}
