/*
 * Drives the main shell under Robolectric: each test logs a user in, opens a screen, acts on it
 * the way a finger or a server answer would, then checks the shown texts or the next started
 * intent. The inherited helpers (login, open, settle, post, nextStarted) carry the session and the
 * server traffic, and tab, touch and count here add tab-bar taps, on-screen touches and view
 * counting. Tests that read an intent first drain nextStarted until it returns null, so only the
 * intent caused by their own click is read. Expected numbers come from post calls to the same
 * endpoints the app uses, not from fixed values.
 */
package com.ixbefen.rivers.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixbefen.rivers.activity.MainNewActivity;
import com.ixbefen.rivers.boards.ScreenTest;
import com.ixbefen.rivers.fragment.WorkFragment;
import com.ixbefen.rivers.main.model.BaseAppResourceList;
import com.ixbefen.rivers.main.model.CheckStatistics;
import com.ixbefen.rivers.main.model.ManagerList;
import com.ixbefen.rivers.main.view.MyMainWebFullViewView;
import com.ixbefen.rivers.main.view.MyPerformanceView;
import com.ixbefen.rivers.model.BaseNewsList;
import com.ixbefen.rivers.model.BaseUser;
import com.ixbefen.rivers.utils.UpdateVersionService;
import com.lyc.rivers.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.SessionManager;
import app.util.ConfigStore;

