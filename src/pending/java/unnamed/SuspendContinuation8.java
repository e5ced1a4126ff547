/*
 * Continuation for a suspended call to RequestHolder.execute: it stores the resumed result and a
 * state word, plus the callback and savedHolder fields. invokeSuspend flags state and passes
 * itself back to execute with a null first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl {

    public Object result;
    public int state;
    public final RequestHolder owner;
    public Object callback;
    public RequestHolder savedHolder;

    public SuspendContinuation8(RequestHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended function
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
