/*
 * Implements a two-argument suspend lambda that sends the training view model a peloton selection
 * action for the captured sport. create copies the captured values onto a new completion, and
 * invoke builds that copy and runs it at once. invokeSuspend rethrows a failed resume result, then
 * navigates and returns Unit without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.jalrilia.training.JalriliaSport
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class SportSelectionCoroutine(
    val navigator: TrainingViewModel,
    val training: JalriliaSport, completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SportSelectionCoroutine(navigator, training, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SportSelectionCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val sportPelotonSelectionAction = TrainingViewModel.SportActionState.SportPelotonSelectionAction(training)
        navigator.navigate(sportPelotonSelectionAction)
        return Unit
    }
}
