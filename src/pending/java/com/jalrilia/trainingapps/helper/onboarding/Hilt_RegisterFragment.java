/*
 * Base fragment that wraps the host context once and then injects the fragment. On either onAttach
 * overload it casts M() to RegisterFragmentInjector and injects this fragment as a
 * RegisterFragment; the injected flag makes repeated attaches inject only once. M() builds a
 * single n91 on first use with double-checked locking. getContext and the layout inflater hand out
 * FragmentContextWrapper instances in place of the raw context.
 */
package com.jalrilia.trainingapps.helper.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.p;

import com.jalrilia.core.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.RegisterFragmentInjector;
import unnamed.ke0;
import unnamed.n91;
import unnamed.sc0;
import unnamed.ve1;
import unnamed.w91;

public abstract class Hilt_RegisterFragment extends BaseFragment implements ve1 {
    /**
     * Volatile so that the unsynchronized null check in M() sees a fully built instance.
     */
    public volatile n91 componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContext;
    public boolean injected = false;

    // The component manager is created lazily with double-checked locking.
    @Override
    public final Object M() {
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
        // Before attachment super.getContext() is null and this returns null. If disableGetContext
        // was set by an earlier initialization, it skips that and returns the existing wrapper
        // instead.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((RegisterFragmentInjector) M()).injectRegisterFragment((RegisterFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater around a new wrapper, so views inflated through it see the
        // fragment-bound context.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    public final void initializeComponentContext() {
        // The body runs only once, and disableGetContext is computed from the context seen at that
        // first call; it is not updated afterwards.
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            disableGetContext = w91.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds when no wrapper exists yet or when n91.b of the existing wrapper is
        // this same activity. It is handed to sc0.g together with the message.
        sc0.g(
                componentContext == null || n91.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((RegisterFragmentInjector) M()).injectRegisterFragment((RegisterFragment) this);
        }
    }

    @Override
    public final p.b getDefaultViewModelProviderFactory() {
        return ke0.b(this, super.getDefaultViewModelProviderFactory());
    }
}
