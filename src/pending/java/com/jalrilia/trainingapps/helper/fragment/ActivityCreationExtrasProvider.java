/*
 * Wraps a Fragment as a zero-argument provider. Each invoke returns what
 * StringBuilderHelper.defaultViewModelCreationExtras gives for that fragment and a label string.
 * ProfileListsFragment passes one to CoroutineScopes.fragmentViewModels.
 */
package com.jalrilia.trainingapps.helper.fragment;

import androidx.fragment.app.Fragment;

import unnamed.Lambda;
import unnamed.ProviderFunction;
import unnamed.StringBuilderHelper;

public final class ActivityCreationExtrasProvider extends Lambda implements ProviderFunction {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return StringBuilderHelper.defaultViewModelCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
    }

    public ActivityCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
