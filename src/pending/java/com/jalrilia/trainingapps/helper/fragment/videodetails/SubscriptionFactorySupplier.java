/*
 * Zero-argument function object that returns PlaylistTypeResolver.createFactory for the held
 * fragment each time it is invoked. VideoDetailsFragment passes it in the factory slot of its
 * subscription view-model lazy.
 */
package com.jalrilia.trainingapps.helper.fragment.videodetails;

import androidx.fragment.app.Fragment;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.PlaylistTypeResolver;

public final class SubscriptionFactorySupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public SubscriptionFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return PlaylistTypeResolver.createFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
