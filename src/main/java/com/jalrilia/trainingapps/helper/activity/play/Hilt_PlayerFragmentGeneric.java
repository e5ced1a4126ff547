/*
 * Supplies Hilt injection to PlayerFragmentGeneric, the type onAttach casts this to. A
 * FragmentComponentManager is built lazily under a lock, and the first onAttach injects through it
 * once. The fragment's context and layout inflater are swapped for a Hilt context wrapper, and the
 * default view model factory is routed through Hilt as well.
 */
package com.jalrilia.trainingapps.helper.activity.play;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import unnamed.PlayerFragmentComponent;

public abstract class Hilt_PlayerFragmentGeneric extends Fragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean hasHiltContext;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once it
        // is set, and the second check inside the lock stops two threads from each building a
        // manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager((Fragment) this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with super's context null and hasHiltContext false, this returns null
        // like a plain fragment; otherwise it returns the wrapper, building it on first need.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        } else {
            this.ensureContextWrapper();
            return (Context) this.contextWrapper;
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment) this);
            // When the fix is reported disabled, hasHiltContext becomes true and getContext keeps
            // returning the wrapper even after super's context becomes null.
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // The flag keeps injection to at most once, even if both onAttach overloads run or the
        // fragment attaches again.
        if (!this.injected) {
            this.injected = true;
            ((PlayerFragmentComponent) this.generatedComponent()).injectPlayerFragmentGeneric((PlayerFragmentGeneric) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails if a wrapper already exists for a different activity, because the cached component
        // manager built for the first activity would otherwise be reused.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PlayerFragmentComponent) this.generatedComponent()).injectPlayerFragmentGeneric((PlayerFragmentGeneric) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get the Hilt wrapper as their context rather than
        // the plain inflater context.
        return inflater.cloneInContext((Context) FragmentComponentManager.createContextWrapper(inflater, (Fragment) this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
