/*
 * Checks that the river chief's map fragment fills its nearby-river list from the server and that
 * its river picker narrows that list by name. The test starts StubServer with a role-4 user
 * through MapTestSupport, hosts the fragment in a bare FragmentActivity, and polls the main looper
 * until the list adapter has rows. It then drives the search dialog. The server is stopped and the
 * session cleared in the finally block whether or not an assertion fails.
 */
package com.ixbefen.rivers.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.ixbefen.rivers.fragment.BlueLineOfRiverFragment;
import com.lyc.rivers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The map tab of a river chief (role 4) lists the chief's own rivers from the server; its river search narrows them. */
@RunWith(RobolectricTestRunner.class)
public class BlueLineOfRiverFragmentTest {

    @Test
    public void listsTheChiefsRivers() throws Exception {
        StubServer server = MapTestSupport.startServer("4", 102);
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            BlueLineOfRiverFragment fragment = new BlueLineOfRiverFragment();
            // commitNow attaches the fragment synchronously, so getView is already non-null on the
            // next line.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            final ListView rivers = fragment.getView().findViewById(R.id.nearbyRiverList);
            // The river list fills after an asynchronous server call, so await idles the looper
            // until the adapter has rows; a false return fails the test here.
            assertTrue(MapTestSupport.await(() -> rivers.getAdapter() != null && rivers.getAdapter().getCount() > 0));

            // The river picker's search keeps the rivers whose name holds the text.
            fragment.getView().findViewById(R.id.searchView).performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            ((EditText) picker.findViewById(R.id.search)).setText("金川");
            // Exactly one of the chief's rivers is expected to hold the search text in its name.
            assertEquals(1, ((ListView) picker.findViewById(R.id.lv)).getAdapter().getCount());
        } finally {
            MapTestSupport.stop(server);
        }
    }
}
