/*
 * Declares no fields or methods of its own; anything it does comes from BaseModel.
 */
package com.ixbefen.rivers.myriver.model;

import com.ixbefen.base.model.BaseModel;

public class MapPointList extends BaseModel {
}
