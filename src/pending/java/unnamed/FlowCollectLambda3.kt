/*
 * Runs as a coroutine body that collects the shared connection state flow through a
 * NonEmptyStringFilter wrapped around a collector, which sends each received string to the host's
 * controller. The label field drives the state machine: label 0 starts collection and returns the
 * suspended marker, and label 1 is entered when collection resumes this continuation, rethrowing
 * any failure and then returning Unit. create copies the host into a new instance bound to the
 * given completion, and invoke runs that copy at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectLambda3(
    private val host: ConnectionViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var label: Int = 0

    override fun invokeSuspend(p1: Result<Any?>): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                p1.getOrThrow()
                val flow = ConnectionFlows.stateFlow
                val collector = StringCollector(host)
                // Set before the call so that a resume from collect lands in branch 1 instead of
                // restarting collection.
                this.label = 1
                // Calls the suspend collect with this lambda as its continuation; its result is not used.
                @Suppress("UNCHECKED_CAST")
                val collect = flow::collect as (FlowCollector<String>, Continuation<Any?>) -> Any?
                collect(NonEmptyStringFilter(collector), this)
                return coroutineSingletons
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
        return FlowCollectLambda3(host, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as FlowCollectLambda3).invokeSuspend(Result.success(Unit))
    }

    /**
     * Each emitted value goes straight to controller.send, so collection waits on every send.
     */
    private class StringCollector(private val host: ConnectionViewModel) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            host.controller.send(value)
        }
    }
}
