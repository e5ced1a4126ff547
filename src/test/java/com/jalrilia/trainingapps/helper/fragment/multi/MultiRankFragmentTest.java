/*
 * Checks that once a MultiRankFragment is attached to a running activity, its ranking RecyclerView
 * uses the very layout manager the fragment keeps in its field.
 */
package com.jalrilia.trainingapps.helper.fragment.multi;

import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiRankFragmentTest {
    @Test
    public void theRankingListIsSetUpWhenTheViewIsCreated() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MultiRankFragment fragment = new MultiRankFragment();
        // commitNow brings the fragment up to the activity's state at once, so its view and
        // binding exist for the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertSame(fragment.layoutManager, fragment.binding.screenTrainingRankRecyclerList.getLayoutManager());
    }
}
