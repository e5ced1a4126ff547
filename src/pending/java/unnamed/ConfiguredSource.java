/*
 * get reads its value from the FlagValueSource held by FlagSupplier's supplier. applyTransform is
 * a static helper that wraps a SourceTransform and chains it onto the given modifier.
 */
package unnamed;

import java.util.List;

public final class ConfiguredSource implements ValueSupplier9 {

	public static mae applyTransform(mae modifier, SourceTransform transform) {
		return modifier.b(new g9a(transform));
	}

    @Override
    public Object get() {
        List flags = FlagRegistry.FLAGS;
        return ((FlagValueSource) FlagSupplier.INSTANCE.supplier.instance).getValue();
    }
}
