/*
 * Holds a callback and a file state, both taken from a Builder whose defaults are a
 * DefaultCallback and FileState(0).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigHolder4 {
    public final Function0<Unit> callback;
    public final FileState fileState;

    public static final class Builder {
        public Function0<Unit> callback;
        public FileState fileState;

        public Builder() {
            this.callback = new DefaultCallback();
            this.fileState = new FileState(0);
        }
    }

    public ConfigHolder4() {
        // The no-arg form uses a fresh Builder, so the defaults apply. Changing a Builder after
        // construction does not affect this object, because its fields are read once.
        this(new Builder());
    }

    public ConfigHolder4(Builder builder) {
        this.callback = builder.callback;
        this.fileState = builder.fileState;
    }
}
