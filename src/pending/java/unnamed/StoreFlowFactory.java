/*
 * Builds a FlowStore around a ScopedFlow of the serializer, running in a new scope made from
 * IoDispatchers.context plus a fresh job.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class StoreFlowFactory {
    public static FlowStore create(String storeName, JsonStreamSerializer serializer, ApiAwareProviderList migrations, int defValue) {
        Function1 function1 = migrations;
        // Bit 8 of defValue swaps migrations for DefaultFunctions.NO_OP: 8 or 12 replace it, 7
        // keeps it.
        if ((defValue & 8) != 0) {
            function1 = DefaultFunctions.NO_OP;
        }
        TaskDispatcher dispatcher = TaskDispatchers.DEFAULT;
        CoroutineScope create = CoroutineScopes.toCoroutineScope(IoDispatchers.context.plus(JobFactory.createJob()));
        return new FlowStore<>(storeName, new ScopedFlow<>(serializer), function1, create);
    }
}
