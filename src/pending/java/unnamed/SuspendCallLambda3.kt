package unnamed

import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
class SuspendCallLambda3(
    val target: SendTarget<Any?>,
    val argument: Any?,
) {
    /**
     * Any Throwable from save is returned as a wrapped failure instead of being thrown.
     */
    suspend operator fun invoke(scope: CoroutineScope): ResultBox<Any?> = try {
        target.save(argument)
        ResultBox(Unit)
    } catch (e: Throwable) {
        ResultBox(ResultBox.Failure(e))
    }
}
