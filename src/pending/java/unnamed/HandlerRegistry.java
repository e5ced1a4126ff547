/*
 * Runs scripted event handlers in two phases, each kept in a TreeMap by integer key, so handlers
 * run in ascending key order. dispatch wraps the event once and passes that wrapper to every
 * handler. Prioritized handlers run first, and each can have its parameter changes rolled back
 * depending on its result. Deferred handlers run afterwards with no rollback.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.TreeMap;

public final class HandlerRegistry {
    public final TreeMap prioritized = new TreeMap();
    public final TreeMap deferred = new TreeMap();

    public final void dispatch(ScriptContext context, EventState buildResult) {
        // One wrapper is shared by all handlers in both loops, so changes made through it are seen
        // by later handlers.
        EventStateValue buildEvent = new EventStateValue(buildResult);

        for (Integer priorityKey : (Set<Integer>) this.prioritized.keySet()) {
            // The clone is taken before each handler, so a rollback undoes only that handler's
            // changes and keeps those of earlier handlers.
            EventParams snapshot = buildResult.params.clone();

            ScriptValue result = ((ScriptCallable) this.prioritized.get(priorityKey)).call(context,
                    Collections.singletonList(buildEvent));
            // A ControlValue yields the index of its type in ControlTypes; any other result,
            // including null, yields -1.
            Object disposition = result instanceof ControlValue ? Integer.valueOf(ControlTypes.indexOf(((ControlValue) result).type)) : Integer.valueOf(-1);
            // roll the parameters back when the handler gives code 2 or no control value
            if (disposition.equals(Integer.valueOf(2)) || disposition.equals(Integer.valueOf(-1))) {
                buildResult.params = (EventParams) snapshot;
            }
        }

        // Deferred handlers start only after every prioritized handler has finished.
        for (Integer priorityKey : (Set<Integer>) this.deferred.keySet()) {
            ScriptValue result = ((ScriptCallable) this.deferred.get(priorityKey)).call(context,
                    Collections.singletonList(buildEvent));
            int code = result instanceof ControlValue ? ControlTypes.indexOf(((ControlValue) result).type) : -1;
        }
    }
}
