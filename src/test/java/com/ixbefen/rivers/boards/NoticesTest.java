/*
 * Opens NoticeNewActivity with the type extra the home menu passes, as user 103 (lina). The tests
 * check the title of the chosen tab and the server's notices of that type. They also check that
 * tapping a notice starts WebViewActivity with that notice's page.
 */
package com.ixbefen.rivers.boards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.ixbefen.rivers.message.activity.NoticeNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The notice tabs list the server's notices of their type; tapping one opens its H5 page. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest extends ScreenTest {

    @Test
    public void briefingTabListsNoticesAndOpensOne() throws Exception {
        login("lina", 103);
        // The home menu (app key home019) starts it with extra "type" 1: the first tab.
        Bundle extras = new Bundle();
        extras.putInt("type", 1);
        NoticeNewActivity notices = (NoticeNewActivity) open("com.ixbefen.rivers.message.activity.NoticeNewActivity", extras);

        assertEquals("巡查简报", notices.mTitle.getText().toString());
        // Only the tab fragment's own view is read, so texts from other tabs are not counted.
        List<String> shown = texts(notices.patrolFragment.getView());
        assertTrue(shown.toString(), shown.contains("第25周巡河简报"));

        clickRow(notices.patrolFragment.getView(), 0);
        Intent page = nextStarted();
        assertTrue(page.getComponent().getClassName().endsWith("WebViewActivity"));
        // The page URL travels in the extra com.wiiun.care.EXTRA_CHARGING. The first row's notice
        // has id 1, so its URL must carry noticeId=1.
        assertTrue(page.getStringExtra("com.wiiun.care.EXTRA_CHARGING").contains("noticeId=1"));
    }

    @Test
    public void assessmentTabListsAssessments() throws Exception {
        login("lina", 103);
        // The home menu (app key home018) starts it with extra "type" 4: the fourth tab.
        Bundle extras = new Bundle();
        extras.putInt("type", 4);
        NoticeNewActivity notices = (NoticeNewActivity) open("com.ixbefen.rivers.message.activity.NoticeNewActivity", extras);

        assertEquals("考核通报", notices.mTitle.getText().toString());
        List<String> shown = texts(notices.assessmentFragment.getView());
        assertTrue(shown.toString(), shown.contains("上半年河长制考核通报"));
        // A notice of another type must not appear here, which shows the tab filters by type
        // rather than listing every notice.
        assertFalse(shown.toString(), shown.contains("关于做好汛期河道巡查的通知"));
    }
}
