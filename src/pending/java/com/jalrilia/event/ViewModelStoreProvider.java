/*
 * Returns the ViewModelStore of the lazily held owner, looked up anew on each invoke.
 * EventRankFragment passes this provider to createViewModelLazy as the store source.
 */
package com.jalrilia.event;

import unnamed.Intrinsics;
import unnamed.LazyOwner;
import unnamed.Provider;
import unnamed.CoroutineScopes;
import unnamed.Lambda;
import unnamed.ViewModelStore;

public final class ViewModelStoreProvider extends Lambda implements Provider {
    public ViewModelStoreProvider(LazyOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The owner is resolved on each call, and its store is checked before it is returned.
        ViewModelStore viewModelStore = CoroutineScopes.getOwner(owner).getViewModelStore();
        Intrinsics.f(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }

    public final LazyOwner owner;
}
