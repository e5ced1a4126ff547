package com.jalrilia.trainingapps.helper.fragment.mapmode.training;

import androidx.fragment.app.Fragment;

import unnamed.Logger2;
import unnamed.gd1;
import unnamed.v22;

/**
 * Supplies the host activity's ViewModelStore when the lazy view model is first read. The fragment
 * must be attached by then.
 */
public final class ViewModelStoreSupplier extends v22 implements gd1 {
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return Logger2.activityViewModelStore(fragment, "requireActivity().viewModelStore");
    }
}
