/*
 * Wraps a call to StringBuilderHelper.defaultCreationExtras for one fragment as a Provider whose
 * invoke takes no arguments.
 */
package com.jalrilia.trainingapps.helper.fragment;

import androidx.fragment.app.Fragment;

import unnamed.Lambda;
import unnamed.Provider;
import unnamed.StringBuilderHelper;

public final class PlaylistCreationExtrasSupplier extends Lambda implements Provider {
    public final Fragment fragment;

    public PlaylistCreationExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached: every call passes the stored fragment and the fixed label string to
        // the helper again.
        return StringBuilderHelper.defaultCreationExtras(this.fragment, "requireActivity().defaultViewModelCreationExtras");
    }
}
