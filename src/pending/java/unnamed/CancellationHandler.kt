package unnamed

/**
 * Runs the cancel callback, closes the owner's channel and hands every element still
 * in that channel to the undelivered-element handler.
 */
class CancellationHandler(
    val cancelCallback: (Throwable) -> Unit,
    val owner: ChannelOwner<Any>,
    val undeliveredHandler: ((Any, Throwable) -> Unit),
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // The cancel callback runs before the channel is closed.
        cancelCallback(e)
        val ownerChannel = owner.channel
        ownerChannel.closeOrCancel(e, cancel = false)

        // Hand every element left in the channel to the undelivered-element handler
        do {
            // The loop ends at the first failed receive, once the channel holds no more elements.
            val element = ownerChannel.tryReceive().getOrNull()
                ?: break
            undeliveredHandler(element, e)
        } while (true)
    }
}
