/*
 * Abstract continuation source: canHandle tests a SlotOwner, and getContinuations returns the
 * continuations for it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationSource<F> {
    public abstract boolean canHandle(SlotOwner value);

    public abstract Continuation[] getContinuations(SlotOwner value);
}
