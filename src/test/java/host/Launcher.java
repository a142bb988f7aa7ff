/*
 * Runs the app on the host as a user would and prints what each screen shows. start() points the
 * app at a local server, opens the launcher intent, then applies each action from the actions
 * property. After every step, follow() lets queued work run and prints the top screen and any
 * toast or dialog. It then opens whatever activity the app started, recursing until nothing new
 * starts. The screens list is the back stack that current() reads. The counter in shot numbers the
 * saved images in the order they are taken.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.util.ConfigStore;
import server.StubServer;

/**
 * The start: the host's part only. Starts the server stand-in on a free localhost port, points the
 * app at it, creates the application and its launcher activity as Android would, and follows the
 * activities the app itself starts; once a screen finishes, the one under it shows and takes the
 * actions. Each screen's class and visible texts are printed and a PNG of it is saved under
 * target/screens/.
 *
 * <p>Run: {@code mvn -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 * [-Dactions="id=text;click=id;..."]}. The optional actions are what a user does on the screens, in
 * order: {@code name=text} types into the view with that id name, {@code click=name} taps it,
 * {@code press=text} taps the button or text shown with that text (in a dialog first; a text that
 * takes no clicks goes to the row or tile listening for them, or is touched where it shows), {@code allow}
 * allows every permission the app asks for, as a user does in the system's permission dialogs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    /**
     * The back stack of opened screens. The last entry is the one actions go to, and the first is
     * never popped.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /**
     * Incremented before use, so the first image is 01.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            System.out.println("server stand-in at " + server.address());
            ConfigStore.getInstance().putString("server_address", server.address());
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            open(launch);
            String actions = System.getProperty("actions", "");
            // An absent property gives one empty action, which is skipped. Actions run in the
            // given order, each followed by follow().
            for (String action : actions.split(";")) {
                if (action.isEmpty()) continue;
                act(current(), action.trim());
                follow();
            }
        } finally {
            // The server stops even when an action throws, so a failed run leaves no port open.
            server.stop();
        }
    }

    private Activity current() {
        return screens.get(screens.size() - 1).get();
    }

    /**
     * The class comes from the intent's component name; asSubclass throws if that class is not an
     * Activity.
     */
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        screens.add(Robolectric.buildActivity(type, intent).setup());
        follow();
    }

    /** Lets the app's work finish, shows the screen, and opens what the app started next. */
    private void follow() throws Exception {
        // The started intent is taken from the application's shadow, which sees starts made by any
        // activity of the app.
        settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A screen that finished shows until the one it started opens; else the screen under it shows.
        while ((next == null || next.getComponent() == null) && screens.size() > 1 && current().isFinishing()) {
            screens.remove(screens.size() - 1);
        }
        show(current().getClass().getName(), current().getWindow().getDecorView());
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("   toast: " + toast);
            // Clearing the toast keeps it from being printed again on the next step.
            ShadowToast.reset();
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            show("dialog on " + current().getClass().getSimpleName(), dialog.getWindow().getDecorView());
        }
        // Opening the next screen calls follow() again, so a chain of screens that start each
        // other is followed to its end.
        if (next != null && next.getComponent() != null) {
            open(next);
        }
    }

    /**
     * Thirty rounds of idling plus a 50 ms sleep, about 1.5 seconds in all, give background
     * replies time to come back. There is no condition; it always waits the full time.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /**
     * A dismissed dialog still counts as the latest one, so only a showing dialog is used.
     */
    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private void act(Activity activity, String action) throws Exception {
        // Splitting with limit 2 keeps any further '=' inside the typed text.
        String[] kv = action.split("=", 2);
        if (kv[0].equals("allow")) {
            System.out.println("> allow");
            Application app = RuntimeEnvironment.getApplication();
            // Every permission the manifest requests is granted at once, whatever the app actually
            // asked for.
            shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        } else if (kv[0].equals("press")) {
            Dialog dialog = dialog();
            // A showing dialog is searched first, because it covers the screen, and the screen is
            // searched after it.
            View view = dialog == null ? null : withText(dialog.getWindow().getDecorView(), kv[1]);
            if (view == null) view = withText(activity.getWindow().getDecorView(), kv[1]);
            if (view == null) throw new IllegalArgumentException("nothing shows " + kv[1]);
            System.out.println("> press " + kv[1]);
            // A text goes to the nearest row or tile that listens for clicks; with none (a list row,
            // a tab bar), it is touched where it shows.
            View holder = view;
            while (!holder.hasOnClickListeners() && holder.getParent() instanceof View) holder = (View) holder.getParent();
            if (holder.hasOnClickListeners()) {
                holder.performClick();
            } else {
                tap(view);
            }
        } else if (kv[0].equals("click")) {
            View view = find(activity, kv[1]);
            System.out.println("> tap " + kv[1]);
            // A checkable view with no click listener is toggled directly rather than clicked.
            if (view instanceof Checkable && !view.hasOnClickListeners()) {
                ((Checkable) view).toggle();
            } else {
                view.performClick();
            }
        } else {
            // Any other key is taken as a view id name and its value is typed into it; kv[1] must
            // exist.
            System.out.println("> type " + kv[0]);
            ((TextView) find(activity, kv[0])).setText(kv[1]);
        }
    }

    /** A finger's tap on the view's middle, for views whose parent reads the touch (a row, the tab bar). */
    private static void tap(View view) {
        // Window coordinates are used because the events go to the root view, which routes them by
        // position.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up land on the same point, the view's centre.
            MotionEvent event = MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private static View find(Activity activity, String name) {
        // A name not defined in the app's resources, or a view not on this screen, ends in the
        // exception below.
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View view = activity.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view " + name + " on " + activity.getClass().getName());
        }
        return view;
    }

    /**
     * Depth-first in child order, skipping hidden subtrees. The first view whose whole text
     * matches exactly is returned.
     */
    private static View withText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void show(String name, View root) throws Exception {
        System.out.println("== " + name);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        for (String text : texts) {
            System.out.println("   " + text);
        }
        // A root not yet laid out, such as a fresh dialog, has zero size, so 480×800 is drawn
        // instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The regex removes everything up to the last dot, and also spaces. For example, the third
        // image of a screen class ending in .LoginActivity is 03-LoginActivity.png, and "dialog on
        // LoginActivity" becomes dialogonLoginActivity.
        File file = new File(dir, String.format("%02d-%s.png", ++shot, name.replaceAll(".*\\.| ", "")));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   [" + file + "]");
    }

    /**
     * Visible texts are collected depth-first. Buttons count, being TextViews. An empty text falls
     * back to its hint in parentheses.
     */
    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) texts.add(text.toString());
            else if (hint != null && hint.length() > 0) texts.add("(" + hint + ")");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
