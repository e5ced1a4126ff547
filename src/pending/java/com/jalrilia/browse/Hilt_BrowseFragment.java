/*
 * Abstract Hilt base for BrowseFragment that creates a FragmentComponentManager on first use,
 * injects the fragment once on the first attach and wraps the fragment's context and layout
 * inflater in ViewComponentManager.FragmentContextWrapper. Both onAttach overloads run in the same
 * order: super, then the wrapper, then injection if it has not yet happened. The Activity overload
 * also checks that a reattach keeps the same activity as the existing wrapper. Injection casts
 * this to BrowseFragment, so the concrete subclass must be that type.
 */
package com.jalrilia.browse;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalrilia.core.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.BrowseFragmentComponent;
import unnamed.HiltDefaultFactories;
import unnamed.FragmentComponentManager;
import unnamed.ButtonTint;
import unnamed.GeneratedComponentHolder;
import unnamed.ContextChecks;

public abstract class Hilt_BrowseFragment extends BaseFragment implements GeneratedComponentHolder {

  /**
   * Built once by initContextWrapper and reused; getContext returns it instead of the raw host
   * context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Records whether ContextChecks.isReady accepted the base context when the wrapper was built;
   * getContext uses it to decide whether to return null.
   */
  public boolean contextReady;

  /**
   * Volatile so that the double-checked creation in generatedComponent makes a fully built manager
   * visible to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // This is set to true when we inject the BrowseFragment the first time.
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The first check skips locking once the manager exists; the second, inside the lock, stops
    // two threads from each creating a manager.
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
    // Returns null only when there is no base context and none was marked ready; otherwise the
    // wrapper is built if needed and returned.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The injected flag makes injection run at most once, even though either onAttach overload may
    // be called.
    if (!injected) {
      injected = true;
      ((BrowseFragmentComponent) generatedComponent()).injectBrowseFragment((BrowseFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper tied to this fragment, so views it inflates get that
    // wrapper as their context.
    return layoutInflater
        .cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextReady = ContextChecks.isReady(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The condition holds on the first attach, when no wrapper exists yet, or when the wrapper's
    // activity is this same activity; it is passed to ButtonTint.checkState along with the
    // message.
    ButtonTint.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((BrowseFragmentComponent) generatedComponent()).injectBrowseFragment((BrowseFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels requested without an explicit factory are created through the factory
    // HiltDefaultFactories builds around the default one.
    return HiltDefaultFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
