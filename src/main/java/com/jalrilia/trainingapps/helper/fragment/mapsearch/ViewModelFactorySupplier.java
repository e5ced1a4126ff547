/*
 * Supplies the host activity's default view-model factory to MapSearchFragment's view-model lazy,
 * looked up on each invoke.
 */
package com.jalrilia.trainingapps.helper.fragment.mapsearch;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda<Object> implements Function0<Object> {
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The activity's factory is used here, not the fragment's Hilt-wrapped override of
        // getDefaultViewModelProviderFactory.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
