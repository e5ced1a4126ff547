/*
 * Adds Hilt injection to MapSearchFragment. On attach it wraps the base context in a
 * FragmentContextWrapper, then gets the component from a lazily created, double-checked component
 * manager and injects the fragment, at most once per instance. getContext and onGetLayoutInflater
 * hand out wrapped contexts, and getDefaultViewModelProviderFactory builds on the superclass
 * factory through HiltDefaultFactories.
 */
package com.jalrilia.trainingapps.helper.fragment.mapsearch;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.ButtonTint;
import unnamed.ContextChecks;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltDefaultFactories;
import unnamed.MapSearchFragmentComponent;
import unnamed.n91;

public abstract class Hilt_MapSearchFragment extends Fragment implements GeneratedComponentHolder {
    /**
     * volatile so that a manager built under componentLock is seen fully constructed by threads
     * that skip the lock.
     */
    public volatile n91 componentManager;
    public final Object componentLock = new Object();
    public boolean contextInjected;
    public boolean injectionDone = false;

    public Hilt_MapSearchFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new n91(this);
                }
            }
        }
        return this.componentManager.M();
    }

    @Override
    public final android.content.Context getContext() {
        // Returns null before attach, as a plain Fragment would; once contextInjected is true, the
        // wrapper is returned even after the base context is gone.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            android.content.Context baseContext = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(baseContext, this);
            // Uses super.getContext, not the override, so the check sees the base context rather
            // than the wrapper.
            this.contextInjected = ContextChecks.isActivityContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads share this flag, so whichever runs first injects and the other
        // skips.
        if (!this.injectionDone) {
            this.injectionDone = true;

            MapSearchFragmentComponent ur = (MapSearchFragmentComponent)generatedComponent();

            MapSearchFragment mf = (MapSearchFragment)this;

            ur.inject(mf);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        LayoutInflater r = super.onGetLayoutInflater(savedInstanceState);
        return r.cloneInContext(new ViewComponentManager.FragmentContextWrapper(r, this));
    }

    public Hilt_MapSearchFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A wrapper kept from an earlier attach must belong to the same activity; checkState
        // rejects a different one with the given message.
        ButtonTint.checkState(wrapper == null || n91.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;

            MapSearchFragmentComponent ur = (MapSearchFragmentComponent)generatedComponent();

            MapSearchFragment mf = (MapSearchFragment)this;

            ur.inject(mf);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltDefaultFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
