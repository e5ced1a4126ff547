/*
 * Supplies a fragment's arguments Bundle on demand and backs the navigation-args lazy in
 * EventRankFragment. invoke() reads the arguments on every call.
 */
package com.jalrilia.event;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import unnamed.PlaylistTypeResolver;
import unnamed.Provider;
import unnamed.Lambda;

public final class ArgumentsProvider extends Lambda implements Provider {
    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();

        // Throws IllegalStateException naming the fragment instead of returning null, so invoke()
        // never hands back a missing Bundle.
        if (arguments == null) {
            throw new IllegalStateException(PlaylistTypeResolver.stringBuilder("Fragment ").append(this.fragment).append(" has null arguments").toString());
        } else {
            return arguments;
        }
    }

    public final Fragment fragment;
}
