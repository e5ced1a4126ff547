/*
 * Holds a fragment and, each time invoke is called, returns whatever
 * StringBuilderHelper.activityCreationExtras gives for that fragment.
 */
package com.jalrilia.trainingapps.helper.fragment;

import androidx.fragment.app.Fragment;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.StringBuilderHelper;

public final class ViewModelCreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // Nothing is cached, so each call delegates again with the fragment and a fixed label
        // string.
        return StringBuilderHelper.activityCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
    }

    public ViewModelCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
