/*
 * Lazily supplies the host activity's default view-model creation extras to the view-model lazy of
 * MapModeTrainingRankFragment.
 */
package com.jalrilia.trainingapps.helper.fragment.mapmode.training;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda<Object> implements Function0<Object> {
    public final Fragment fragment;

    public CreationExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Read again on each invoke; requireActivity throws IllegalStateException while the
        // fragment is not attached.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
