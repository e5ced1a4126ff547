/*
 * One shared AutofillManager callback that register and unregister attach to, or detach from, the
 * AutofillManager held by a given AutofillHost.
 */
package unnamed;

import android.view.autofill.AutofillManager;

public final class AutofillCallbackHolder extends AutofillManager.AutofillCallback {
    public static final AutofillCallbackHolder INSTANCE = new AutofillCallbackHolder();

    public final void register(AutofillHost host) {
        host.autofillManager.registerCallback(this);
    }

    public final void unregister(AutofillHost host) {
        host.autofillManager.unregisterCallback(this);
    }
}
