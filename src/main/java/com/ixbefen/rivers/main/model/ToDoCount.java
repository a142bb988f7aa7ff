/*
 * Holds two pending totals, complaints and events, as ints that read 0 until set. Nothing sums
 * them or checks them for negatives.
 */
package com.ixbefen.rivers.main.model;

import com.ixbefen.base.model.BaseModel;

/**
 * 待办总数
 */
public class ToDoCount extends BaseModel {
    private int todoComplainCount;
    private int todoEventCount;

    public int getTodoComplainCount() {
        return todoComplainCount;
    }

    public int getTodoEventCount() {
        return todoEventCount;
    }

    public void setTodoComplainCount(int todoComplainCount) {
        this.todoComplainCount = todoComplainCount;
    }

    public void setTodoEventCount(int todoEventCount) {
        this.todoEventCount = todoEventCount;
    }
}
