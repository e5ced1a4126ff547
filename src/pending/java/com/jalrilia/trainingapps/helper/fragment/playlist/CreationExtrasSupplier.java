/*
 * Zero-argument function object holding one fragment; each invoke returns whatever
 * ActivityCreationExtras.of yields for it, passing a label that names the host activity's default
 * view-model creation extras.
 */
package com.jalrilia.trainingapps.helper.fragment.playlist;

import androidx.fragment.app.Fragment;

import unnamed.ActivityCreationExtras;
import unnamed.Function0;
import unnamed.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public CreationExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ActivityCreationExtras.of(this.fragment, "requireActivity().defaultViewModelCreationExtras");
    }
}
