/*
 * Coroutine body that, once the current back-stack entry is settled, marks the stale entries
 * complete and prunes the key map down to that entry's id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.MutableObjectFloatMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class StaleEntryCleanup(
    private val holder: RideState<NavEntryArgs>,
    private val repository: ContextHolder4,
    private val expected: NavEntryArgs,
    private val keys: MutableObjectFloatMap<String>,
    private val staleItems: ClickHandler5<List<NavEntryArgs>>,
    private val cache: EntryNavigator,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?>{

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each start gets a new instance that holds the same captured values.
        return StaleEntryCleanup(holder, repository, expected, keys, staleItems, cache, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as StaleEntryCleanup).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any {
        // Once the active key matches the current entry, completes the listed entries and drops the other keys.
        val activeKey = holder.appContext.getEnvironment()
        val backstackMap = holder.state
        // Acts only if the environment equals the current entry and either the store has no
        // current item or the entry is the expected one.
        if (activeKey == backstackMap.value && (repository.store.current() == null || backstackMap.value == expected)) {
            staleItems.value.forEach { cache.entryState().markComplete(it) }

            // For keys {a, b} and current id b, only b remains.
            keys.removeIf { key, _ -> key != (backstackMap.value as NavEntryArgs).id }
        }


        return Unit
    }
}
