/*
 * Callable that builds a new ConfigSnapshot from the source's current value each time it is
 * called.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ValueSupplier4 implements Callable
{
    public final AppConfigResult source;

    public ValueSupplier4(final AppConfigResult source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return new ConfigSnapshot(this.source.value);
    }
}
