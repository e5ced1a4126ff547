/*
 * Zero-argument function object holding one fragment; each invoke passes it to
 * ActivityViewModelFactories.of with a label naming the host activity's default view-model
 * provider factory, returning that result.
 */
package com.jalrilia.trainingapps.helper.fragment.playlist;

import androidx.fragment.app.Fragment;

import unnamed.ActivityViewModelFactories;
import unnamed.Function0;
import unnamed.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ActivityViewModelFactories.of(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
