/*
 * Hilt base fragment for a RankFragment. On attach it wraps the host context in a component-aware
 * wrapper, builds the fragment component manager lazily, and injects the fragment once. getContext
 * and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views see the
 * injected component. Both onAttach overloads call initComponent before anything reads
 * componentManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.jalrilia.trainingapps.helper.activity.play.RankFragment;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Context wrapper created once by initComponent. getContext returns it, and onAttach(Activity)
     * compares its activity with the new one.
     */
    public ContextWrapper componentManager;
    /**
     * Built lazily in generatedComponent under double-checked locking; volatile so a thread that
     * skips the lock still sees the fully built manager.
     */
    public volatile FragmentComponentManager componentCache = null;
    public final Object lock = new Object();
    /**
     * Holds isFragmentGetContextFixDisabled for the first context. When true, getContext returns
     * the wrapper even when the base context is null.
     */
    public boolean injected = false;
    /**
     * Set by whichever onAttach runs first, so the later one skips injectRankFragment.
     */
    public boolean injectedFlag = false;

    @Override
    public final Object generatedComponent() {
        // The outer check avoids taking the lock once the cache is set; the inner check stops two
        // threads that both saw null from building two managers.
        if (this.componentCache == null) {
            synchronized (this.lock) {
                if (this.componentCache == null) {
                    this.componentCache = new FragmentComponentManager((Fragment) this);
                }
            }
        }
        return this.componentCache.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, or after detach while the context fix is enabled, this yields null
        // instead of a stale wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponent();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply this fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentManager;
        // Throws if a wrapper already exists for a different activity, as when a retained fragment
        // instance is reattached elsewhere.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        if (this.injectedFlag) {
            return;
        }
        this.injectedFlag = true;
        ((RankFragmentInjector) generatedComponent()).injectRankFragment((RankFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a Hilt context wrapper, so views it inflates get the fragment's
        // component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, (Fragment) this));
    }

    public final void initComponent() {
        // Runs only once. Later calls keep the first wrapper and flag even if the base context
        // changes.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment) this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
        if (this.injectedFlag) {
            return;
        }
        this.injectedFlag = true;
        ((RankFragmentInjector) generatedComponent()).injectRankFragment((RankFragment) this);
    }
}
