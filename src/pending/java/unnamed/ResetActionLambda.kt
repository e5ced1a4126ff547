package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the current [ResetAction] when launched in a coroutine.
 */
internal class ResetActionLambda(
    private val resetAction: StateRef<ResetAction>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The ref is read on every launch, so a replaced action applies.
        resetAction.value.execute()
    }
}
