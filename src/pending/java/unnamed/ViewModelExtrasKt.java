/*
 * Gets creation extras from a ViewModelStoreOwner. Owners with a default provider factory supply
 * their own extras; all others get CreationExtras.a.b.
 */
package unnamed;

public final class ViewModelExtrasKt {
    public static final CreationExtras getViewModelCreationExtras(ViewModelStoreOwner viewModelStoreOwner) {
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.a.b;
    }
}
