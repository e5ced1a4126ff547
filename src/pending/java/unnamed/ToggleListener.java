/*
 * Reacts to a toggle from AppInfoProvider: a false value closes the object currently supplied by
 * the owner's holder$delegate, fetched anew on each such call.
 */
package unnamed;

public final class ToggleListener implements AppInfoProvider.Callback {
    public final AppInfoProvider owner;

    public ToggleListener(AppInfoProvider appInfoProvider) {
        this.owner = appInfoProvider;
    }

    @Override
    public final void onToggle(boolean z) {
        if (!z) {
            this.owner.holder$delegate.get().close();
        } else {
            Object obj = AppInfoProvider.DEFAULT_INFO;
        }
    }
}
