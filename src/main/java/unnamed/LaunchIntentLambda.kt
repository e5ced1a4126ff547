/*
 * Runs as a coroutine body that logs the current launch keys under a fixed tag and then starts the
 * launcher with the intent when either the constructor flag or the relaunch state is true. create
 * copies the captured values into a new instance bound to the given completion, and invoke runs
 * that copy's body at once, so each call works on its own instance. The body has no suspension
 * point and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Aggressive intent request: launches [intent] when [launchIntent] or [relaunch] is set.
 */
class LaunchIntentLambda(
    private val launchIntent: Boolean,
    private val launcher: ActivityResultLauncher<Intent>,
    private val intent: Intent,
    private val relaunch: MutableState<Boolean>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(p1: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LaunchIntentLambda(launchIntent, launcher, intent, relaunch, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as LaunchIntentLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(p1: Result<Any?>): Any? {
        p1.getOrThrow()
        AppLogger.setTag("AggressiveIntentRequest")
        val relaunchValue = relaunch.value
        AppLogger.log("The keys are launchIntent: $launchIntent, relaunch: $relaunchValue and key: null")
        // Reads relaunch.value again rather than the logged copy, so a failure passed in is
        // rethrown above before any of this runs.
        if (launchIntent || relaunch.value) {
            launcher.launch(intent, null)
        }
        return Unit
    }
}
