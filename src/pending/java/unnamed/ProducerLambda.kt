/*
 * A two-argument suspend lambda that, when run, wraps a RecentlySearchedLoader over the source in
 * a FlowBuilder and returns it without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Builds the flow backed by a loader over the given source.
class ProducerLambda(
    val source: UserRepository3,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ProducerLambda(source, completion as Continuation<Any?>)

    /**
     * Each call builds a fresh instance through create, so calls share only source.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as Unit, p2 as Continuation<*>) as ProducerLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown before any work; invoke always passes success.
        result.getOrThrow()
        val loader = RecentlySearchedLoader(source, null)
        return FlowBuilder(loader)
    }
}
