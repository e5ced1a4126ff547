/*
 * Produces the CreationExtras used when EventRankFragment's view model is created. It resolves the
 * lazily held owner and, if that owner implements HasDefaultViewModelProviderFactory, takes its
 * default extras. Otherwise it falls back to CreationExtras.Empty.INSTANCE, so invoke() never
 * returns null.
 */
package com.jalrilia.event;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import unnamed.CoroutineScopes;
import unnamed.CreationExtras;
import unnamed.LazyOwner;
import unnamed.Provider;
import unnamed.ViewModelStoreOwner;
import unnamed.Lambda;

public final class CreationExtrasProvider extends Lambda implements Provider {
    public CreationExtrasProvider(LazyOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The owner is resolved on each invoke, not when the provider is built.
        ViewModelStoreOwner storeOwner = CoroutineScopes.getOwner(owner);
        HasDefaultViewModelProviderFactory factoryOwner;

        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
        } else {
            factoryOwner = null;
        }

        CreationExtras extras;

        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }

        // Covers both an owner that is not a factory owner and a factory owner whose default
        // extras are null.
        if (extras == null) {
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }

    public final LazyOwner owner;
}
