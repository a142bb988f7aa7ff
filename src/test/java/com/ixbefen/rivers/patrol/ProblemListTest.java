/*
 * Opens ProblemListNewActivity for patrol 1 under account 107 with the extras the patrol record
 * passes, then works its untreated fragment. The first reply is dropped, so each test calls
 * onRefresh and settles before reading rows. One test checks that the listed row shows the river,
 * the handler and the report time. The other holds a finger on the first row past the long-press
 * timeout and expects a dialog, with no screen started.
 */
package com.ixbefen.rivers.patrol;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

import com.ixbefen.rivers.boards.ScreenTest;
import com.ixbefen.rivers.inspect.activity.ProblemListNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The patroller opens a patrol's untreated problems, as PatrolDetailActivity does. */
@RunWith(RobolectricTestRunner.class)
public class ProblemListTest extends ScreenTest {

    @Test
    public void patrolProblemsAreListed() throws Exception {
        ProblemListNewActivity list = openPatrolProblems();

        // Here the stand-in answers onResume's request before the pager has attached its
        // fragments, so the reply is dropped; a pull to refresh asks again with the same filter.
        list.untreatedFragment.onRefresh();
        settle();
        // Texts are gathered from the fragment's view only, so text elsewhere in the activity
        // cannot satisfy the check.
        String shown = texts(list.untreatedFragment.getView()).toString();
        // Event 1 of patrol 1: reported by the patroller, handled by 张伟.
        assertTrue(shown, shown.contains("秦淮河") && shown.contains("张伟") && shown.contains("2024-06-25 09:20:00"));
    }

    @Test
    public void longPressOnProblemOffersDeleteWithoutOpeningIt() throws Exception {
        ProblemListNewActivity list = openPatrolProblems();
        list.untreatedFragment.onRefresh();
        settle();

        // The user holds a finger on the first problem past the long-press time, then lifts it.
        ListView rows = list.untreatedFragment.mListView;
        // getChildAt counts header views too, so the index equal to the header count is the first
        // problem row; the list must already have laid out a row.
        View row = rows.getChildAt(rows.getHeaderViewsCount());
        // The down time comes from the shadowed uptime clock and is reused as the up event's
        // downTime, making both events one gesture.
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Idling the main looper past the long-press timeout, by 200 ms, lets the pending
        // long-press callback fire; with the usual 500 ms timeout that is 700 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        long up = SystemClock.uptimeMillis();
        // The lift comes after the long press has fired, so it must not also count as a tap.
        row.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, 10, 10, 0));
        settle();

        // A showing dialog together with no started activity shows the long press offered deletion
        // and did not open the problem.
        assertTrue(latestDialog().isShowing());
        assertNull(nextStarted());
    }

    /** zhaomin opens the problems of patrol 1, as the patrol record does. */
    private ProblemListNewActivity openPatrolProblems() throws Exception {
        // Account 107; the extras type 2, checkId 1 and untreated 0 are those the patrol record
        // passes.
        login("zhaomin", 107);
        ReportProblemTest.agreePrivacy();
        Bundle extras = new Bundle();
        extras.putInt("type", 2);
        extras.putInt("checkId", 1);
        extras.putInt("untreated", 0);
        ProblemListNewActivity list = (ProblemListNewActivity) open(
                "com.ixbefen.rivers.inspect.activity.ProblemListNewActivity", extras);
        return list;
    }
}
