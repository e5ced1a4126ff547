/*
 * Hilt injection base for ExplorerFragment. It builds the dependency component lazily with
 * double-checked locking, and on the first attach it wraps the host context and injects the
 * subclass. It serves that wrapper from getContext and from cloned layout inflaters, and routes
 * default ViewModel creation through a Hilt-aware factory. Unlike the event ranking base, it
 * extends Fragment directly and offers a layout-id constructor.
 */
package com.jalrilia.explorer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import unnamed.ButtonTint;
import unnamed.ContextChecks;
import unnamed.ExplorerFragmentInjector;
import unnamed.FragmentComponents;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltDefaultFactories;

public abstract class Hilt_ExplorerFragment extends Fragment implements GeneratedComponentHolder {
  /**
   * Wrapper around the first attached context. It is built only once and is reused for the
   * fragment's whole life.
   */
  public FragmentContextWrapper contextWrapper;

  /**
   * When true, getContext returns the wrapper even after the base context becomes null.
   */
  public boolean hasHiltContext;

  /**
   * Volatile because it is read outside the lock in generatedComponent.
   */
  public volatile FragmentComponents componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards against injecting twice when both onAttach overloads run for one attach.
   */
  public boolean injected = false;

  public Hilt_ExplorerFragment() {
  }

  /**
   * Passes the layout resource id to Fragment, which inflates it as the fragment's view.
   */
  public Hilt_ExplorerFragment(int contentId) {
    super(contentId);
  }

  @Override
  public final Object generatedComponent() {
    // Checked again under componentLock, so concurrent first calls still create a single
    // FragmentComponents.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponents(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only for a fragment that is detached and never held a Hilt context.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before injection, since bindings may ask for the fragment's context.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ExplorerFragmentInjector injector = (ExplorerFragmentInjector) generatedComponent();
      // Valid only because ExplorerFragment is the concrete subclass of this class.
      ExplorerFragment fragment = (ExplorerFragment) this;
      injector.inject(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a new wrapper around the inflater, separate from contextWrapper.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Both fields are set only on this first call, and later attaches leave them unchanged.
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      hasHiltContext = ContextChecks.isHiltContext(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = contextWrapper;
    // Passes when there is no earlier wrapper, or when that wrapper's activity is the one now
    // attaching. This is the retained-fragment check named in the message.
    ButtonTint.check(wrapper == null || FragmentComponents.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      // The flag is set before inject runs, so a reentrant attach will not inject again.
      injected = true;
      ExplorerFragmentInjector injector = (ExplorerFragmentInjector) generatedComponent();
      ExplorerFragment fragment = (ExplorerFragment) this;
      injector.inject(fragment);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets ViewModels requested with the default factory receive their dependencies through Hilt.
    return HiltDefaultFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
