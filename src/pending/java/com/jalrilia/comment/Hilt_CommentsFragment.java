/*
 * Abstract Hilt base for CommentsFragment that creates a FragmentComponentManager on first use,
 * injects the fragment exactly once and gives the fragment and its inflated views a
 * ViewComponentManager.FragmentContextWrapper as their context. Either onAttach overload calls
 * super, builds the wrapper and then injects, and the injected flag keeps a second attach from
 * injecting again. The Activity overload first checks that an existing wrapper belongs to the same
 * activity. Because injection casts this to CommentsFragment, only that subclass can extend it.
 */
package com.jalrilia.comment;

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
import unnamed.CommentsFragmentComponent;
import unnamed.GeneratedComponentHolder;
import unnamed.ContextChecks;

public abstract class Hilt_CommentsFragment extends BaseFragment implements GeneratedComponentHolder {

  /**
   * Created lazily by initContextWrapper and returned by getContext instead of the host's own
   * context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set from ContextChecks.isReady when the wrapper is first built, and read by getContext when
   * the base context is null.
   */
  public boolean contextReady;

  /**
   * Volatile so that a manager created under componentLock is seen fully built by threads that
   * skip the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // This is set to true when we inject the CommentsFragment the first time.
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: the unlocked check is the fast path, and the locked recheck keeps
    // two racing threads from creating two managers.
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
    // Null is returned only while there is no base context and it was never marked ready; in every
    // other case the wrapper is built if needed.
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
    // Set before injecting, so a later call of either onAttach overload skips injection.
    if (!injected) {
      injected = true;
      CommentsFragmentComponent component = (CommentsFragmentComponent) generatedComponent();
      CommentsFragment fragment = (CommentsFragment) this;
      component.injectCommentsFragment(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflater clones carry a wrapper around the original inflater, so views inflated for this
    // fragment resolve their context through it.
    return layoutInflater
        .cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
  }

  /**
   * Private here, so only this class's own methods build the wrapper; after the first call, later
   * calls change nothing.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextReady = ContextChecks.isReady(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Passes on the first attach, when there is no wrapper, or when the wrapper's activity is this
    // activity; a differing activity fails the condition given to ButtonTint.checkState.
    ButtonTint.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      CommentsFragmentComponent component = (CommentsFragmentComponent) generatedComponent();
      CommentsFragment fragment = (CommentsFragment) this;
      component.injectCommentsFragment(fragment);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that ViewModels obtained without an explicit factory come
    // through HiltDefaultFactories.
    return HiltDefaultFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
