/*
 * Hilt base for UserSettingsFragment, placed between it and SettingsFragment: it lazily creates
 * one FragmentComponentManager, wraps the attached context in a FragmentContextWrapper, and
 * injects the fragment on first attach. Both onAttach overloads test and set the shared injected
 * flag before injecting, so the injection runs once per instance. getContext and
 * onGetLayoutInflater expose wrapped contexts so lookups reach this fragment's component.
 */
package com.jalrilia.trainingapps.helper.fragment.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.ButtonTint;
import unnamed.ContextChecks;
import unnamed.FragmentComponentManager;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltDefaultFactories;
import unnamed.UserSettingsInjector;

public abstract class Hilt_UserSettingsFragment extends SettingsFragment implements GeneratedComponentHolder {

  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Paired with componentLock for double-checked creation; the volatile write makes the finished
   * manager visible to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean hasContextFallback;
  /**
   * Set before inject is called, so a second attach on the same instance does not inject again.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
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
    // A detached fragment yields null unless its context was flagged as externally managed, in
    // which case the old wrapper is returned.
    if ((super.getContext() == null) && !hasContextFallback) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The cast depends on this instance really being a UserSettingsFragment; the component
      // itself must implement UserSettingsInjector.
      UserSettingsInjector injector = (UserSettingsInjector) generatedComponent();
      UserSettingsFragment fragment = (UserSettingsFragment) this;
      injector.inject(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater unreadLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper of the parent inflater, so views inflated through it resolve this
    // fragment's component.
    return unreadLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(unreadLayoutInflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
      // Computed once along with the wrapper and decides getContext's result after detach.
      hasContextFallback = ContextChecks.isExternallyManagedContext(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before ensureContextWrapper so an existing wrapper is checked against the activity
    // now being attached.
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The wrapper must belong to the activity being attached
    ButtonTint.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      UserSettingsInjector injector = (UserSettingsInjector) generatedComponent();
      UserSettingsFragment fragment = (UserSettingsFragment) this;
      injector.inject(fragment);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to HiltDefaultFactories, and its result is what this
    // fragment exposes.
    return HiltDefaultFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
