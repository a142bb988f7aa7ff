/*
 * Drives the app's screens end to end under Robolectric against a server started for each test.
 * start() points the app at that server and sets consent before any screen opens. Each test then
 * chains helpers, for example openLogin, submitLogin and openMain. Every helper hands the next one
 * the intent the previous screen started, so each step checks which screen the app chose. The app
 * does its network work off the main thread, so await() polls the main looper until a condition
 * holds instead of idling once.
 */
package com.ixbefen.rivers.shell;

import static com.ixbefen.rivers.boards.ScreenTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeNoException;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lyc.rivers.R;

import app.geo.FileStorage;
import app.session.SessionManager;
import app.util.ConfigStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * Log in, identities, forced password change and log out, driven through the screens. The screens
 * are named, not imported, so that this compiles even when they are out of the build; the tests
 * are then skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    /**
     * The screens are looked up by name under this prefix, and open() checks started intents
     * against it.
     */
    private static final String PACKAGE = "com.ixbefen.rivers.activity.";

    /**
     * This is a new server for every test, so state a test changes on it, such as a changed
     * password or a read message, does not reach the next test.
     */
    private StubServer server;

    /**
     * assumeNoException throws for the non-null exception, which turns a missing screen into a
     * skipped test. The return null only satisfies the compiler.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screen(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(PACKAGE + name);
        } catch (ClassNotFoundException e) {
            assumeNoException(e);
            return null;
        }
    }

    /**
     * The two lookups run before the server starts, so a build without these screens skips the
     * test before any port is opened.
     */
    @Before
    public void start() {
        screen("LoginActivity");
        screen("MainNewActivity");
        server = StubServer.start(0);
        ConfigStore.getInstance().putString("server_address", server.address());
        SessionManager.getInstance().setAgreed(true);
    }

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    /** Idles the main looper until the supplier answers non-null, while Volley's threads work. */
    private static <T> T await(Supplier<T> what) {
        // 200 rounds of idling plus a 25 ms sleep give up after roughly five seconds or more.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T t = what.get();
            // Boolean.FALSE counts as not ready, so a boolean condition such as isFinishing can be
            // awaited like a value. The non-null answer itself is returned.
            if (t != null && !Boolean.FALSE.equals(t)) return t;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The login screen as the app opens it: the splash's version check, then its intent. */
    private Activity openLogin() {
        // setup() runs create, start and resume. The login intent only appears after the splash's
        // check completes, so it is awaited.
        Activity welcome = Robolectric.buildActivity(screen("WelcomeActivity")).setup().get();
        Intent toLogin = await(() -> shadowOf(welcome).getNextStartedActivity());
        return open("LoginActivity", toLogin);
    }

    /** Opens the screen the intent names, after checking it is the expected one. */
    private static Activity open(String name, Intent intent) {
        // A wrong routing fails here with both class names shown, before any screen is built.
        assertEquals(PACKAGE + name, intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen(name), intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * The returned intent is whatever screen the login chose: the main screen, or the password
     * change on a first login.
     */
    private Intent submitLogin(Activity login, String name, String password) {
        type(login, R.id.phone, name);
        type(login, R.id.password, password);
        login.findViewById(R.id.submit).performClick();
        return await(() -> shadowOf(login).getNextStartedActivity());
    }

    /**
     * The tab bar fills asynchronously, so the main screen counts as open only once the container
     * has at least one child.
     */
    private Activity openMain(Intent intent) {
        Activity main = open("MainNewActivity", intent);
        await(() -> ((ViewGroup) main.findViewById(R.id.container)).getChildCount() > 0);
        return main;
    }

    /**
     * Every child of the container is cast to TextView, so a tab of another view type fails with
     * ClassCastException.
     */
    private static List<String> tabs(Activity main) {
        ViewGroup bar = main.findViewById(R.id.container);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) names.add(((TextView) bar.getChildAt(i)).getText().toString());
        return names;
    }

    @Test
    public void loginShowsTheTabsOfTheRoleMenu() {
        Activity main = openMain(submitLogin(openLogin(), "lina", "123456"));
        // Both the order and the full set of labels are compared, so an extra, missing or
        // reordered tab fails.
        assertEquals(List.of("首页", "水系图", "消息", "我的", "设置"), tabs(main));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        Activity login = openLogin();
        type(login, R.id.phone, "lina");
        type(login, R.id.password, "654321");
        login.findViewById(R.id.submit).performClick();
        assertEquals("用户名或密码错误，请重新登录", await(ShadowToast::getTextOfLatestToast));
        // Only the toast appears; no screen may have been started.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void twoIdentitiesAskWhichOne() {
        Activity login = openLogin();
        type(login, R.id.phone, "zhangwei");
        type(login, R.id.password, "123456");
        login.findViewById(R.id.submit).performClick();
        // The picker is the shown dialog that contains the list view. The lambda returns null
        // until that dialog exists.
        ListView list = await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.lv) != null) return (ListView) d.findViewById(R.id.lv);
            return null;
        });
        // Robolectric creates no list rows until populateItems, so getChildAt would otherwise
        // return null.
        shadowOf(list).populateItems();
        // the picker's title heads it, above the rows
        ViewGroup picker = (ViewGroup) list.getParent();
        assertEquals(0, picker.indexOfChild(picker.findViewById(R.id.list_dialog_title)));
        // This login name has two identities on the server, as StubServerTest also checks, so
        // there are two rows.
        assertEquals(2, list.getCount());
        // Choosing the second row must make the session's user id 102.
        list.getChildAt(1).performClick();
        Intent next = await(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(102, SessionManager.getInstance().getUser().getUserId());
        assertTrue(tabs(openMain(next)).contains("水系图"));
    }

    @Test
    public void firstLoginChangesThePasswordThenLogsInWithIt() {
        // A first login routes to the password-change screen instead of the main screen, and
        // open() asserts that.
        Intent change = submitLogin(openLogin(), "zhoulei", "123456");
        Activity modify = open("ModifyPwdActivity", change);
        // a wrong old password is refused with the server's message; the session goes on
        type(modify, R.id.old_pwd, "654321");
        type(modify, R.id.new_password, "abcdef");
        type(modify, R.id.again_password, "abcdef");
        // The toast from the earlier login is cleared, so the await below can only see the answer
        // to this submit.
        ShadowToast.reset();
        modify.findViewById(R.id.submit).performClick();
        assertEquals("原密码错误", await(ShadowToast::getTextOfLatestToast));
        assertFalse(modify.isFinishing());
        assertEquals(null, shadowOf(modify).getNextStartedActivity());
        type(modify, R.id.old_pwd, "123456");
        type(modify, R.id.new_password, "abcdef");
        type(modify, R.id.again_password, "abcdef");
        modify.findViewById(R.id.submit).performClick();
        // The successful change finishes the screen. The success toast is read only after that.
        await(modify::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // Logging in with the new password reaching the main screen proves the change was stored
        // on the server.
        openMain(submitLogin(openLogin(), "zhoulei", "abcdef"));
    }

    @Test
    public void consentGivenOnceOutlivesTheLogin() {
        // A second splash must lead to the login screen again after a login. If it stops on
        // anything else, the await in openLogin times out.
        openMain(submitLogin(openLogin(), "lina", "123456"));
        openLogin();
    }

    @Test
    public void updateDownloadsThePackageAndOpensTheInstaller() {
        Application app = RuntimeEnvironment.getApplication();
        // Setting the installed versionCode to 1 makes the splash's version check show the update
        // dialog this test waits for.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 1;
        Robolectric.buildActivity(screen("WelcomeActivity")).setup();
        Dialog update = await(ShadowDialog::getLatestDialog);
        withText(update.getWindow().getDecorView(), "去更新").performClick();
        // The installer intent is started from the application context, so it is read from the
        // application's shadow rather than from an activity's.
        Intent install = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The package is handed over as a content URI of the app's FileProvider authority.
        assertEquals("com.lyc.rivers.fileprovider", install.getData().getAuthority());
    }

    @Test
    public void crashLogIsWrittenThenSentAndRemoved() throws Exception {
        // External storage is reported as mounted before the crash, so the log can be written to
        // the storage path.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent toMain = submitLogin(openLogin(), "lina", "123456");
        // The thread dies with an uncaught exception, which goes to the process's default handler.
        // join() waits until that handler has written the log.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        crashing.start();
        crashing.join();
        File logs = new File(FileStorage.getStoragePath() + "/Crash/log/");
        // Exactly one log file must exist before the main screen opens. Opening the main screen
        // must then send the log and empty the directory.
        assertEquals(1, logs.list().length);
        openMain(toMain);
        await(() -> logs.list().length == 0);
    }

    @Test
    public void logOutReturnsToLogin() {
        Activity main = openMain(submitLogin(openLogin(), "lina", "123456"));
        // a person logs out once the home tab has loaded: its notices are shown
        await(() -> ((ViewGroup) main.findViewById(R.id.viewFlipper)).getChildCount() > 0);
        View settings = withText(main.findViewById(R.id.container), "设置");
        // The horizontal middle of the settings tab. Only ACTION_DOWN at y 10 is sent, because the
        // tab bar switches tabs on the touch itself rather than on a click.
        float x = (settings.getLeft() + settings.getRight()) / 2f;
        main.findViewById(R.id.container).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        // The tab switch is posted, so the looper is idled before the logout button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.get_out).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        assertNotNull(sure);
        assertEquals("提示", ((TextView) sure.findViewById(R.id.dialog_title)).getText().toString());
        // Confirming the prompt must start the login screen from the main screen.
        sure.findViewById(R.id.dialog_positive_button).performClick();
        Intent back = await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(PACKAGE + "LoginActivity", back.getComponent().getClassName());
    }
}
