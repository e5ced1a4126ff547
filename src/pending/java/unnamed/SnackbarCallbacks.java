/*
 * Immutable set of snackbar action and dismiss callbacks plus a style, made from a mutable builder
 * and convertible back to one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SnackbarCallbacks {
    public final Function0<Unit> onAction;
    public final Function0<Unit> onDismiss;
    public final SnackbarStyle style;

    public SnackbarCallbacks(SnackbarCallbacksBuilder builder) {
        this.onAction = builder.onAction;
        this.onDismiss = builder.onDismiss;
        this.style = builder.style;
    }

    /**
     * Copies the three references into a fresh builder, so changing the builder does not alter
     * this object.
     */
    public final SnackbarCallbacksBuilder toBuilder() {
        SnackbarCallbacksBuilder snackbarCallbacksBuilder = new SnackbarCallbacksBuilder();
        snackbarCallbacksBuilder.onAction = this.onAction;
        snackbarCallbacksBuilder.onDismiss = this.onDismiss;
        snackbarCallbacksBuilder.style = this.style;
        return snackbarCallbacksBuilder;
    }

    public static final class SnackbarCallbacksBuilder {
        /**
         * Defaults used by the no-argument constructor, created anew for each builder.
         */
        public Function0<Unit> onAction = new ActionCallback(0);
        public Function0<Unit> onDismiss = new DismissCallback(0);
        public SnackbarStyle style = new SnackbarStyle(0);
    }

    public SnackbarCallbacks() {
        this(new SnackbarCallbacksBuilder());
    }
}
