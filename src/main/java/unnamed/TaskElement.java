/*
 * A coroutine context element that exposes a task object; its nested key class has a single shared
 * instance.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface TaskElement extends CoroutineContext.Element {
    Object getTask();

    final class ElementKey implements CoroutineContext.Key<TaskElement> {
        public static final ElementKey INSTANCE = new ElementKey();
    }
}
