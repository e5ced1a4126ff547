/*
 * Wraps the channel in a holder, registers it in the store, then passes channel, store and holder
 * to awaitClose2 through a ConnectionAction.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

class ScopeRunner(
    private val store: ConnectionStore,
) {
    suspend operator fun invoke(channel: SendChannel<Any?>) {
        val channelHolder = ChannelHolder(channel)
        store.register(channelHolder)
        awaitClose2(channel, ConnectionAction(store, channelHolder))
    }
}
