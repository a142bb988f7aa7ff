package com.ixbefen.rivers.boards;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The notice tabs list the server's notices; tapping one opens its H5 page. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest extends ScreenTest {

    @Test
    public void briefingTabListsNoticesAndOpensOne() throws Exception {
        login("lina", 103);
        // The home menu (app key home019) starts it with extra "type" 1: the first tab.
        Bundle extras = new Bundle();
        extras.putInt("type", 1);
        Activity notices = open("com.ixbefen.rivers.message.activity.NoticeNewActivity", extras);

        List<String> shown = texts(notices.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("巡查简报"));
        assertTrue(shown.toString(), shown.contains("上半年河长制考核通报"));

        clickRow(notices.getWindow().getDecorView(), 0);
        Intent page = nextStarted();
        assertTrue(page.getComponent().getClassName().endsWith("WebViewActivity"));
        assertTrue(page.getStringExtra("com.wiiun.care.EXTRA_CHARGING").contains("noticeId=4"));
    }
}
