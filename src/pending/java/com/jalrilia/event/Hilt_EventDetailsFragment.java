/*
 * Base for EventDetailsFragment that wires Hilt injection. A FragmentComponentManager is created
 * lazily under a lock and supplies the component. On attach, the fragment wraps its context in a
 * FragmentContextWrapper and, on the first attach only, asks the component to inject. getContext
 * and the layout inflater both hand out the wrapping context, and the default view model factory
 * is passed through HiltDefaultFactories.
 */
package com.jalrilia.event;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalrilia.core.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import unnamed.ButtonTint;
import unnamed.ContextChecks;
import unnamed.EventDetailsComponent;
import unnamed.FragmentComponentManager;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltDefaultFactories;

public abstract class Hilt_EventDetailsFragment extends BaseFragment implements GeneratedComponentHolder {
    /**
     * Created once by ensureContextWrapper and reused afterwards; null until the first attach.
     */
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    /**
     * Set from ContextChecks.isGetContextFixDisabled when the wrapper is made. When true,
     * getContext returns the wrapper even after super.getContext() becomes null.
     */
    public boolean wrapperIsActivity;
    /**
     * volatile so that the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads from both creating one.
        if (this.componentManager == null) {
            Object componentLock = this.componentLock;

            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null once the fragment has no context, unless wrapperIsActivity is set.
        if (super.getContext() != null || this.wrapperIsActivity) {
            this.ensureContextWrapper();
            return this.contextWrapper;
        } else {
            return null;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();

        // The framework's onAttach(Context) calls onAttach(Activity), so both overloads can reach
        // this step during one attach; the flag makes injection happen only once.
        if (!this.injected) {
            this.injected = true;
            EventDetailsComponent component = (EventDetailsComponent) this.generatedComponent();
            EventDetailsFragment fragment = (EventDetailsFragment) this;
            component.injectEventDetailsFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflater from this fragment is a clone of the parent inflater with a wrapping
        // context, so views inflated through it see the fragment's context wrapper.
        return (LayoutInflater) ((LayoutInflater)inflater.cloneInContext((Context)(new ViewComponentManager$FragmentContextWrapper(inflater, this))));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.wrapperIsActivity = ContextChecks.isGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity;

        if (wrapper != null) {
            // sameActivity is false only when a wrapper already exists and wraps a different
            // activity; with no wrapper yet, any activity is accepted.
            if (FragmentComponentManager.findActivity(wrapper) == activity) {
                sameActivity = true;
            } else {
                sameActivity = false;
            }
        } else {
            sameActivity = true;
        }

        // The result, with this message, goes to ButtonTint.checkState before the wrapper is
        // ensured.
        ButtonTint.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();

        if (!this.injected) {
            this.injected = true;
            EventDetailsComponent component = (EventDetailsComponent) this.generatedComponent();
            EventDetailsFragment fragment = (EventDetailsFragment) this;
            component.injectEventDetailsFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // HiltDefaultFactories receives this fragment and the superclass default factory, and
        // builds the factory returned here from them.
        return (ViewModelProvider.Factory) HiltDefaultFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
