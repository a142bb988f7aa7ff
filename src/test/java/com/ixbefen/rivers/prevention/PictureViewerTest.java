/*
 * Opens the picture viewer, found by class name, with two Photo objects holding only file paths
 * and a start position of 1. The pager must hold one page per photo and open on the second.
 */
package com.ixbefen.rivers.prevention;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.ixbefen.rivers.inspect.model.Photo;
import com.lyc.rivers.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Viewers: the picture viewer pages through the photos it is given, opening at the given one. */
@RunWith(RobolectricTestRunner.class)
public class PictureViewerTest {

    @Test
    public void viewerPagesThroughThePhotosFromTheGivenOne() {
        Class<? extends Activity> cls = RainfallConditionActivityTest.screen("com.ixbefen.rivers.activity.ViewPicturesActivity");
        ArrayList<Photo> photos = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            Photo photo = new Photo();
            photo.setFilepath("/sdcard/DCIM/" + name);
            photos.add(photo);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls)
                .putExtra("listobj", photos).putExtra("position", 1);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.activity_album_viewpage);
        // Two photos give two pages, and the current item must be the given position.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }
}
