/*
 * Each supply call returns the value read from the object that ProviderHolder.instance.get()
 * returns; API_LEVEL is a constant 0.
 */
package unnamed;

import java.util.List;

public final class FlagsFactory implements ValueSupplier9 {
    public static final int API_LEVEL = 0;

    @Override
    public Object supply() {
        List flags = ExperimentFlags.allFlags;
        return ProviderHolder.instance.get().readValue();
    }
}
