package unnamed

import java.util.concurrent.CancellationException

interface CancellableChannel<E> {
  /**
   * Non-suspending counterpart of receive(); results come back as untyped Any? values.
   */
  fun tryReceive(): Any?

  val receiveState: ChannelState

  val sendState: ChannelState
  fun cancel(cause: CancellationException)

  suspend fun receive(): Any?

  fun iterator(): ChannelCursor<E>

  suspend fun receiveResult(): Any?
}
