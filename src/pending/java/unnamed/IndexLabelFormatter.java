package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Simple lambda to convert an index integer into a label string like "1)", "2)", etc.
 */
public final class IndexLabelFormatter implements Function1 {
	@Override
	public final Object invoke(final Object index) {
		// Index 0 becomes value 1, so labels start at one.
		int value = ((Integer) index).intValue() + 1;
		return ValueMerger.concat(value, ")");
	}
}
