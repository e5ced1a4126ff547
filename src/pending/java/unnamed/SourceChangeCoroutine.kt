/*
 * Suspend lambda that reads the selected feed id from the community UI state in source. When that
 * id differs from the one stored in previous, it sets hasChanged to false, then records the
 * current id in previous. It never suspends, and source is re-read on every run, so the comparison
 * uses whatever state is current when it is launched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class SourceChangeCoroutine(
    val source: upe<*>,
    val previous: upe<String>,
    val hasChanged: upe<Boolean>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SourceChangeCoroutine(source, previous, hasChanged, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as jl5, p2 as Continuation<*>) as SourceChangeCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val state = source
        val selectedFeedId = (state.getValue() as CommunityViewModel.UiState).selectedFeedId
        val value = previous
        if (selectedFeedId != value.getValue()) {
            hasChanged.setValue(false)
        }
        value.setValue((state.getValue() as CommunityViewModel.UiState).selectedFeedId)
        return Unit
    }
}
