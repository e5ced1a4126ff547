/*
 * Supplies a fragment's argument Bundle on demand; AllWorkoutFragment passes it to ArgsLazy as the
 * source of its arguments.
 */
package com.jalrilia.trainingapps.helper.fragment.workout.all;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import unnamed.PlaylistTypeResolver;
import unnamed.Function0;
import unnamed.Lambda;

public final class FragmentArgumentsGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentArgumentsGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        // A fragment created without arguments fails here with an IllegalStateException that names
        // the fragment, instead of returning null.
        if (arguments == null) {
            StringBuilder message = PlaylistTypeResolver.builder("Fragment ");
            message.append(this.fragment);
            message.append(" has null arguments");
            throw new IllegalStateException(message.toString());
        } else {
            return arguments;
        }
    }
}
