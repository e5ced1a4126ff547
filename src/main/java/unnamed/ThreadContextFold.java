package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;

/**
 * Updates each thread context element of the context in turn and records its old state.
 */
public final class ThreadContextFold implements Function2 {

    @Override
    public final Object invoke(Object state, Object element) {
        CompositionSlots slots = (CompositionSlots) state;
        if (element instanceof ThreadContextElement) {
            ThreadContextElement threadContextElement = (ThreadContextElement) element;
            slots.append(threadContextElement, threadContextElement.updateThreadContext(slots.context));
        }
        return slots;
    }
}
