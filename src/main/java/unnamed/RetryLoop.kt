/*
 * Passes each received command to the loop's action until the shared remaining count hits zero.
 */
package unnamed

import kotlinx.coroutines.ensureActive

internal class RetryLoop<T : Any>(
    private val loop: LoopState<T>,
) {
    suspend operator fun invoke() {
        // Starting from zero, the decrement would skip zero and never end.
        check(loop.remaining.count.get() > 0)

        while (true) {
            loop.scope.coroutineContext.ensureActive()
            loop.action(loop.commands.receive())

            if (loop.remaining.count.decrementAndGet() == 0) break
        }
    }
}
