/*
 * Launches a loop in scope that repeats while its coroutine context is active, returns source.f(),
 * and always calls a(null) on that loop's job in a finally block, even if f throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun awaitWithScope(
    scope: CoroutineScope,
    source: w03<AwaitedValues.Value>
): AwaitedValues.Value {
    // Await frames until the launched job is cancelled
    val job = CoroutineLauncher.launch(scope) {
        while (FlowUtils2.isActive(coroutineContext)) {
            frameClockOf(kotlin.coroutines.coroutineContext).p(FrameCallback(1))
        }
    }
    try {
        return source.f()
    } finally {
        job.a(null)
    }
}
