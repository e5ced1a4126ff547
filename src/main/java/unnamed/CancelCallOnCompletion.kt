package unnamed

import kotlinx.coroutines.Deferred
import retrofit2.Call

/**
 * Completion handler of the deferred result of a call: cancelling the deferred cancels the call.
 */
class CancelCallOnCompletion(
    private val deferred: Deferred<*>,
    private val call: Call<*>,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (deferred.isCancelled) {
            call.cancel()
        }
    }
}
