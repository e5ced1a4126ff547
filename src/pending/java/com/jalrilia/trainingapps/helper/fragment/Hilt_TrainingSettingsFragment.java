/*
 * Sets up dependency injection for TrainingSettingsFragment on top of SettingsFragment. On the
 * first attach a fragment-bound wrapper is built around the host context. The component from a
 * lazily created, lock-guarded manager is cast to TrainingSettingsInjector and used once to inject
 * the concrete fragment. The same wrapper kind is returned by getContext and used to clone the
 * layout inflater, and ViewModels come from a factory built by HiltDefaultFactories.
 */
package com.jalrilia.trainingapps.helper.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalrilia.trainingapps.helper.fragment.settings.SettingsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.ContextChecks;
import unnamed.FragmentComponentManager;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltDefaultFactories;
import unnamed.Preconditions;
import unnamed.TrainingSettingsInjector;

public abstract class Hilt_TrainingSettingsFragment extends SettingsFragment implements GeneratedComponentHolder {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile, so the lock-free null test in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextInjected;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: at most one manager is ever stored, and later calls take no
        // lock.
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
        // Null only while both the host context is missing and contextInjected is false; if a Hilt
        // context was wrapped earlier, that wrapper keeps being returned.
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
        // The flag makes injection happen once, even when onAttach(Activity), reached through
        // super.onAttach(context), has already run.
        if (!this.injected) {
            this.injected = true;
            ((TrainingSettingsInjector) generatedComponent()).inject((TrainingSettingsFragment) this);
        }
    }

    /**
     * The first call fixes the wrapped host context, and later calls change nothing.
     */
    public final void initContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextInjected = ContextChecks.isHiltContext(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is handed in as the base that HiltDefaultFactories.create
        // receives.
        return HiltDefaultFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must resolve to this same activity, or the state check fails before
        // injection.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.activityOf(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((TrainingSettingsInjector) generatedComponent()).inject((TrainingSettingsFragment) this);
        }
    }
}
