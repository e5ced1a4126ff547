/*
 * Runs as a coroutine body that fetches StartCollectingSessionsUseCase from the root scope of the
 * SDK's Koin container and calls it with the captured session source. In label 0 it looks up and
 * calls the use case; if that returns the suspended marker, the body returns the marker, and when
 * the use case later resumes this continuation, label 1 rethrows any failure and falls through. If
 * the call finishes without suspending, the body returns Unit at once. create and invoke build a
 * new instance for each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.dalnoren.sdk.domain.usecase.StartCollectingSessionsUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class StartCollectingSessionsLambda(
    private val sessionSource: SessionSource,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var label: Int = 0

    override fun invokeSuspend(p1: Result<Any?>): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                p1.getOrThrow()
                val scope = SdkContainer.getKoin().scopeRegistry.rootScope
                val useCase: StartCollectingSessionsUseCase = scope.get(StartCollectingSessionsUseCase::class, null)
                // Set before the call so that a later resume lands in branch 1 instead of fetching
                // and calling the use case again.
                this.label = 1
                // Calls the suspend use case with this lambda as its continuation.
                @Suppress("UNCHECKED_CAST")
                val invokeUseCase = useCase::invoke as (SessionSource, Continuation<Any?>) -> Any?
                if (invokeUseCase(sessionSource, this) === coroutineSingletons) {
                    return coroutineSingletons
                }
            }
            1 -> {
                p1.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(p1: Any?, completion: Continuation<*>): Continuation<Unit> {
        return StartCollectingSessionsLambda(sessionSource, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as StartCollectingSessionsLambda).invokeSuspend(Result.success(Unit))
    }
}
