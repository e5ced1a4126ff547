/*
 * Bundles the callbacks and Appearance for a screen's actions. A mutable Builder starts every
 * field at a default handler object, and callers may replace any of them. The ActionHandlers
 * constructor then copies the builder's current values into final fields. The no-argument
 * constructor yields an instance built entirely from those defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionHandlers {
    public final Function0<Unit> onRefresh;
    public final Function0<Unit> onBack;
    public final Function0<Unit> onCancel;
    public final Function1<String, Unit> onSearch;
    public final Function0<Unit> onDismiss;
    public final Function1<String, Unit> onQuery;
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onReset;
    public final Appearance appearance;

    public ActionHandlers(Builder builder) {
        this.onRefresh = builder.onRefresh;
        this.onBack = builder.onBack;
        this.onCancel = builder.onCancel;
        // The builder field allows a function over any supertype of String; such a function also
        // accepts a String, which is all the narrower field type promises callers.
        this.onSearch = (Function1<String, Unit>) builder.onSearch;
        this.onDismiss = builder.onDismiss;
        this.onQuery = (Function1<String, Unit>) builder.onQuery;
        this.onConfirm = builder.onConfirm;
        this.onReset = builder.onReset;
        this.appearance = builder.appearance;
    }

    public ActionHandlers() {
        this(new Builder());
    }

    public static final class Builder {
        public Function0<Unit> onRefresh = new RefreshDefault();
        public Function0<Unit> onBack = new BackDefault(0);
        public Function0<Unit> onCancel = new CancelDefault(0);
        public Function0<Unit> onDismiss = new DismissDefault();
        public Function1<? super String, Unit> onSearch = new StringCallbacks(1);
        public Function1<? super String, Unit> onQuery = new TextCallbacks(1);
        public Function0<Unit> onConfirm = new ConfirmDefault();
        public Function0<Unit> onReset = new ResetDefault();
        public Appearance appearance = new Appearance(0);
    }
}
