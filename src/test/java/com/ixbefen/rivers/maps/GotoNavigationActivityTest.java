/*
 * Checks that GotoNavigationActivity shows the NavigationModel list passed in its intent and that
 * its item touch helper reorders that same list. Three models with only an address set go in as a
 * Serializable ArrayList extra under the key navigationModels. The test lays the RecyclerView out
 * by hand so that row views exist, then calls onMove directly instead of simulating a drag
 * gesture.
 */
package com.ixbefen.rivers.maps;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbefen.rivers.inspect.activity.GotoNavigationActivity;
import com.ixbefen.rivers.model.NavigationModel;
import com.lyc.rivers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/** The navigation list shows the entries it is given, and a drag moves an entry. */
@RunWith(RobolectricTestRunner.class)
public class GotoNavigationActivityTest {

    @Test
    public void showsAndReordersEntries() {
        ArrayList<NavigationModel> models = new ArrayList<>();
        for (String address : new String[]{"玄武湖", "秦淮河", "金川河"}) {
            NavigationModel model = new NavigationModel();
            model.setAddress(address);
            models.add(model);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GotoNavigationActivity.class);
        intent.putExtra("navigationModels", models);
        GotoNavigationActivity activity =
                Robolectric.buildActivity(GotoNavigationActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // Without measure and layout the RecyclerView has no children, so getChildAt and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        ShadowLooper.idleMainLooper();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("玄武湖", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // Moves the holder at position 0 onto position 2. The asserts below expect the entries in
        // between to shift up, so [玄武湖, 秦淮河, 金川河] becomes [秦淮河, 金川河, 玄武湖] in the activity's own
        // navigationModels list.
        activity.new MyItemTouchHelper().onMove(list, list.findViewHolderForAdapterPosition(0),
                list.findViewHolderForAdapterPosition(2));

        assertEquals("秦淮河", activity.navigationModels.get(0).getAddress());
        assertEquals("玄武湖", activity.navigationModels.get(2).getAddress());
    }
}
