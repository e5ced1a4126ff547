/*
 * Zero-argument provider whose invoke returns CommonHelpers.storeOf for the held fragment and a
 * label string. ProfileListsFragment passes it first among the providers to
 * CoroutineScopes.fragmentViewModels.
 */
package com.jalrilia.trainingapps.helper.fragment;

import androidx.fragment.app.Fragment;

import unnamed.CommonHelpers;
import unnamed.Lambda;
import unnamed.ProviderFunction;

public final class ActivityStoreProvider extends Lambda implements ProviderFunction {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return CommonHelpers.storeOf(fragment, "requireActivity().viewModelStore");
    }

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
