/*
 * Holds a click action and a view state copied from a Builder when constructed. Later changes to
 * the builder do not reach an existing config.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PresenterConfig {
    public final Function0<Unit> onClick;
    public final PresenterState viewState;

    public PresenterConfig(Builder builder) {
        this.onClick = builder.onClick;
        this.viewState = builder.viewState;
    }

    /**
     * With no builder, uses the defaults: an EmptyAction click and a PresenterState built with 0.
     */
    public PresenterConfig() {
        this(new Builder());
    }

    public static final class Builder {
        public Function0<Unit> onClick = new EmptyAction();
        public PresenterState viewState = new PresenterState(0);
    }
}
