package unnamed;

import java.util.List;
import java.util.concurrent.CancellationException;
import androidx.compose.ui.Modifier;

public final class CoroutineUtils implements ValueSupplier9 {
    public static final int VERSION = 0;

    /**
     * CancellationException has no constructor that takes a cause, so the cause is attached with
     * initCause.
     */
    public static final CancellationException toCancellation(String str, Throwable th) {
        CancellationException cancellationException = new CancellationException(str);
        cancellationException.initCause(th);
        return cancellationException;
    }

    /**
     * Returns the tag only when the parent data from B() is a LayoutTagData. Anything else,
     * including null, gives null.
     */
    public static final Object extractResult(jkd measurable) {
        Object parentData = measurable.B();
        LayoutTagData tagData;
        if (parentData instanceof LayoutTagData) {
            tagData = (LayoutTagData) parentData;
        } else {
            tagData = null;
        }
        if (tagData != null) {
            return tagData.getTag();
        }
        return null;
    }

    public static final Modifier withTag(Modifier modifier, Object obj) {
        return modifier.b(new vxb(obj));
    }

    @Override
    public Object get() {
        List flags = ExperimentFlags.REGISTERED;
        return (int) FeatureFlags4.SUPPLIER.get().getFlagValue();
    }
}
