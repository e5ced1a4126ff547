/*
 * Index handler that flips expandedState and then launches a ToggleCoroutine on scope with the
 * icon source, the index, the index range and the callback; it returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleLauncher implements Function1 {
    public final CoroutineScope scope;
    public final MutableState expandedState;
    public final IconSource source;
    public final IntRange indices;
    public final ToggleCallback callback;

    public ToggleLauncher(CoroutineScope coroutineScope, MutableState mutableState, IconSource iconSource, IntRange intRange, ToggleCallback toggleCallback) {
        this.scope = coroutineScope;
        this.expandedState = mutableState;
        this.source = iconSource;
        this.indices = intRange;
        this.callback = toggleCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Integer; a null or any other type fails here, before the
        // state changes.
        int intValue = (Integer) obj;
        // Only read so that PageItem gets initialized
        Object defaultPadding = PageItem.defaultPadding;
        MutableState mutableState = this.expandedState;
        // The flip happens before launch, so the coroutine starts with the new expanded value
        // already set.
        mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
        ToggleCoroutine toggleCoroutine = new ToggleCoroutine(this.source, intValue, this.indices, this.callback, null);
        CoroutineLauncher3.launch(this.scope, null, null, toggleCoroutine, 3);
        return Unit.INSTANCE;
    }
}
