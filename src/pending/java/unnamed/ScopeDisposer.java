/*
 * Closes a ComposerScope when invoked. It logs the closing, notifies and clears the scope's
 * callbacks, marks the scope closed and drops its attached value. It then empties and detaches the
 * per-thread parameter stack and removes the scope from its host's registry.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;

public final class ScopeDisposer implements Function0 {
    public final ComposerScope scope;

    public ScopeDisposer(final ComposerScope scope) {
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        final ComposerScope composerScope = this.scope;
        final ScopeHost host = composerScope.host;
        final ScopeLogger logger = host.logger;
        final String message = "|- (-) Scope - id:'" + composerScope.id + "'";
        logger.log(LogLevel.DEBUG, message);
        final LinkedHashSet<ScopeCallback> callbacks = composerScope.callbacks;
        final Iterator<ScopeCallback> iterator = callbacks.iterator();
        // Callbacks run in insertion order because the set is a LinkedHashSet. They run before
        // closed is set, so each one still sees the scope as open.
        while (iterator.hasNext()) {
            iterator.next().onClose(composerScope);
        }
        callbacks.clear();
        composerScope.closed = true;
        composerScope.attachedValue = null;
        final ThreadLocal<ArrayDeque<ComposerTarget>> parameterStack = composerScope.parameterStack;
        if (parameterStack != null) {
            // ThreadLocal.get returns only the calling thread's deque, so stacks held by other
            // threads are not cleared here, only dropped with the field below.
            final ArrayDeque<ComposerTarget> deque = parameterStack.get();
            if (deque != null) {
                deque.clear();
            }
        }
        composerScope.parameterStack = null;
        // Registry removal is the last step, after the scope's own state is torn down.
        host.scopeRegistry.removeScope(composerScope);
        return Unit.INSTANCE;
    }
}
