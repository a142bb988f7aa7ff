/*
 * Empty package-private holder type that the matching binding class takes as target.
 */
package com.ixbefen.rivers.inspect.adapter;

class WaterQualitySectionAdapter$ViewHolder {}
