/*
 * An interface with suspending and non-suspending receive calls returning Any?, an iterator,
 * select clauses for receive and send, and cancellation with a cause.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.selects.SelectClause

interface CancellableChannel<E> {
  fun tryReceive(): Any?

  val receiveState: SelectClause

  val sendState: SelectClause
  fun cancel(cause: CancellationException)

  suspend fun receive(): Any?

  fun iterator(): ChannelIterator<E>

  suspend fun receiveResult(): Any?
}
