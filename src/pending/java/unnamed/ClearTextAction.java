/*
 * Clears a text input by emptying the held text state and then handing the empty query to the
 * node, in that order; returns Unit as Function0 requires.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearTextAction implements Function0 {
    public final MutableState textState;
    public final PageViewNode node;

    public ClearTextAction(PageViewNode pageViewNode, MutableState mutableState) {
        this.textState = mutableState;
        this.node = pageViewNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.textState.setValue("");
        this.node.updateQuery("");
        return Unit.INSTANCE;
    }
}
