package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine FcmTokenListener launches in the community SDK's scope: it registers the messaging
 * token with the SDK (RegisterPushTokenAction). The continuation is the lambda's own, unused here.
 */
class RegisterPushTokenTask(private val token: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RegisterPushTokenAction(token)()
    }
}
