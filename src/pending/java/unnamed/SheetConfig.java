/*
 * Immutable holder for a sheet's dismiss callback and properties, copied from a mutable Builder;
 * the no-argument constructor uses a fresh Builder, which gives SheetProperties(0) and a null
 * onDismiss.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetConfig {
    public final Function0<Unit> onDismiss;
    public final SheetProperties properties;

    public SheetConfig(Builder builder) {
        this.onDismiss = builder.onDismiss;
        this.properties = builder.properties;
    }

    public SheetConfig() {
        this(new Builder());
    }

    public static final class Builder {
        public SheetProperties properties = new SheetProperties(0);
        public Function0<Unit> onDismiss;

    }
}
