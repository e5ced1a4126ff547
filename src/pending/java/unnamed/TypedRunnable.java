/*
 * Runnable that picks its action by type. 0 calls s on the target, and any other value passes the
 * target, cast to WebCheckoutManager, to WebCheckoutManager.c.
 */
package unnamed;

import io.fenteno.billing.web_checkout.WebCheckoutManager;

public final class TypedRunnable
        implements Runnable {
    public final int type;
    public final Object target;

    public TypedRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Any type other than 0 requires the target to be a WebCheckoutManager, or the cast
            // throws.
            default:
                WebCheckoutManager webCheckoutManager = (WebCheckoutManager) this.target;
                WebCheckoutManager.c(webCheckoutManager);
                return;
            case 0:
                ((androidx.media3.ui.c) this.target).s();
                return;
        }
    }
}
