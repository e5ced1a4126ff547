package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * The thread context elements of one context with the old state each returned on update, in
 * update order.
 */
public final class CompositionSlots {
    public final CoroutineContext context;
    public final Object[] values;
    public final ThreadContextElement[] owners;
    public int size;

    public CompositionSlots(int count, CoroutineContext context) {
        this.context = context;
        this.values = new Object[count];
        this.owners = new ThreadContextElement[count];
    }

    public final void append(ThreadContextElement element, Object value) {
        this.values[this.size] = value;
        this.owners[this.size] = element;
        this.size++;
    }
}
