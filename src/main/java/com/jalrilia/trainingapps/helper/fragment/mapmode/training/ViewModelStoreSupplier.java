/*
 * Points the view-model lazy of MapModeTrainingRankFragment at the host activity's ViewModelStore
 * rather than the fragment's.
 */
package com.jalrilia.trainingapps.helper.fragment.mapmode.training;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<Object> implements Function0<Object> {
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        // super(0) declares the Kotlin lambda's arity, which matches Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}
