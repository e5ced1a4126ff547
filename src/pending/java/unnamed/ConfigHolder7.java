/*
 * Default configuration: the no-argument constructor takes its values from a fresh Builder, whose
 * configure action is DefaultConfigureAction(0) and whose settings are ConfigSettings(0, 0, 0).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigHolder7 {
    public final Function1<QuickReplyOption, Unit> onConfigure;
    public final ConfigSettings settings;

    public static final class Builder {
        public final Function1<? super QuickReplyOption, Unit> onConfigure = new DefaultConfigureAction(0);
        public final ConfigSettings settings = new ConfigSettings(0, 0, 0);
    }

    public ConfigHolder7() {
        Builder builder = new Builder();
        // The cast narrows the builder's wildcard type without a runtime check.
        this.onConfigure = (Function1<QuickReplyOption, Unit>) builder.onConfigure;
        this.settings = builder.settings;
    }
}
