/*
 * Hilt base for RemoteDisplayFragment: it lazily creates one FragmentComponentManager, wraps the
 * fragment's context in a FragmentContextWrapper, and injects the concrete RemoteDisplayFragment
 * on first attach. Both onAttach overloads share the injected flag, so whichever runs first does
 * the injection and the other skips it. getContext and onGetLayoutInflater both hand out wrapped
 * contexts, so views and lookups reach this fragment's component.
 */
package com.jalrilia.trainingapps.helper.fragment.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.ButtonTint;
import unnamed.ContextChecks;
import unnamed.FragmentComponentManager;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltDefaultFactories;
import unnamed.RemoteDisplayInjector;

public abstract class Hilt_RemoteDisplayFragment extends Fragment implements GeneratedComponentHolder {

  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Volatile and guarded by componentLock, so the double-checked creation in generatedComponent
   * publishes a single manager across threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set from the attached context when the wrapper is built; when true, getContext still returns
   * the wrapper after super.getContext() becomes null.
   */
  public boolean hasContextFallback;
  public boolean injected = false;

  public Hilt_RemoteDisplayFragment() {}

  /**
   * Passes the layout id to Fragment so the content view can be inflated without overriding
   * onCreateView.
   */
  public Hilt_RemoteDisplayFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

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
    // Returns null only when the fragment is detached and its context was not flagged as
    // externally managed.
    if ((super.getContext() == null) && !hasContextFallback) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    // Built once, so later calls keep the wrapper around the first attached context.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
      hasContextFallback = ContextChecks.isExternallyManagedContext(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((RemoteDisplayInjector) generatedComponent()).inject((RemoteDisplayFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater unreadLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapper of the parent inflater, so inflated views get a context
    // tied to this fragment.
    return unreadLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(unreadLayoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureContextWrapper, so a wrapper left from an earlier attach is compared with
    // the newly attached activity.
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The wrapper must belong to the activity being attached
    ButtonTint.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((RemoteDisplayInjector) generatedComponent()).inject((RemoteDisplayFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass's default factory to HiltDefaultFactories, and its result replaces that
    // default.
    return HiltDefaultFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
