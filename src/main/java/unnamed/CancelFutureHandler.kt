package unnamed

import java.util.concurrent.Future

/**
 * Cancellation handler that cancels the future without interrupting a run in progress.
 */
class CancelFutureHandler(private val future: Future<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        future.cancel(false)
    }
}
