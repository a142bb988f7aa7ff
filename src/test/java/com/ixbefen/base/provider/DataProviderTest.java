/*
 * Exercises DataProvider through the application's ContentResolver, so the provider is reached
 * only if the manifest declares it with the authority of areaUri. One test writes an area row and
 * reads it back; the other expects a refused URI.
 */
package com.ixbefen.base.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataProviderTest {
    @Test
    public void areaRowsAnswerThroughTheManifestAuthority() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues row = new ContentValues();
        row.put("id", 320100);
        row.put("parent_id", 320000);
        row.put("title", "南京市");
        resolver.insert(DataProvider.areaUri, row);

        // Exactly one match is asserted, so no other row with parent_id 320000 may exist at this
        // point.
        try (Cursor c = resolver.query(DataProvider.areaUri, null, "parent_id = ?", new String[]{"320000"}, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("南京市", c.getString(c.getColumnIndexOrThrow("title")));
            assertEquals(1, c.getCount());
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void anUnmatchedPathIsRefused() {
        // The query itself must throw IllegalArgumentException for the test to pass.
        RuntimeEnvironment.getApplication().getContentResolver()
                .query(DataProvider.userUri, null, null, null, null);
    }
}
