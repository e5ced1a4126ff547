/*
 * Connects LoginFragment to Hilt dependency injection. On the first attach it wraps the host
 * context in a FragmentContextWrapper, lazily builds the fragment component and injects the
 * fragment. The layout inflater and the default ViewModel factory are also routed through Hilt.
 * The injected flag limits injection to a single run across both onAttach overloads, and
 * componentManager is created once under componentLock.
 */
package com.jalrilia.trainingapps.helper.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalrilia.core.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.HiltDefaultFactories;
import unnamed.FragmentComponentManager;
import unnamed.ButtonTint;
import unnamed.GeneratedComponentHolder;
import unnamed.ContextChecks;
import unnamed.LoginFragmentComponent;

public abstract class Hilt_LoginFragment extends BaseFragment implements GeneratedComponentHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextChecked;
    /**
     * Set before injecting, so whichever onAttach runs first performs the injection and the other
     * skips it.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();








    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;


            Object generated = generatedComponent();
            LoginFragmentComponent component2 = (LoginFragmentComponent)generated;
            // The cast requires this to be a LoginFragment; any other subclass fails here with a
            // ClassCastException.
            component2.injectLoginFragment((LoginFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context bound to this fragment.
        ViewComponentManager.FragmentContextWrapper contextWrapper2 = new ViewComponentManager.FragmentContextWrapper(inflater, this);
        return inflater.cloneInContext(contextWrapper2);
    }



    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or when the wrapper's activity is the one being
        // attached. Attaching to a different activity fails the state check, because the first
        // wrapper is kept.
        boolean check = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        ButtonTint.checkState(check, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;

            Object generated = generatedComponent();
            LoginFragmentComponent component2 = (LoginFragmentComponent)generated;
            component2.injectLoginFragment((LoginFragment)this);
        }
    }




    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the fragment has no host context and the check flag is false;
        // otherwise it returns the wrapper.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    public final void ensureContextWrapper() {
        // Built only once, so a later attach keeps the first context, and contextChecked is read
        // from that first context as well.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextChecked = ContextChecks.isGetContextFixEnabled(super.getContext());
        }
    }



    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so that view models requested through it can be built by Hilt.
        return HiltDefaultFactories.getFragmentFactory(this, defaultFactory);
    }
}
