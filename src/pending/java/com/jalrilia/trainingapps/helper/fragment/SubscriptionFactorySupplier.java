/*
 * Wraps PlaylistTypeResolver.defaultFactory for one fragment as a Provider, making the same call
 * as the playlist factory supplier.
 */
package com.jalrilia.trainingapps.helper.fragment;

import androidx.fragment.app.Fragment;

import unnamed.Lambda;
import unnamed.PlaylistTypeResolver;
import unnamed.Provider;

public final class SubscriptionFactorySupplier extends Lambda implements Provider {
    public final Fragment fragment;

    public SubscriptionFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Evaluated again on every invoke, using the fragment captured at construction.
        return PlaylistTypeResolver.defaultFactory(
                fragment,
                "requireActivity().defaultViewModelProviderFactory"
        );
    }
}
