/*
 * Checks the task screens as user 101. One test takes a task from the server's getRiverTaskList
 * and passes it to the sub-task list as WorkTrendsListAdapter does, then taps a sub-task. The
 * other opens the task list, checks the type choices, picks a state in the filter panel and checks
 * the rows that remain.
 */
package com.ixbefen.rivers.boards;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixbefen.rivers.inspect.activity.WorkTrendsListActivity;
import com.ixbefen.rivers.inspect.model.RiverTaskBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A task with sub-tasks lists them; a sub-task opens its detail. The task list filters by state. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest extends ScreenTest {

    @Test
    public void subTasksOfTaskAreListed() throws Exception {
        login("zhangwei", 101);
        JsonObject filter = new JsonObject();
        RiverTaskBean task = new Gson().fromJson(
                post("riverTask/getRiverTaskList", filter).getAsJsonArray("data").get(0), RiverTaskBean.class);
        // WorkTrendsListAdapter passes the tapped task as extra "riverTaskBean".
        Bundle extras = new Bundle();
        extras.putSerializable("riverTaskBean", task);
        Activity sub = open("com.ixbefen.rivers.inspect.activity.SubWorkTrendsListActivity", extras);

        List<String> shown = texts(sub.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("中华门段保洁"));

        clickRow(sub.getWindow().getDecorView(), 0);
        Intent detail = nextStarted();
        assertTrue(detail.getComponent().getClassName().endsWith("WorkTrendDetailActivity"));
    }

    @Test
    public void taskListFiltersByState() throws Exception {
        login("zhangwei", 101);
        WorkTrendsListActivity list = (WorkTrendsListActivity) open("com.ixbefen.rivers.inspect.activity.WorkTrendsListActivity", null);
        click(list.mSelect);
        click(list.workTypeLayout);
        // The type dialog is opened only to check its choices and is dismissed before the state is
        // picked.
        List<String> types = texts(list.workTypeDialog.getWindow().getDecorView());
        assertTrue(types.toString(), types.contains("河道保洁") && types.contains("水质提升"));
        list.workTypeDialog.dismiss();

        // The state row after 不限: 未开始.
        list.riverStateList.getAdapter().getView(1, null, list.riverStateList).performClick();
        click(list.submitButton);
        List<String> shown = texts(list.mListView);
        assertTrue(shown.toString(), shown.contains("玄武湖水质提升"));
        // The list after submit must keep the task in state 未开始 and drop 秦淮河全线保洁, which is in
        // another state in the server's data.
        assertFalse(shown.toString(), shown.contains("秦淮河全线保洁"));
    }
}
