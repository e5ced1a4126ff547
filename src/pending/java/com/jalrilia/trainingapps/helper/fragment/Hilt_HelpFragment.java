/*
 * Injects HelpFragment, including the deviceIdentifierRepository it reads in onCreateView, through
 * HelpFragmentEntryPoint during onAttach, and wraps its context in a
 * ViewComponentManager.FragmentContextWrapper. The n91 manager is built lazily under componentLock
 * and its result is reached through M(). Both onAttach overloads share the wrapper and the
 * injectionDone flag, so the first one to run does the work. getContext and onGetLayoutInflater
 * expose wrapped contexts.
 */
package com.jalrilia.trainingapps.helper.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalrilia.core.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.ke0;
import unnamed.n91;
import unnamed.HelpFragmentEntryPoint;
import unnamed.sc0;
import unnamed.ve1;
import unnamed.w91;

public abstract class Hilt_HelpFragment extends BaseFragment implements ve1 {
    /**
     * Volatile, pairing with the double-checked locking in M().
     */
    public volatile n91 componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from w91.a on the first wrapper build; when true, getContext keeps returning the wrapper
     * after the base context is gone.
     */
    public boolean contextInjected;

    /**
     * Idempotent: once a wrapper exists, later calls change nothing.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            contextInjected = w91.a(super.getContext());
        }
    }

    // lazily creates the component manager and returns its generated component
    @Override
    public final Object M() {
        // Checked once without the lock and again inside it, so two threads cannot each create a
        // manager.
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
        // Before the first wrapper is built this flag is false, so the method returns null while
        // detached.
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
        // The guard ensures HelpFragment is injected once even if both onAttach overloads run.
        if (!injectionDone) {
            injectionDone = true;
            ((HelpFragmentEntryPoint) M()).injectHelpFragment((HelpFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater clone gets its own new wrapper instead of contextWrapper.
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A re-attach is accepted only from the same activity that n91.b finds for the existing
        // wrapper; the first attach passes because the wrapper is null.
        sc0.g(wrapper == null || n91.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((HelpFragmentEntryPoint) M()).injectHelpFragment((HelpFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ke0.b(this, super.getDefaultViewModelProviderFactory());
    }
}
