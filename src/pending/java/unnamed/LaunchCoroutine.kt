/*
 * A suspend lambda over a LaunchScope that starts a separate coroutine in the request's view-model
 * scope, collecting with SimulationFlowCollector, and returns Unit without waiting for it. create
 * makes a fresh copy for each run, and invoke executes that copy's body directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class LaunchCoroutine(
    val presenter: SimulationSettings2, val request: JobRequest, completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<LaunchScope, Continuation<Unit>, Any?> {
    /**
     * The scope argument is ignored, and the copy keeps the same presenter and request.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LaunchCoroutine(
            this.presenter,
            this.request,
            completion as Continuation<Any?>
        ) as Continuation<Unit>

    override fun invoke(scope: LaunchScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as LaunchCoroutine).invokeSuspend(
            Result.success(Unit)
        )

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // If resumed with a failure, this rethrows it before anything is launched.
        result.throwOnFailure()
        Launchers.launch(
            ViewModelScopes.getViewModelScope(this.request),
            null,
            null,
            SimulationFlowCollector(this.presenter, this.request, null),
            3
        )
        return Unit
    }
}
