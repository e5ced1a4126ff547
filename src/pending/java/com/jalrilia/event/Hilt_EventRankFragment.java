/*
 * Adds Hilt dependency injection to EventRankFragment, which extends this class. The component is
 * created lazily and at most once. Attaching wraps the host context in a FragmentContextWrapper
 * and injects the fragment on the first attach. The same wrapper is returned from getContext, and
 * layout inflaters and the default ViewModel factory are also routed through Hilt.
 */
package com.jalrilia.event;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalrilia.core.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import unnamed.ButtonTint;
import unnamed.ContextChecks;
import unnamed.EventRankFragmentInjector;
import unnamed.FragmentComponents;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltDefaultFactories;

public abstract class Hilt_EventRankFragment extends BaseFragment implements GeneratedComponentHolder {
  /**
   * Created once by ensureContextWrapper and never reset, so it keeps the first context it
   * wrapped.
   */
  public FragmentContextWrapper contextWrapper;

  /**
   * Lets getContext keep returning the wrapper after the real context has gone, if the wrapped
   * context was a Hilt one.
   */
  public boolean hasHiltContext;

  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built object
   * to other threads.
   */
  public volatile FragmentComponents componentManager;

  public final Object componentLock = new Object();

  /**
   * Both onAttach overloads can run for one attach, and this flag keeps injection to a single
   * time.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The first check avoids locking once the component exists. The second check, made under the
    // lock, stops two threads from each creating one.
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
    // Returns null only when the fragment has no context and none of Hilt's kind was ever wrapped.
    // Otherwise it always returns the wrapper.
    if (super.getContext() == null && !hasHiltContext) {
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
      // The cast only works because EventRankFragment is the subclass being injected.
      EventRankFragmentInjector injector = (EventRankFragmentInjector) generatedComponent();
      EventRankFragment fragment = (EventRankFragment) this;
      injector.inject(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so views inflated for this fragment see the wrapper as their context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      // Computed together with the wrapper, so both reflect the same first context.
      hasHiltContext = ContextChecks.isHiltContext(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = contextWrapper;
    // The condition holds when nothing has been wrapped yet, or when the wrapped context belongs
    // to this same activity. Reattaching to a different activity fails it.
    ButtonTint.check(wrapper == null || FragmentComponents.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      EventRankFragmentInjector injector = (EventRankFragmentInjector) generatedComponent();
      EventRankFragment fragment = (EventRankFragment) this;
      injector.inject(fragment);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels requested without an explicit factory can be
    // supplied through Hilt.
    return HiltDefaultFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
