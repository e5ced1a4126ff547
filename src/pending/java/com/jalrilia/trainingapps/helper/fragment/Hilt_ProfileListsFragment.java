/*
 * Puts injection support under ProfileListsFragment, extending androidx Fragment directly.
 * Attaching wraps the host context once, lazily creates a component manager with double-checked
 * locking, and casts its component to ProfileListsFragmentInjector. That injector then injects the
 * fragment a single time. getContext, onGetLayoutInflater and the default ViewModel factory all
 * route through fragment-bound wrappers, so everything created for this fragment shares one
 * context.
 */
package com.jalrilia.trainingapps.helper.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.ContextChecks;
import unnamed.FragmentComponentManager;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltDefaultFactories;
import unnamed.Preconditions;
import unnamed.ProfileListsFragmentInjector;

public abstract class Hilt_ProfileListsFragment extends Fragment implements GeneratedComponentHolder {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Serves only to serialize the first creation of componentManager.
     */
    public final Object componentLock = new Object();
    public boolean contextInjected;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is still null; the repeated check inside it
        // keeps a racing thread from replacing a manager that has just been created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the fragment has no host context and no Hilt-checked wrapper
        // exists; a wrapper built earlier stays in use after the host context is gone.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Guards against double injection, since super.onAttach(context) may already have run the
        // Activity overload, which sets this same flag.
        if (!this.injected) {
            this.injected = true;
            ProfileListsFragmentInjector injector = (ProfileListsFragmentInjector) generatedComponent();
            ProfileListsFragment fragment = (ProfileListsFragment) this;
            injector.inject(fragment);
        }
    }

    /**
     * Builds the wrapper only once, and records whether the wrapped host context passed the Hilt
     * check.
     */
    public final void initContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextInjected = ContextChecks.isHiltContext(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltDefaultFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public Hilt_ProfileListsFragment() {
    }

    /**
     * Hands the layout id to Fragment so that subclasses can use Fragment's layout-id constructor.
     */
    public Hilt_ProfileListsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is read once into a local before the activity comparison.
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // A wrapper already built on an earlier attach must belong to this activity, or the check
        // fails before any injection.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.activityOf(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            ProfileListsFragmentInjector injector = (ProfileListsFragmentInjector) generatedComponent();
            ProfileListsFragment fragment = (ProfileListsFragment) this;
            injector.inject(fragment);
        }
    }
}
