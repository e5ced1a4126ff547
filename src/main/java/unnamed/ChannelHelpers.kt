package unnamed

import kotlinx.coroutines.channels.SendChannel

object ChannelHelpers {
    /**
     * Sends without suspending; true when the channel took the element.
     */
    @JvmStatic
    fun offer(channel: SendChannel<Any?>, element: Any?): Boolean = channel.trySend(element).isSuccess
}
