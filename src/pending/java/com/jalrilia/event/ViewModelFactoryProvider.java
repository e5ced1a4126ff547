/*
 * Supplies the ViewModelProvider.Factory for EventRankFragment's view model. It uses the lazily
 * held owner's default factory when the owner implements HasDefaultViewModelProviderFactory and
 * returns one; otherwise it falls back to the fragment's own default factory.
 */
package com.jalrilia.event;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import unnamed.CoroutineScopes;
import unnamed.LazyOwner;
import unnamed.Intrinsics;
import unnamed.Provider;
import unnamed.ViewModelStoreOwner;
import unnamed.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Provider {
    public ViewModelFactoryProvider(Fragment fragment, LazyOwner owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The owner is resolved on each invoke, so it is not fixed when the provider is built.
        ViewModelStoreOwner storeOwner = CoroutineScopes.getOwner(owner);
        HasDefaultViewModelProviderFactory factoryOwner;

        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
        } else {
            factoryOwner = null;
        }

        ViewModelProvider.Factory factory;

        // A factory owner whose default factory is null falls through to the fragment's factory,
        // the same as an owner that is not a factory owner.
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();

            if (factory != null) {
                return factory;
            }
        }

        // The fragment's default factory is the last fallback, and its result is checked before it
        // is returned.
        factory = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.f(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }

    public final Fragment fragment;
    public final LazyOwner owner;
}
