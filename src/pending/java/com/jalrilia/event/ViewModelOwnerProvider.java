/*
 * Turns the FragmentProvider result into a ViewModelStoreOwner by casting, calling the provider
 * again on each invoke. A fragment that is not a ViewModelStoreOwner causes a ClassCastException.
 */
package com.jalrilia.event;

import unnamed.Provider;
import unnamed.Lambda;
import unnamed.ViewModelStoreOwner;

public final class ViewModelOwnerProvider extends Lambda implements Provider {
    public ViewModelOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.fragmentProvider.invoke();
    }

    public final Provider fragmentProvider;
}
