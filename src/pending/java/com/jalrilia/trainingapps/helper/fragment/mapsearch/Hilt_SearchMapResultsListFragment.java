/*
 * Wires Hilt injection into SearchMapResultsListFragment through its lifecycle. onAttach wraps the
 * base context once, then fetches the component from a lazily built manager and injects the
 * fragment, with injectionDone guarding so this happens only once. getContext returns the wrapped
 * context, the layout inflater is cloned with one, and the default view-model factory is passed
 * through HiltDefaultFactories.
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
import unnamed.SearchMapResultsListFragmentComponent;
import unnamed.n91;

public abstract class Hilt_SearchMapResultsListFragment extends Fragment implements GeneratedComponentHolder {
    /**
     * Written once under componentLock; volatile makes the finished object visible to readers
     * outside the lock.
     */
    public volatile n91 componentManager;
    public final Object componentLock = new Object();
    public boolean contextInjected;
    public boolean injectionDone = false;

    public Hilt_SearchMapResultsListFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // The fast path skips the lock once a manager exists, and the inner check keeps racing
        // threads to a single manager.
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
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Created on first use and then cached, so later attaches reuse the wrapper around the first
     * base context.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            android.content.Context baseContext = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(baseContext, this);
            this.contextInjected = ContextChecks.isActivityContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // injectionDone is set before inject runs and is shared with the Activity overload, so
        // injection happens once per instance.
        if (!this.injectionDone) {
            this.injectionDone = true;

            SearchMapResultsListFragmentComponent ur = (SearchMapResultsListFragmentComponent)generatedComponent();

            // Throws ClassCastException if any other subclass extends this base.
            SearchMapResultsListFragment mf = (SearchMapResultsListFragment)this;

            ur.inject(mf);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        LayoutInflater r = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper on each call, so views inflated for this fragment see the
        // fragment-wrapped context.
        return r.cloneInContext(new ViewComponentManager.FragmentContextWrapper(r, this));
    }

    public Hilt_SearchMapResultsListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // If a wrapper is left from an earlier attach, it must resolve to this same activity, or
        // checkState refuses with the retained-fragment message.
        ButtonTint.checkState(wrapper == null || n91.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;

            SearchMapResultsListFragmentComponent ur = (SearchMapResultsListFragmentComponent)generatedComponent();

            SearchMapResultsListFragment mf = (SearchMapResultsListFragment)this;

            ur.inject(mf);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Starts from the superclass default factory on every call.
        return HiltDefaultFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
