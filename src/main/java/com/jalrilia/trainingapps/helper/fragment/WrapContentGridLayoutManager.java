/*
 * Grid layout manager that runs the normal child layout but logs an IndexOutOfBoundsException from
 * it instead of letting it propagate. When that happens, the layout pass is abandoned for that
 * call.
 */
package com.jalrilia.trainingapps.helper.fragment;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class WrapContentGridLayoutManager extends GridLayoutManager {

    // https://stackoverflow.com/questions/35653439/recycler-view-inconsistency-detected-invalid-view-holder-adapter-positionviewh

    // the inconsistency IndexOutOfBoundsException is logged instead of crashing
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("RECYCLER VIEW BUG", "caught bug with recyclerview - see https://stackoverflow.com/questions/35653439/recycler-view-inconsistency-detected-invalid-view-holder-adapter-positionviewh");
        }
    }

    protected WrapContentGridLayoutManager() {
        // Passes no Context and a span count of one. The constructor is protected, so only
        // subclasses or classes in this package can create it.
        super(null, 1);
    }
}
