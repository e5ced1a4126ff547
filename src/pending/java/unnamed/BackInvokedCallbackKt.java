/*
 * Registers and unregisters a BackPressCallback with the ChartController's
 * OnBackInvokedDispatcher. Nothing happens when StringBuilderHelper.isBackCallback rejects the
 * callback or when no dispatcher is found.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import kotlin.jvm.JvmStatic;

public final class BackInvokedCallbackKt {
    @JvmStatic
    public static final void registerBackCallback(ChartController $this$registerBackCallback, BackPressCallback callback) {
        if (StringBuilderHelper.isBackCallback(callback)) {
            OnBackInvokedDispatcher dispatcher = $this$registerBackCallback.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                // Registers with priority 1000000; the platform dispatcher calls callbacks of
                // higher priority first.
                dispatcher.registerOnBackInvokedCallback(1000000, callback);
            }
        }
    }

    @JvmStatic
    public static final void unregisterBackCallback(ChartController $this$unregisterBackCallback, BackPressCallback callback) {
        if (StringBuilderHelper.isBackCallback(callback)) {
            OnBackInvokedDispatcher dispatcher = $this$unregisterBackCallback.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                // Unregistration passes the same two checks as registration, so a callback
                // rejected there is never passed to the dispatcher.
                dispatcher.unregisterOnBackInvokedCallback(callback);
            }
        }
    }
}
