/*
 * Gives ProfileFamilyOfferFragment, the concrete subclass that onAttach casts this to, attach-time
 * dependency injection in the Hilt style. On the first attach it wraps the host context once. It
 * then lazily builds a per-fragment component manager and casts that manager's component to
 * ProfileFamilyOfferInjector, which injects the fragment at most once. getContext and the layout
 * inflater both hand out wrappers bound to this fragment, and the default ViewModel factory goes
 * through HiltDefaultFactories.
 */
package com.jalrilia.trainingapps.helper.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalrilia.core.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.ContextChecks;
import unnamed.FragmentComponentManager;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltDefaultFactories;
import unnamed.Preconditions;
import unnamed.ProfileFamilyOfferInjector;

public abstract class Hilt_ProfileFamilyOfferFragment extends BaseFragment implements GeneratedComponentHolder {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile, because generatedComponent reads it without the lock and must not see a manager
     * that is only partly published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextInjected;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner one stops two racing threads from each creating a manager.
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
        // Null comes back only while there is no host context and no wrapper was ever built from a
        // Hilt context; once contextInjected is true, the stored wrapper is returned even after
        // the host context is gone.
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
        // androidx Fragment.onAttach(Context) calls onAttach(Activity) when an activity hosts it,
        // so injection may already have run there; this flag turns the second pass into a no-op.
        if (!this.injected) {
            this.injected = true;
            ProfileFamilyOfferInjector injector = (ProfileFamilyOfferInjector) generatedComponent();
            ProfileFamilyOfferFragment fragment = (ProfileFamilyOfferFragment) this;
            injector.inject(fragment);
        }
    }

    /**
     * The body runs only while no wrapper exists, so the first attach fixes which host context is
     * wrapped; contextInjected is set at the same moment, and getContext depends on that.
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

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must belong to this same activity; reattaching the instance to
        // another activity fails here, before any injection.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.activityOf(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            ProfileFamilyOfferInjector injector = (ProfileFamilyOfferInjector) generatedComponent();
            ProfileFamilyOfferFragment fragment = (ProfileFamilyOfferFragment) this;
            injector.inject(fragment);
        }
    }
}
