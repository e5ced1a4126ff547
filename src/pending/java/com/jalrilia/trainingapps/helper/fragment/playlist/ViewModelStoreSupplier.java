/*
 * Zero-argument function object holding one fragment; each invoke returns
 * ActivityViewModelStores.of for it, passing a label that names the host activity's view-model
 * store.
 */
package com.jalrilia.trainingapps.helper.fragment.playlist;

import androidx.fragment.app.Fragment;

import unnamed.ActivityViewModelStores;
import unnamed.Function0;
import unnamed.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ActivityViewModelStores.of(this.fragment, "requireActivity().viewModelStore");
    }
}
