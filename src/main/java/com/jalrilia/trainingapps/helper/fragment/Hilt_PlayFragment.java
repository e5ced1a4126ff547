/*
 * Gives the play fragment Hilt injection: the first onAttach wraps the host context, builds a
 * FragmentComponentManager on demand and injects the instance once through PlayFragmentEntryPoint.
 * After that, getContext and onGetLayoutInflater hand out contexts wrapped by
 * FragmentComponentManager, and the default ViewModel factory is passed through
 * DefaultViewModelFactories. Both onAttach overloads share contextWrapper and injectionDone, so
 * whichever runs first does the work. The casts require the concrete instance to be a
 * PlayFragment.
 */
package com.jalrilia.trainingapps.helper.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalrilia.trainingapps.helper.activity.play.TrainingFragment;

import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.PlayFragmentEntryPoint;

public abstract class Hilt_PlayFragment extends TrainingFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager assigned by
     * another thread; it is only assigned inside the synchronized block.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after the base context has become
     * null.
     */
    public boolean contextInjected;

    /**
     * Builds the wrapper from the base context only on the first call; nothing here resets it, so
     * later calls keep the first wrapper.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, (Fragment) this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // lazily creates the component manager and returns its generated component
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once a manager exists, and the
        // inner one stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager((Fragment) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // contextInjected stays false until a wrapper is built, so an unattached fragment returns
        // null here.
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
        // The flag is set before injecting, so a second onAttach call does not inject again.
        if (!injectionDone) {
            injectionDone = true;
            ((PlayFragmentEntryPoint) generatedComponent()).injectPlayFragment((PlayFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater with a fresh wrapper, so views inflated from it get the
        // wrapped context rather than the plain one.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, (Fragment) this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on the first attach, when no wrapper exists yet; on a re-attach it passes only if
        // the wrapper's activity is the activity now given.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((PlayFragmentEntryPoint) generatedComponent()).injectPlayFragment((PlayFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
