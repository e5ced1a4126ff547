/*
 * Saves and restores the thread context elements of a coroutine context. updateContext returns a
 * state that restoreThreadContext2 must later get back together with the same context. That state
 * is one of three things: the marker when there are no elements, a CompositionSlots holding an
 * owner and a value per element, or the result of a single element's updateThreadContext.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class ThreadContextUtils {
    public static final Symbol noThreadElementsMarker = new Symbol("NO_THREAD_ELEMENTS");
    public static final CountFold countFold = new CountFold(2);
    public static final UpdateFold updateFold = new UpdateFold(2);
    public static final ThreadContextFold threadContextKey = new ThreadContextFold();

    public static final void restoreThreadContext2(CoroutineContext context, Object oldState) {
        if (oldState != noThreadElementsMarker) {
            if (!(oldState instanceof CompositionSlots)) {
                // A state that is neither the marker nor a CompositionSlots came from a single
                // element, which this fold finds again so it can be restored.
                Object fold = context.fold(null, updateFold);
                fold.getClass();
                ((ThreadContextElement) fold).restoreThreadContext(context, oldState);
                return;
            }
            CompositionSlots threadState = (CompositionSlots) oldState;
            ThreadContextElement[] threadContextElementArr = threadState.owners;
            int i = threadContextElementArr.length - 1;
            // Elements are restored from the last index down to 0. With three owners the order is
            // 2, 1, 0; an empty array never enters the loop.
            while (i >= 0) {
                int i2 = i - 1;
                ThreadContextElement element = threadContextElementArr[i];
                element.getClass();
                element.restoreThreadContext(context, threadState.values[i]);
                if (i2 < 0) {
                    return;
                } else {
                    i = i2;
                }
            }
        }
    }

    public static final Object threadContextCount(CoroutineContext context) {
        Object result = context.fold(0, countFold);
        result.getClass();
        return result;
    }

    public static final Object updateContext(CoroutineContext context, Object oldState) {
        if (oldState == null) {
            oldState = threadContextCount(context);
        }
        if (oldState == Integer.valueOf(0)) {
            return noThreadElementsMarker;
        }
        if (oldState instanceof Integer) {
            return context.fold(new CompositionSlots(((Number) oldState).intValue(), context), threadContextKey);
        }
        ThreadContextElement threadContextElement = (ThreadContextElement) oldState;
        return threadContextElement.updateThreadContext(context);
    }
}
