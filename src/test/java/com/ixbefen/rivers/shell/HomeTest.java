package com.ixbefen.rivers.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixbefen.rivers.boards.ScreenTest;
import com.ixbefen.rivers.model.BaseUser;
import com.lyc.rivers.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.SessionManager;
import app.util.ConfigStore;

/** The home, mine and settings tabs of the main shell, and a tapped push notification. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ScreenTest {
    private static final String PACKAGE = "com.ixbefen.rivers.activity.";

    /** Logs in, opens the main shell and waits for its tab bar. */
    private Activity openMain(String loginName, int userId) throws Exception {
        login(loginName, userId);
        Activity main = open(PACKAGE + "MainNewActivity", null);
        assertTrue(((ViewGroup) main.findViewById(R.id.container)).getChildCount() > 0);
        return main;
    }

    /** Taps the bottom tab with that title, as the tab bar reads touches. */
    private static void tab(Activity main, String title) throws Exception {
        ViewGroup bar = main.findViewById(R.id.container);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View t = bar.getChildAt(i);
            if (title.contentEquals(((TextView) t).getText())) {
                float x = (t.getLeft() + t.getRight()) / 2f;
                bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
                settle();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    @Test
    public void homeTileOpensItsScreen() throws Exception {
        Activity main = openMain("lina", 103);
        GridView grid = first(main.getWindow().getDecorView(), GridView.class);
        assertNotNull(grid);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View tile = grid.getAdapter().getView(i, null, grid);
            if ("河流档案".contentEquals(((TextView) tile.findViewById(R.id.name)).getText())) {
                tile.performClick();
                assertEquals("com.ixbefen.rivers.inspect.activity.MyRiverListActivity", nextStarted().getComponent().getClassName());
                return;
            }
        }
        throw new AssertionError("no tile 河流档案");
    }

    @Test
    public void allAppsOfferTheRoutedScreens() throws Exception {
        login("lina", 103);
        Activity apps = open("com.ixbefen.rivers.main.activity.AllAppListNewActivity", null);
        RecyclerView groups = apps.findViewById(R.id.recycleView);
        RecyclerView.Adapter adapter = groups.getAdapter();
        List<String> names = new ArrayList<>();
        View waterSystem = null;
        for (int g = 0; g < adapter.getItemCount(); g++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(groups, 0);
            adapter.bindViewHolder(holder, g);
            GridView grid = holder.itemView.findViewById(R.id.GridView);
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                View tile = grid.getAdapter().getView(i, null, grid);
                names.add(((TextView) tile.findViewById(R.id.name)).getText().toString());
                if (names.get(names.size() - 1).equals("水系图")) waterSystem = tile;
            }
        }
        assertTrue(names.toString(), names.containsAll(List.of("工作动态", "未巡河流", "政策解读", "巡查统计", "河道统计")));
        assertNotNull(names.toString(), waterSystem);
        waterSystem.performClick();
        assertEquals("com.ixbefen.rivers.message.activity.BlueLineOfRiverNewActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void tappedCommandPushOpensTheCommand() throws Exception {
        openMain("lina", 103);
        ConfigStore.getInstance().putString("103push_command", "true");
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        push.putExtra("cn.jpush.android.MESSAGE", "新的河长令");
        push.putExtra("cn.jpush.android.EXTRA", "{\"typeId\":\"5\",\"dataId\":\"1\",\"messageId\":\"1\"}");
        while (nextStarted() != null) { }
        new com.ixbefen.rivers.receiver.MyReceiver().onReceive(RuntimeEnvironment.getApplication(), push);
        Intent next = nextStarted();
        assertNotNull(next);
        assertTrue(next.getComponent().getClassName().endsWith("CommandDetailActivity"));
        assertEquals("1", next.getStringExtra("sendMessageId"));
    }

    @Test
    public void mineShowsTheUserAndTheRolesCards() throws Exception {
        Activity main = openMain("lina", 103);
        tab(main, "我的");
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("李娜"));
        assertTrue(shown.toString(), shown.contains("区河长办"));
        assertTrue(shown.toString(), shown.contains("金川河"));
        assertTrue(shown.toString(), shown.contains("-总计0次"));
        assertTrue(shown.toString(), shown.contains("-总计0个"));
    }

    @Test
    public void switchingIdentityChangesTheUser() throws Exception {
        login("zhangwei", 101);
        JsonObject param = new JsonObject();
        param.addProperty("loginName", "zhangwei");
        param.addProperty("password", "123456");
        JsonArray users = post("login", "zhangwei", "123456", param).getAsJsonArray("data");
        ArrayList<BaseUser.User> list = new ArrayList<>();
        for (int i = 0; i < users.size(); i++) list.add(new Gson().fromJson(users.get(i), BaseUser.User.class));
        ConfigStore.getInstance().saveUserList(list);
        Activity main = open(PACKAGE + "MainNewActivity", null);
        tab(main, "设置");
        click(main.findViewById(R.id.role_lin));
        ListView roles = latestDialog().findViewById(R.id.lv);
        assertEquals(1, roles.getAdapter().getCount());
        clickRow(roles, 0);
        assertEquals(102, SessionManager.getInstance().getUser().getUserId());
        assertEquals(PACKAGE + "MainNewActivity", nextStarted().getComponent().getClassName());
    }
}
