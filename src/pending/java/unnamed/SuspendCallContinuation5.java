/*
 * Holds the suspended state of LoadSource.load: a saved request and response, the value it resumes
 * with, and a step label. On resume it stores that value, sets the label's sign bit and calls load
 * again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation5 extends ContinuationImpl {
    public LoadRequest L$0;
    public LoadResponse L$1;
    public Object result;
    public int label;
    public final LoadSource this$0;

    public SuspendCallContinuation5(LoadSource loadSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = loadSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
