/*
 * Builds menu and demo activities directly with Robolectric, without login or server, and taps
 * their rows by label. tapRow finds the view showing a word and clicks its parent row; the started
 * intent is then read from the activity's shadow. The demo test clicks the footer label and idles
 * the looper so the panel can finish opening before its status is read.
 */
package com.ixbefen.rivers.prevention;

import static com.ixbefen.rivers.boards.ScreenTest.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixbefen.rivers.activity.ActivityDemoActivity;
import com.yinglan.scrolllayout.ScrollLayout;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Menus: each row shows its word and opens its screen; the demo panel opens. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    @Test
    public void floodMenuRowOpensItsScreen() {
        Activity menu = Robolectric.buildActivity(FloodSituationAllActivity.class).setup().get();
        // The parent row of the word's view takes the click, as tapRow does.
        tapRow(menu, "水库水情");
        assertEquals(ReservoirWaterRegimeActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weatherMenuRowOpensItsPage() {
        Activity menu = Robolectric.buildActivity(MeteorologicalAllActivity.class).setup().get();
        tapRow(menu, "雷达图");
        Intent page = shadowOf(menu).getNextStartedActivity();
        assertEquals(WeatherWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page to show travels as a string extra under that key, and the test pins its exact
        // value.
        assertEquals("http://203.0.113.10/njfxphone_page/htmls/NJleidatu.html", page.getStringExtra("com.wiiun.care.EXTRA_CHARGING"));
    }

    @Test
    public void demoPanelOpensFromItsFooter() {
        ActivityDemoActivity demo = Robolectric.buildActivity(ActivityDemoActivity.class).setup().get();
        withText(demo.getWindow().getDecorView(), "展开").performClick();
        // One second of looper time lets the panel's opening run to its end before currentStatus
        // is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(ScrollLayout.Status.OPENED, demo.scrollLayout.currentStatus);
    }

    /** Taps the row holding the text, as a touch on the word reaches its row. */
    private static void tapRow(Activity activity, String word) {
        ((View) withText(activity.getWindow().getDecorView(), word).getParent()).performClick();
    }
}
