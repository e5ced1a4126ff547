// Stand-in for the support chat SDK's initialisation (Zendesk's messaging SDK, served by no registry here),
// the coroutine R8 put under this name in the caller: a channel key makes the SDK's instance (the
// conversation keeps what is sent); a blank one is refused, as the SDK refuses an unknown channel.
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ChatInitTask(
    private val context: Context,
    private val channelKey: String,
    private val config: MessagingConfig,
    private val callback: ChatSupport.SuccessCallback,
    private val listener: ChatSupport.FailureCallback,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (channelKey.isBlank()) {
            listener.onFailure(IllegalArgumentException("Invalid channel key"))
            return
        }
        val current = ChatSupport.provider.instance
        if (current.channelKey != channelKey) ChatSupport.provider.instance = ChatSupport(channelKey)
        callback.onSuccess(ChatSupport.provider.instance)
    }
}

/** Stand-in for the SDK's messaging factory, which the initialisation takes (its default one). */
class MessagingConfig
