/*
 * A suspend lambda that copies the text of the given UI state item into the draft MutableState.
 * invoke builds a fresh instance bound to the new continuation through create and then runs its
 * body directly. The body never suspends and rethrows a failed result first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class LoadTextSuspendLambda(
    val textInput: DraftViewModel.UiState<Any?>,
    val stateRef: MutableState<DraftUiState>,
    completion: Continuation<in LoadTextSuspendLambda>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as LoadTextSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LoadTextSuspendLambda(textInput, stateRef, completion as Continuation<in LoadTextSuspendLambda>)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        // The state is written only when the text differs, so equal text leaves the current value
        // in place.
        if (stateRef.value.draft.text != textInput.item.text) {
            stateRef.value = DraftUiState.withText(stateRef.value, textInput.item.text)
        }
        return Unit
    }
}
