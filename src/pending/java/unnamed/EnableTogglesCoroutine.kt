/*
 * Suspend lambda that switches on four simulation settings in order: sound and animation for
 * resistance, the passed-through city name, and the gap animation between players. It calls no
 * suspending function, so a single invokeSuspend pass completes it and no label state is kept.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class EnableTogglesCoroutine(
    val settings: SimulationSettings2,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return EnableTogglesCoroutine(settings, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as EnableTogglesCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failure passed in at start is rethrown before any setting changes.
        result.getOrThrow()
        settings.onActivateSoundForResistanceChanged(true)
        settings.onShowAnimationForResistanceChanged(true)
        settings.onShowPassedThroughCityNameChanged(true)
        settings.onShowGapAnimationBetweenPlayerChanged(true)
        return Unit
    }
}
