/*
 * Zero-argument provider that holds a Fragment. Each invoke delegates to
 * PlaylistTypeResolver.viewModelFactory with that fragment and a label string.
 * ProfileListsFragment hands an instance to CoroutineScopes.fragmentViewModels as the third
 * provider.
 */
package com.jalrilia.trainingapps.helper.fragment;

import androidx.fragment.app.Fragment;

import unnamed.Lambda;
import unnamed.PlaylistTypeResolver;
import unnamed.ProviderFunction;

public final class ActivityFactoryProvider extends Lambda implements ProviderFunction {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return PlaylistTypeResolver.viewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public ActivityFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
