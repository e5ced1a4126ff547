/*
 * Base fragment that wires Hilt dependency injection into CreatePlaylistFragment. Both attach
 * callbacks build a context wrapper, lazily create one component holder under a lock, and request
 * injection once, guarded by the injected flag. getContext and the layout inflater hand out
 * wrapped contexts tied to this fragment, and the default view-model factory is passed through
 * HiltDefaultFactories. Later attaches reuse the first wrapper and skip injection.
 */
package com.jalrilia.trainingapps.helper.fragment.playlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.ContextChecks;
import unnamed.FragmentComponents;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltDefaultFactories;
import unnamed.PlaylistFragmentInjector;
import unnamed.StateChecks;

public abstract class Hilt_CreatePlaylistFragment extends Fragment implements GeneratedComponentHolder {
    /**
     * Built once from the base context and kept, so onAttach(Activity) can compare later
     * activities against it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null test in generatedComponent sees a fully built holder.
     */
    public volatile FragmentComponents componentManager;
    /**
     * Holds the ContextChecks result from when the wrapper was built; when true, getContext
     * returns the wrapper even after the base context becomes null.
     */
    public boolean contextChecked;
    /**
     * Set before injecting, so the two onAttach overloads inject at most once per instance.
     */
    public boolean injected = false;

    public final Object componentLock = new Object();

    public Hilt_CreatePlaylistFragment() {
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second null test under componentLock stops two threads that both passed the
                // first test from each creating a holder.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponents(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Idempotent, so ContextChecks runs only with the first wrapper creation.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextChecked = ContextChecks.check(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach (no base context, no recorded check) this returns null like a plain
        // fragment instead of wrapping a null context.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass call comes first so the base context exists when the wrapper is built.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            PlaylistFragmentInjector injector = (PlaylistFragmentInjector) generatedComponent();
            CreatePlaylistFragment fragment = (CreatePlaylistFragment) this;
            injector.injectCreatePlaylistFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater into a new wrapper, so views inflated from it see this
        // fragment's context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltDefaultFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_CreatePlaylistFragment(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails if the existing wrapper came from a different activity; the first attach, with no
        // wrapper yet, always passes.
        StateChecks.checkState(fragmentContextWrapper == null || FragmentComponents.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            PlaylistFragmentInjector injector = (PlaylistFragmentInjector) generatedComponent();
            CreatePlaylistFragment fragment = (CreatePlaylistFragment) this;
            injector.injectCreatePlaylistFragment();
        }
    }
}
