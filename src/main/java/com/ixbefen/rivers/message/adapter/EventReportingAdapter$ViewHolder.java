/*
 * Declares an empty package-private holder class with no fields or methods.
 */
package com.ixbefen.rivers.message.adapter;

class EventReportingAdapter$ViewHolder {
}
