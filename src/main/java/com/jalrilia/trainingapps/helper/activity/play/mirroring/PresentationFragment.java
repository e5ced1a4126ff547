/*
 * Base dialog fragment whose getContext is the hosting activity and whose view cache is emptied
 * whenever its view is destroyed.
 */
package com.jalrilia.trainingapps.helper.activity.play.mirroring;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class PresentationFragment extends DialogFragment {

    @Override
    public final Context getContext() {
        // Returns null while the fragment is not attached to an activity.
        return this.getActivity();
    }

    public LinkedHashMap viewCache = new LinkedHashMap();

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Throws if the default dialog is null, so callers always get a non-null Dialog.
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }
}
