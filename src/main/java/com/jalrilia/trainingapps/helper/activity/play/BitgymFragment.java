/*
 * Inflates a fixed layout into a fragment with no further setup, and empties its view cache each
 * time the view is destroyed so no views from an old hierarchy stay referenced.
 */
package com.jalrilia.trainingapps.helper.activity.play;

import com.jalrilia.training.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class BitgymFragment extends Fragment {

    public LinkedHashMap viewCache = new LinkedHashMap();
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.screen_training_fragment_bitgym, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

}
