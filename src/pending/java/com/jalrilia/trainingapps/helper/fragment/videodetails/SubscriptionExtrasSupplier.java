/*
 * Zero-argument function object that returns StringBuilderHelper.extrasOf for the held fragment
 * each time it is invoked. VideoDetailsFragment passes it in the extras slot of its subscription
 * view-model lazy.
 */
package com.jalrilia.trainingapps.helper.fragment.videodetails;

import androidx.fragment.app.Fragment;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.StringBuilderHelper;

public final class SubscriptionExtrasSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public SubscriptionExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return StringBuilderHelper.extrasOf(fragment, "requireActivity().defaultViewModelCreationExtras");
    }
}
