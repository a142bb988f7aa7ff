/*
 * Adds no members; it binds BaseRecyclerAdapter's item type to Child.
 */
package com.ixbefen.rivers.patrol.group;

import com.ixbefen.rivers.patrol.adapter.BaseRecyclerAdapter;

public abstract class GroupRecyclerAdapter<Parent, Child> extends BaseRecyclerAdapter<Child> {

}
