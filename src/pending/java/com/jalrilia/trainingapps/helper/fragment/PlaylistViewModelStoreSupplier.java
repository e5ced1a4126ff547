/*
 * Wraps a call to Logger2.getViewModelStore for one fragment as a Provider whose invoke takes no
 * arguments.
 */
package com.jalrilia.trainingapps.helper.fragment;

import androidx.fragment.app.Fragment;

import unnamed.Lambda;
import unnamed.Logger2;
import unnamed.Provider;

public final class PlaylistViewModelStoreSupplier extends Lambda implements Provider {
    public final Fragment fragment;

    public PlaylistViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The helper runs on every invoke and receives the stored fragment and a fixed label
        // string.
        return Logger2.getViewModelStore(this.fragment, "requireActivity().viewModelStore");
    }
}
