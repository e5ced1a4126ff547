package com.jalrilia.trainingapps.helper.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalrilia.core.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.FeedFragmentEntryPoint;
import unnamed.ke0;
import unnamed.n91;
import unnamed.sc0;
import unnamed.ve1;
import unnamed.w91;

/**
 * Adds injection to FeedFragment: on attach it builds a
 * ViewComponentManager.FragmentContextWrapper around the base context and injects the instance
 * once through FeedFragmentEntryPoint. The n91 manager behind M() is created on first use under
 * componentLock. contextWrapper and injectionDone are shared by both onAttach overloads, so
 * repeated attach calls neither rebuild the wrapper nor inject twice. getContext, the layout
 * inflater and the default ViewModel factory are all routed through this class.
 */
public abstract class Hilt_FeedFragment extends BaseFragment implements ve1 {
    /**
     * Volatile so that a manager assigned under the lock by one thread is visible to the unlocked
     * check in another.
     */
    public volatile n91 componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read in getContext: when true, the wrapper is returned even after the base context is gone.
     */
    public boolean contextInjected;

    /**
     * Runs its body only while no wrapper exists, so the first base context seen is the one
     * wrapped.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            contextInjected = w91.a(super.getContext());
        }
    }

    // lazily creates the component manager and returns its generated component
    @Override
    public final Object M() {
        // The outer check avoids locking after the first call; the inner check keeps concurrent
        // first calls from building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new n91(this);
                }
            }
        }
        return componentManager.M();
    }

    @Override
    public final Context getContext() {
        // An unattached fragment returns null, because contextInjected is still false before any
        // wrapper is built.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Injection happens at most once per instance, guarded by this flag.
        if (!injectionDone) {
            injectionDone = true;
            ((FeedFragmentEntryPoint) M()).injectFeedFragment((FeedFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a fresh wrapper around the inflater, not the cached
        // contextWrapper.
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // With no wrapper yet the check passes; otherwise the new activity must match the one
        // n91.b returns for the existing wrapper.
        sc0.g(wrapper == null || n91.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((FeedFragmentEntryPoint) M()).injectFeedFragment((FeedFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ke0.b(this, super.getDefaultViewModelProviderFactory());
    }
}
