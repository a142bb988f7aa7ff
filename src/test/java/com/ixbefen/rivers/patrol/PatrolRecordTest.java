/*
 * Opens PatrolRecordActivity for a logged-in user and checks that the river name of a stored
 * patrol appears among the texts of the whole window.
 */
package com.ixbefen.rivers.patrol;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixbefen.rivers.boards.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The patrol records list shows the patrols the stand-in holds. */
@RunWith(RobolectricTestRunner.class)
public class PatrolRecordTest extends ScreenTest {

    @Test
    public void recordsListShowsSeededPatrols() throws Exception {
        login("zhaomin", 107);
        Activity records = open("com.ixbefen.rivers.inspect.activity.PatrolRecordActivity", null);
        // Joining the texts with a pipe gives one string to search, which is also printed in the
        // failure message.
        String shown = String.join("|", texts(records.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("秦淮河"));
    }
}
