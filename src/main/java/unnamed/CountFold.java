package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;

/**
 * Folds a context into the number of its thread context elements, or the element itself when
 * it is the only one.
 */
public final class CountFold implements Function2 {
    public final int arity;

    public CountFold(int arity) {
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object countOrElement, Object element) {
        if (!(element instanceof ThreadContextElement)) {
            return countOrElement;
        }
        int count = countOrElement instanceof Integer ? ((Integer) countOrElement).intValue() : 1;
        return count == 0 ? element : Integer.valueOf(count + 1);
    }
}
