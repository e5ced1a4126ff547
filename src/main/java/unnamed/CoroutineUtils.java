/*
 * Static helpers that do unrelated jobs. toCancellation wraps a throwable as the cause of a new
 * CancellationException. withTag and extractResult form a pair: one attaches a layout id to a
 * Modifier, the other reads it back from a Measurable's parent data. The instance method get reads
 * an integer through FeatureFlags4's supplier.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CancellationException;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.ui.layout.LayoutIdParentData;
import androidx.compose.ui.layout.Measurable;

public final class CoroutineUtils implements ValueSupplier9 {
    public static final int VERSION = 0;

    /**
     * The cause is attached with initCause because java.util.concurrent.CancellationException has
     * only a message constructor; on this fresh instance no cause is set yet, so initCause cannot
     * throw.
     */
    public static final CancellationException toCancellation(String str, Throwable th) {
        CancellationException cancellationException = new CancellationException(str);
        cancellationException.initCause(th);
        return cancellationException;
    }

    /**
     * Returns the tag only when the parent data from getParentData() is a LayoutIdParentData. Anything else,
     * including null, gives null.
     */
    public static final Object extractResult(Measurable measurable) {
        Object parentData = measurable.getParentData();
        LayoutIdParentData tagData;
        if (parentData instanceof LayoutIdParentData) {
            tagData = (LayoutIdParentData) parentData;
        } else {
            tagData = null;
        }
        if (tagData != null) {
            return tagData.getLayoutId();
        }
        return null;
    }

    /**
     * Sets the layout id that extractResult later reads back as LayoutIdParentData from the
     * measured child.
     */
    public static final Modifier withTag(Modifier modifier, Object obj) {
        return LayoutIdKt.layoutId(modifier, obj);
    }

    @Override
    public Object get() {
        List flags = ExperimentFlags.flags;
        // Whatever value() returns is cast to int and then autoboxed to Integer to fit the Object
        // return type.
        return (int) FeatureFlags4.supplier.get().value();
    }
}
