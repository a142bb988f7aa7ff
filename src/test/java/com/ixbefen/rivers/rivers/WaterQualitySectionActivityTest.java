/*
 * Fetches river 1's first water-quality section from the StubServer, then opens the section
 * activity with it as the "WaterQuality" extra. The first test checks the section's name and code,
 * then narrows the date range through the screen's own date dialogs and counts the points on the
 * trend chart's first line. The second test stops the server after fetching the section, so the
 * screen's data request fails. It then checks that tapping an indicator tab does not close the
 * screen.
 */
package com.ixbefen.rivers.rivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixbefen.base.view.HorizontalListView;
import com.ixbefen.rivers.inspect.activity.WaterQualitySectionActivity;
import com.ixbefen.rivers.model.BaseWaterQualityList;
import com.ixbefen.rivers.model.WaterQuality;
import com.lyc.rivers.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import lecho.lib.hellocharts.view.LineChartView;
import server.StubServer;

/** Water-quality section monitoring: a river's section with its details and its pH trend chart. */
@RunWith(RobolectricTestRunner.class)
public class WaterQualitySectionActivityTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        RiversSession.login(server, "chenjie", 106);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsTheSectionAndItsTrend() throws Exception {
        // The section has to be fetched while the server is still running; open only builds the
        // screen from it.
        WaterQuality section = firstSection();
        WaterQualitySectionActivity activity = open(section);

        List<String> texts = RiversSession.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("秦淮河断面"));
        assertTrue(texts.toString(), texts.contains("(WQ001)"));
        // the seven readings of 2024-06-23..29; the range picked keeps three of them
        pick(activity, R.id.start_time, 2024, 5, 24);
        // DatePickerDialog months are zero-based, so 5 is the sixth month. Because both ends of
        // the range are included, days 24 through 26 give three readings.
        pick(activity, R.id.end_time, 2024, 5, 26);
        LineChartView chart = activity.findViewById(R.id.line_chart);
        // This counts the points on the chart's first line after both picks, when each pick's
        // reload has been settled.
        assertEquals(3, chart.getLineChartData().getLines().get(0).getValues().size());
        // A height of zero would mean the chart was never laid out, even if it holds data.
        assertTrue("the chart is laid out with room to draw", chart.getHeight() > 0);
    }

    /** Picks a day in the date dialog that the field opens, as a user does. */
    private static void pick(WaterQualitySectionActivity activity, int field, int year, int month, int day) throws Exception {
        activity.findViewById(field).performClick();
        // The latest dialog is the one that the field's click just opened.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        // The positive button commits the picked date; pick then settles so any reload the date
        // triggers can answer.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RiversSession.settle();
    }

    @Test
    public void indicatorTabWithoutSectionDataKeepsTheScreen() throws Exception {
        WaterQuality section = firstSection();
        // The server is stopped only after firstSection has used it, so the section extra is still
        // real data.
        server.stop(); // no network: the section data request fails
        WaterQualitySectionActivity activity = open(section);

        HorizontalListView tabs = activity.findViewById(R.id.horizontalListView);
        View tab = null;
        // Only the tabs currently laid out as children are searched. If none shows the text, tab
        // stays null and performClick throws.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (RiversSession.texts(tabs.getChildAt(i)).contains("溶解氧")) tab = tabs.getChildAt(i);
        }
        tab.performClick();
        RiversSession.settle();
        // A screen that had closed itself on the failed data would report isFinishing as true.
        assertFalse(activity.isFinishing());
    }

    /** River 1's first water quality section, as the river's page lists it. */
    private WaterQuality firstSection() throws Exception {
        JsonObject param = new JsonObject();
        // riverId is sent as the string "1".
        param.addProperty("riverId", "1");
        return RiversSession.call(server, "waterQuality/getRiverRelationWaterQualityList", param,
                BaseWaterQualityList.class).getData().get(0);
    }

    /** The section page, started as the river's page starts it. */
    private static WaterQualitySectionActivity open(WaterQuality section) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaterQualitySectionActivity.class);
        intent.putExtra("WaterQuality", section);
        // The "id" and "type" extras are both the int 1, as the river's page would pass them.
        intent.putExtra("id", 1);
        intent.putExtra("type", 1);
        WaterQualitySectionActivity activity = Robolectric.buildActivity(WaterQualitySectionActivity.class, intent).setup().get();
        RiversSession.settle();
        return activity;
    }
}
