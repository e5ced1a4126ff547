/*
 * Abstract flow type. Its nested FlowProducer variant bundles a two-argument block, an active
 * check, a result holder and a coroutine context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class Flow2<T> {
    public static final class FlowProducer<T> extends Flow2<T> {
        public final Function2<T, Continuation<? super T>, Object> block;
        public final ActiveCheck active;
        public final Result3<T> result;
        public final CoroutineContext context;

        public FlowProducer(Function2 block, ActiveCheck active, Result3 result, CoroutineContext context) {
            // Only the context is null-checked, so the block, active check and result may arrive
            // as null.
            context.getClass();
            this.block = block;
            this.active = active;
            this.result = result;
            this.context = context;
        }
    }
}
