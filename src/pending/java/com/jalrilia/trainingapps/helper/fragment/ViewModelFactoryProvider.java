/*
 * Wraps a fragment in a no-argument function whose invoke returns whatever
 * PlaylistTypeResolver.activityViewModelFactory gives for that fragment.
 */
package com.jalrilia.trainingapps.helper.fragment;

import androidx.fragment.app.Fragment;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.PlaylistTypeResolver;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // The lookup waits until invoke runs, because the constructor only stores the fragment and
        // never reads it.
        return PlaylistTypeResolver.activityViewModelFactory(fragment,
                "requireActivity().defaultViewModelProviderFactory");
    }

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