/** The home, messages, mine and settings tabs of the main shell, and a tapped push notification. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ScreenTest {
    /**
     * Joined with a simple class name to form the full name that open takes and that started
     * intents are compared against, e.g. PACKAGE + "MainNewActivity".
     */
    private static final String PACKAGE = "com.ixbefen.rivers.activity.";

    /** Logs in, opens the main shell and waits for its tab bar. */
    private Activity openMain(String loginName, int userId) throws Exception {
        login(loginName, userId);
        Activity main = open(PACKAGE + "MainNewActivity", null);
        // A non-empty container means the tab bar has been built, which tab relies on before it
        // looks for a title.
        assertTrue(((ViewGroup) main.findViewById(R.id.container)).getChildCount() > 0);
        return main;
    }

    /** Taps the bottom tab with that title, as the tab bar reads touches. */
    private static void tab(Activity main, String title) throws Exception {
        // Every child is cast to TextView, so a child of another kind here throws
        // ClassCastException instead of being skipped.
        ViewGroup bar = main.findViewById(R.id.container);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View t = bar.getChildAt(i);
            if (title.contentEquals(((TextView) t).getText())) {
                // Only an ACTION_DOWN is sent, at the child's horizontal middle and y = 10; a
                // child spanning left 0 to right 200 is hit at x = 100.
                float x = (t.getLeft() + t.getRight()) / 2f;
                bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
                settle();
                return;
            }
        }
        // Reached when no child's text equals the title, so a renamed tab fails with that title in
        // the message.
        throw new AssertionError("no tab " + title);
    }

    /** Touches the view where it shows, as a finger does. */
    private static void touch(View v) throws Exception {
        int[] at = new int[2];
        // Window coordinates are needed because the events go to the root view; a view at (40,
        // 300) sized 200 by 100 is touched at (140, 350).
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        // Sending DOWN then UP through the root lets normal hit testing pick the view that
        // receives the touch, rather than calling the view's listener directly.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /**
     * Counts v itself plus every descendant that is an instance of type, subclasses included; a
     * leaf yields 0 or 1.
     */
    private static int count(View v, Class<?> type) {
        int n = type.isInstance(v) ? 1 : 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += count(((ViewGroup) v).getChildAt(i), type);
        }
        return n;
    }

    @Test
    public void homeTileOpensItsScreen() throws Exception {
        Activity main = openMain("lina", 103);
        GridView grid = first(main.getWindow().getDecorView(), GridView.class);
        assertNotNull(grid);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a fresh tile, so its text and click
            // listener can be read without the grid laying it out.
            View tile = grid.getAdapter().getView(i, null, grid);
            if ("河流档案".contentEquals(((TextView) tile.findViewById(R.id.name)).getText())) {
                tile.performClick();
                // The tile's click must start the river list screen as the next intent.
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
            // One holder per group is created with view type 0 and bound to position g, so each
            // group's own GridView of tiles can be read.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(groups, 0);
            adapter.bindViewHolder(holder, g);
            GridView grid = holder.itemView.findViewById(R.id.GridView);
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                View tile = grid.getAdapter().getView(i, null, grid);
                names.add(((TextView) tile.findViewById(R.id.name)).getText().toString());
                // If several tiles carry this title, the last one found is the one clicked.
                if (names.get(names.size() - 1).equals("水系图")) waterSystem = tile;
            }
        }
        // containsAll ignores order and any further names, so only these five must be offered.
        assertTrue(names.toString(), names.containsAll(List.of("工作动态", "未巡河流", "政策解读", "巡查统计", "河道统计")));
        assertNotNull(names.toString(), waterSystem);
        waterSystem.performClick();
        assertEquals("com.ixbefen.rivers.message.activity.BlueLineOfRiverNewActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void tappedCommandPushOpensTheCommand() throws Exception {
        openMain("lina", 103);
        // The key begins with the logged-in user's id, 103, matching the login above.
        ConfigStore.getInstance().putString("103push_command", "true");
        // sent as the push client sends it: its action, the app's package as category
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory("com.lyc.rivers");
        push.putExtra("cn.jpush.android.MESSAGE", "新的河长令");
        push.putExtra("cn.jpush.android.EXTRA", "{\"typeId\":\"5\",\"dataId\":\"1\",\"messageId\":\"1\"}");
        while (nextStarted() != null) { }
        // The broadcast reaches receivers registered for this action and category; settle lets
        // their work finish before the started intent is read.
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        settle();
        Intent next = nextStarted();
        assertNotNull(next);
        assertTrue(next.getComponent().getClassName().endsWith("CommandDetailActivity"));
        // as the messages list opens the same message type, so the reply part loads
        assertEquals(2, next.getIntExtra("type", -1));
        // The detail screen is built with the very intent the push produced, so its extras decide
        // what it loads.
        Activity detail = Robolectric.buildActivity(screen(next.getComponent().getClassName()), next).setup().get();
        settle();
        assertFalse(detail.isFinishing());
        assertTrue(texts(detail.getWindow().getDecorView()).contains("请于本周内完成内秦淮河专项巡查"));
    }

    @Test
    public void messagesTabListsTheUsersOwnAndOpensACommand() throws Exception {
        Activity main = openMain("chenjie", 106);
        tab(main, "消息");
        ListView list = first(main.getWindow().getDecorView(), ListView.class);
        // Exactly one message row is expected for this user.
        assertEquals(1, list.getAdapter().getCount());
        while (nextStarted() != null) { }
        clickRow(list, 0);
        Intent next = nextStarted();
        assertTrue(next.getComponent().getClassName().endsWith("ReplyCommandActivity"));
        Activity reply = Robolectric.buildActivity(screen(next.getComponent().getClassName()), next).setup().get();
        settle();
        assertFalse(reply.isFinishing());
        assertTrue(texts(reply.getWindow().getDecorView()).contains("张伟"));
    }

    @Test
    public void importantReminderOpensItsCommand() throws Exception {
        openMain("zhangwei", 102);
        // Opening the shell as this user must leave the reminders dialog as the latest dialog.
        Dialog reminders = latestDialog();
        assertTrue(texts(reminders.getWindow().getDecorView()).contains("上级交办单"));
        while (nextStarted() != null) { }
        clickRow(reminders.getWindow().getDecorView(), 0);
        Intent next = nextStarted();
        assertTrue(next.getComponent().getClassName().endsWith("CommandDetailActivity"));
        Activity detail = Robolectric.buildActivity(screen(next.getComponent().getClassName()), next).setup().get();
        settle();
        assertTrue(texts(detail.getWindow().getDecorView()).contains("汛期值班安排已发布，请查阅"));
    }

    @Test
    public void homeNoticeOpensItsPage() throws Exception {
        Activity main = openMain("lina", 103);
        List<String> shown = texts(main.getWindow().getDecorView());
        // Fails if either 标题 or 文本 is among the shown texts.
        assertFalse(shown.toString(), shown.contains("标题") || shown.contains("文本"));
        while (nextStarted() != null) { }
        // touch goes through the root view, so whichever view handles touches at that spot decides
        // what opens.
        touch(withText(main.getWindow().getDecorView(), "河长制信息系统升级公告"));
        Intent next = nextStarted();
        assertNotNull(next);
        // The started intent carries the page address in this extra, which must name
        // noticeinfo.html with a noticeId query.
        assertTrue(next.getStringExtra("com.wiiun.care.EXTRA_CHARGING").contains("noticeinfo.html?noticeId="));
    }

    @Test
    public void homeNoticesFillPagesOfThree() throws Exception {
        MainNewActivity main = (MainNewActivity) openMain("lina", 103);
        // the stand-in's newest notices, cut to three and to six (one twice): counts it doesn't seed
        JsonArray seeded = post("notice/newestList", new JsonObject()).getAsJsonArray("data");
        // three takes the first three seeded notices; six takes all of them plus the first again,
        // so its size is the seeded size plus one.
        JsonArray three = new JsonArray(), six = new JsonArray();
        for (int i = 0; i < 3; i++) three.add(seeded.get(i));
        six.addAll(seeded);
        six.add(seeded.get(0));
        for (JsonArray notices : List.of(three, six)) {
            JsonObject answer = new JsonObject();
            answer.add("data", notices);
            // The answer is fed straight to the fragment's callback, and both lists go to the same
            // fragment, so the second check also proves the pages are replaced, not added to.
            main.homeFragment.onResponseReceived(new Gson().fromJson(answer, BaseNewsList.class));
            // Integer division sets the expected page count: 3 notices give 1 page, 6 give 2.
            assertEquals(notices.size() / 3, main.homeFragment.mViewFlipper.getChildCount());
        }
    }

    @Test
    public void refreshAnsweredWithNoAppsEnds() throws Exception {
        MainNewActivity main = (MainNewActivity) openMain("lina", 103);
        // a pull has started a refresh, and the server answers that the role has no apps
        main.homeFragment.mRefreshLayout.setState(RefreshLayout.STATE_REFRESHING);
        // A success code with an empty data array.
        main.homeFragment.onResponseReceived(new Gson().fromJson("{\"resultCode\":0,\"data\":[]}", BaseAppResourceList.class));
        // The refresh must end even when no apps arrive, and the adapter must be left empty.
        assertEquals(RefreshLayout.STATE_NONE, main.homeFragment.mRefreshLayout.state);
        assertEquals(0, main.homeFragment.appAdapter.getCount());
    }

    @Test
    public void workTabCountsProblemsAndOpensTheirList() throws Exception {
        login("lina", 103);
        JsonObject onRiver = new JsonObject();
        onRiver.addProperty("riverId", 3);
        // This event is posted before the fragment loads, so both sums below include it.
        post("riverCheck/addCheckEvent", onRiver);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WorkFragment work = new WorkFragment();
        // commitNow adds the fragment at once, so its views exist before settle lets its requests
        // finish.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, work).commitNow();
        settle();
        int problems = 0;
        for (JsonElement river : post("home/getManagerEventStatistics", new JsonObject()).getAsJsonObject("data").getAsJsonArray("statisticsList")) {
            // Adds the four level counts of every river; a river with 1, 0, 2, 0 adds 3.
            for (String level : List.of("cityCount", "districtCount", "townCount", "villageCount")) problems += river.getAsJsonObject().get(level).getAsInt();
        }
        int shown = 0;
        for (CheckStatistics river : work.riverProblemCountAdapter.statistics) {
            shown += river.getCityCount() + river.getDistrictCount() + river.getTownCount() + river.getVillageCount();
        }
        assertEquals(problems, shown);
        while (nextStarted() != null) { }
        // The first row's click must start a page whose address holds problemList.html.
        work.riverProblemCountAdapter.getView(0, null, work.mRiverProblemCountListView).performClick();
        assertTrue(nextStarted().getStringExtra("com.wiiun.care.EXTRA_CHARGING").contains("problemList.html"));
    }

    @Test
    public void mineShowsTheUserAndTheRolesCards() throws Exception {
        login("lina", 103);
        JsonObject onRiver = new JsonObject();
        onRiver.addProperty("riverId", 3);
        post("riverCheck/beginPatrol", onRiver);
        // Both posts happen before the shell opens, so the mine cards load with totals of 1.
        post("riverCheck/addCheckEvent", onRiver);
        // openMain logs in again as the same user before opening the shell.
        Activity main = openMain("lina", 103);
        tab(main, "我的");
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("李娜"));
        assertTrue(shown.toString(), shown.contains("区河长办"));
        assertTrue(shown.toString(), shown.contains("金川河"));
        assertTrue(shown.toString(), shown.contains("-总计1次"));
        assertTrue(shown.toString(), shown.contains("-总计1个"));
        assertTrue(shown.toString(), shown.contains("完成度"));
        // count walks the whole card column, so a second copy of this card anywhere in it fails
        // the test.
        assertEquals(1, count(main.findViewById(R.id.main_lin), MyMainWebFullViewView.class));
        // mine010 comes after mine009, whose two answers both arrive
        assertEquals(1, count(main.findViewById(R.id.main_lin), MyPerformanceView.class));
    }

    /** The 河长履职 card counts today's reports of the level the app asks for (village, 5 in its numbering). */
    @Test
    public void chiefPerformanceCountsTheVillageChiefsReports() throws Exception {
        login("sunhao", 108);
        JsonObject onRiver = new JsonObject();
        onRiver.addProperty("riverId", 7);
        post("riverCheck/addCheckEvent", onRiver);
        Activity main = openMain("zhangwei", 101);
        tab(main, "我的");
        // findFirst().get() throws NoSuchElementException if no entry is named 江宁区.
        ManagerList jiangning = ((MainNewActivity) main).mineFragment.managerList.stream().filter(m -> m.getName().equals("江宁区")).findFirst().get();
        // The event was posted by another user, 108, so the count seen by 101 comes from the
        // server's statistics, not from this session's actions.
        assertEquals(1, jiangning.getTodoCount());
    }

    @Test
    public void pullOnTheMineTabReloadsIt() throws Exception {
        Activity main = openMain("lina", 103);
        tab(main, "我的");
        View refresh = main.findViewById(R.id.mainfragment_refreshLayout);
        float x = refresh.getWidth() / 2f;
        // A pull gesture: down at y = 10, moves at 100, 300, 500, 700 and 900, then up at 900, a
        // drag of 890 pixels.
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 100; y <= 900; y += 200) refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 900, 0));
        settle();
        ViewGroup cards = main.findViewById(R.id.main_lin);
        // After the reload the first card must still be top_lin.
        assertEquals(R.id.top_lin, cards.getChildAt(0).getId());
        // No patrol was posted in this test, so the reloaded total reads 0.
        assertTrue(texts(cards).contains("-总计0次"));
    }

    @Test
    public void settingsRowsAndPushSwitchesShowTheirWords() throws Exception {
        Activity main = openMain("lina", 103);
        tab(main, "设置");
        assertTrue(texts(main.getWindow().getDecorView()).containsAll(List.of("版本更新", "修改密码", "常见问题", "消息推送", "权限管理")));
        click(main.findViewById(R.id.setup_push_lin));
        Intent push = nextStarted();
        // The switches screen is opened by the intent's class name only, so none of its extras are
        // passed.
        Activity switches = open(push.getComponent().getClassName(), null);
        assertTrue(texts(switches.getWindow().getDecorView()).containsAll(List.of("指令", "问题答复", "通知", "河湖提醒", "工单反馈")));
    }

    @Test
    public void settingsUpdateDownloadsThePackageAndOpensTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the installed version code to 1 before the shell's update check compares versions.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 1;
        Activity main = openMain("lina", 103);
        tab(main, "设置");
        click(main.findViewById(R.id.version_update_lin));
        click(latestDialog().findViewById(R.id.btn_update_id_ok));
        // Robolectric records started services without running them, so the download service is
        // built and started by hand below.
        Intent download = shadowOf(app).getNextStartedService();
        // startCommand runs with flags 0 and start id 1, taking the recorded intent as its input.
        Robolectric.buildService(UpdateVersionService.class, download).create().startCommand(0, 1);
        settle();
        // The installer intent's data must come from the app's FileProvider authority.
        assertEquals("com.lyc.rivers.fileprovider", nextStarted().getData().getAuthority());
    }

    @Test
    public void grantedLocationShowsAuthorized() throws Exception {
        login("lina", 103);
        Application app = RuntimeEnvironment.getApplication();
        // the user allows, on the system's page for the app, every permission the app declares
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Activity page = open(PACKAGE + "SystemQuanXianSettingActivity", null);
        assertTrue(texts(page.getWindow().getDecorView()).contains("定位"));
        // With every requested permission granted, the location row must read 已授权.
        assertEquals("已授权", ((TextView) page.findViewById(R.id.location_text)).getText().toString());
    }

    @Test
    public void switchingIdentityChangesTheUser() throws Exception {
        login("zhangwei", 101);
        JsonObject param = new JsonObject();
        param.addProperty("loginName", "zhangwei");
        param.addProperty("password", "123456");
        // The login answer's data array lists the accounts under this login name and password.
        JsonArray users = post("login", "zhangwei", "123456", param).getAsJsonArray("data");
        ArrayList<BaseUser.User> list = new ArrayList<>();
        for (int i = 0; i < users.size(); i++) list.add(new Gson().fromJson(users.get(i), BaseUser.User.class));
        // Saved accounts are what the role dialog lists when the identity row is tapped.
        ConfigStore.getInstance().saveUserList(list);
        Activity main = open(PACKAGE + "MainNewActivity", null);
        // a person switches once the home tab has loaded: its notices are shown
        ViewGroup notices = main.findViewById(R.id.viewFlipper);
        // Up to ten settle rounds, stopping early once a notice page exists.
        for (int i = 0; i < 10 && notices.getChildCount() == 0; i++) settle();
        assertTrue(notices.getChildCount() > 0);
        tab(main, "设置");
        click(main.findViewById(R.id.role_lin));
        ListView roles = latestDialog().findViewById(R.id.lv);
        // The dialog must offer exactly one identity to switch to.
        assertEquals(1, roles.getAdapter().getCount());
        clickRow(roles, 0);
        // Picking that row makes user 102 the session's user, replacing 101, and starts the main
        // shell again.
        assertEquals(102, SessionManager.getInstance().getUser().getUserId());
        assertEquals(PACKAGE + "MainNewActivity", nextStarted().getComponent().getClassName());
    }
}
