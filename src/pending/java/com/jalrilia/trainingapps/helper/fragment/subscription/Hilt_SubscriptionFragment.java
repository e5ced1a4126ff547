/*
 * Base for SubscriptionFragment that builds a component manager on demand, wraps the host context,
 * and asks the component to inject the fragment the first time it is attached. Both onAttach
 * overloads and getContext share the lazily created context wrapper, and the injected flag keeps
 * injection to a single run. Layout inflation and the default view-model factory are also routed
 * through this fragment and its wrapper.
 */
package com.jalrilia.trainingapps.helper.fragment.subscription;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalrilia.core.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.ButtonTint;
import unnamed.FragmentComponentManager;
import unnamed.ContextChecks;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltDefaultFactories;
import unnamed.SubscriptionFragment_GeneratedInjector;

public abstract class Hilt_SubscriptionFragment extends BaseFragment implements
        GeneratedComponentHolder {
  /**
   * Created under componentLock by generatedComponent; volatile so a thread that skips the lock
   * still sees the fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

  public boolean contextWrapperReady;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check inside the lock stops two threads that both saw null from creating two
        // managers.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    // Built once from the base context, so a later attach reuses it; the readiness flag is taken
    // from that same first base context.
    if (componentContextWrapper == null) {
      componentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      this.contextWrapperReady = ContextChecks.isReady(super.getContext());
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentContextWrapper;
    // The condition holds on the first attach, when there is no wrapper yet, or when the wrapper's
    // activity is the one attaching now.
    ButtonTint.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((SubscriptionFragment_GeneratedInjector) generatedComponent()).injectSubscriptionFragment( (SubscriptionFragment) this);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Both overloads check the same flag, so whichever runs first injects and the other skips.
    if (!injected) {
      injected = true;
      ((SubscriptionFragment_GeneratedInjector) generatedComponent()).injectSubscriptionFragment( (SubscriptionFragment) this);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final Context getContext() {
    // Before attach the base context is null, so null is returned unless readiness was recorded;
    // after that, callers get the wrapper instead of the base context.
    if (super.getContext() == null && !contextWrapperReady) {
      return null;
    }
    initContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper around the original inflater and this fragment, so views inflated
    // through it receive that wrapper as their context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltDefaultFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
