/*
 * A suspend lambda that calls changeStatus on the repository's API client with the given status
 * and name, then emits the wrapped response into a flow collector. It runs as a state machine
 * keyed on label. Label 0 saves the collector and repository in fields and starts the call. If the
 * call suspends, label 1 restores them on resume. Both paths then map the response and emit it
 * after setting label 2.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ChangeTrainingStatus(
    @JvmField val repository: ActivitiesRepository,
    @JvmField val status: Int,
    @JvmField val name: String,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {

    @JvmField
    var savedScope: FlowCollector<Any?>? = null

    @JvmField
    var activeRepository: ActivitiesRepository? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var scopeHolder: Any? = null

    /**
     * Each run gets a new instance with the same constructor values, and the collector is parked
     * in scopeHolder for invokeSuspend to pick up.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda =
            ChangeTrainingStatus(
                repository,
                status,
                name,
                completion
            )
        lambda.scopeHolder = value
        @Suppress("UNCHECKED_CAST")
        return lambda as Continuation<Unit>
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        return (create(
            p1 as FlowCollector<Any?>,
            p2 as Continuation<*>
        ) as ChangeTrainingStatus)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var scope = scopeHolder as FlowCollector<Any?>?
        val coroutineSuspended = COROUTINE_SUSPENDED

        val repo: ActivitiesRepository?
        var response = result

        when (label) {
            0 -> {
                repo = repository
                val apiClient = repo.apiClient
                // Locals are lost across a suspension, so the collector and repository must be in
                // fields before the call for the label-1 branch to restore them.
                scopeHolder = null
                savedScope = scope
                activeRepository = repo
                label = 1
                val rawState = apiClient.changeStatus(status, name, this)
                if (rawState === coroutineSuspended) return coroutineSuspended
                response = rawState
            }

            1 -> {
                repo = activeRepository
                scope = savedScope
            }

            2 -> return Unit

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }

        // The label text is built from both inputs, e.g. status 3 and name "run" give
        // "changeStatusTraining 3 run".
        val emission =
            BaseRemoteRepository.wrap(
                repo,
                response as Result4,
                "changeStatusTraining $status $name",
                TrainingStatusMapper()
            )

        // References are cleared before emitting, and with label 2 a resume after a suspended emit
        // just returns Unit.
        scopeHolder = null
        savedScope = null
        activeRepository = null
        label = 2

        if (FlowUtils.emit(scope, emission, this) === coroutineSuspended) {
            return coroutineSuspended
        }

        return Unit
    }
}
