package com.jalrilia.trainingapps.helper.fragment.mapsearch;

import androidx.fragment.app.Fragment;

import unnamed.StringBuilderHelper;
import unnamed.gd1;
import unnamed.v22;

/**
 * Supplies the host activity's default CreationExtras when the view model is first created.
 * Requires an attached fragment.
 */
public final class CreationExtrasSupplier extends v22 implements gd1 {
    public final Fragment fragment;

    public CreationExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return StringBuilderHelper.activityCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
    }
}
