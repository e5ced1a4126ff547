package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;

/**
 * Folds a context into its first thread context element, or null when it has none.
 */
public final class UpdateFold implements Function2 {
    public final int arity;

    public UpdateFold(int arity) {
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object found, Object element) {
        if (found != null) {
            return found;
        }
        return element instanceof ThreadContextElement ? element : null;
    }
}
