package com.jalrilia.trainingapps.helper.fragment.mapsearch;

import androidx.fragment.app.Fragment;

import unnamed.PlaylistTypeResolver;
import unnamed.gd1;
import unnamed.v22;

/**
 * Supplies the host activity's default ViewModelProvider.Factory when the view model is first
 * created. Requires an attached fragment.
 */
public final class ViewModelFactorySupplier extends v22 implements gd1 {
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return PlaylistTypeResolver.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
