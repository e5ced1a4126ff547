/*
 * Returns the fragment it was built with on every invoke; EventRankFragment uses it as the first
 * link in its view model owner chain.
 */
package com.jalrilia.event;

import androidx.fragment.app.Fragment;

import unnamed.Provider;
import unnamed.Lambda;

public final class FragmentProvider extends Lambda implements Provider {
    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public final Fragment fragment;
}
