/*
 * Holds a fragment and waits until invoke is called to fetch a value from
 * Logger2.activityViewModelStore, which it returns unchanged.
 */
package com.jalrilia.trainingapps.helper.fragment;

import androidx.fragment.app.Fragment;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Logger2;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return Logger2.activityViewModelStore(fragment, "requireActivity().viewModelStore");
    }

    public ViewModelStoreProvider(Fragment fragment) {
        // Passes 0 to the Lambda base, which matches invoke taking no parameters.
        super(0);
        this.fragment = fragment;
    }
}
