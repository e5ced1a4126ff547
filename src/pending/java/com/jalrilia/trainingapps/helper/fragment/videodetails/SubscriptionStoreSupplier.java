/*
 * Zero-argument function object that returns Logger2.getStore for the held fragment on each
 * invoke. VideoDetailsFragment passes it in the store slot of its subscription view-model lazy.
 */
package com.jalrilia.trainingapps.helper.fragment.videodetails;

import androidx.fragment.app.Fragment;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Logger2;

public final class SubscriptionStoreSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public SubscriptionStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return Logger2.getStore(fragment, "requireActivity().viewModelStore");
    }
}
