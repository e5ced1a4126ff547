/*
 * Immutable pair of a dismiss callback and an animation spec, built from a mutable ConfigBuilder
 * and convertible back to one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigHolder2 {
    public final Function0<Unit> onDismiss;
    public final AnimationSpecHolder animationSpec;

    public ConfigHolder2(ConfigBuilder builder) {
        this.onDismiss = builder.onDismiss;
        this.animationSpec = builder.animationSpec;
    }

    /**
     * Returns a new builder holding the same two references, so editing the builder leaves this
     * holder unchanged.
     */
    public final ConfigBuilder toBuilder() {
        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.onDismiss = this.onDismiss;
        configBuilder.animationSpec = this.animationSpec;
        return configBuilder;
    }

    public static final class ConfigBuilder {
        /**
         * Defaults used by the no-argument constructor.
         */
        public Function0<Unit> onDismiss = new UnitResultFunction(2);
        public AnimationSpecHolder animationSpec = new AnimationSpecHolder(0);
    }

    public ConfigHolder2() {
        this(new ConfigBuilder());
    }
}
