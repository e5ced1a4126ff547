/*
 * Two-argument suspend lambda that clears store.cache. invoke uses create to build a fresh copy
 * bound to the given continuation and runs it at once, ignoring the first argument. invokeSuspend
 * rethrows a failed result before clearing and never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Clears the cache of the store.
 */
class ClearCacheSuspendLambda(
    val store: PreferencesStore,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ClearCacheSuspendLambda(store, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ClearCacheSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        store.cache.clear()
        return Unit
    }
}
