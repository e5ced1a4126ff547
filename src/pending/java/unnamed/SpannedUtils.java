package unnamed;

import android.text.Spanned;

import java.util.List;

/**
 * Utilities for working with {@link android.text.Spanned}
 */
public final class SpannedUtils implements FlagSupplier {

    public static final Converter2 registry;

    static {
        ConverterDelegate delegate = new ConverterDelegate();
        OctopusRetryCheck retryCheck = new OctopusRetryCheck(2);
        registry = new Converter2(retryCheck, delegate);
    }

    /**
     * Returns {@code true} if {@code spanned} has a span of the given {@code kind}.
     */
    public static boolean hasSpanOfType(Spanned spanned, Class<? extends Object> kind) {
        return spanned.nextSpanTransition(-1, spanned.length(), kind) != spanned.length();
    }

    @Override
    public Object get() {
        List experiments = ExperimentFlags.KEYS;
        return ((ValueSupplier) FlagSupplierRegistry.INSTANCE.supplier.delegate).get();
    }
}
