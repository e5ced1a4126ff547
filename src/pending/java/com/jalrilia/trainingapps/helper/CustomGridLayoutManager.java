/*
 * A GridLayoutManager whose L0 override returns false in every case; the constructor's context
 * argument is not passed to the superclass, only the span count and orientation.
 */
package com.jalrilia.trainingapps.helper;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class CustomGridLayoutManager extends GridLayoutManager {
    @Override
    public final boolean L0() {
        return false;
    }

    public CustomGridLayoutManager(Context context, int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
