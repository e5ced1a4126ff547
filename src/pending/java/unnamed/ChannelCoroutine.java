/*
 * Ties a send channel to a coroutine's lifetime: normal completion closes the wrapped channel
 * without a cause, and cancellation closes or cancels it with the cause.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.SendChannel;

public final class ChannelCoroutine<E> extends ChannelWrapper2 implements SendChannel<E> {
    @Override
    public final ChannelCoroutine getChannel() {
        return this;
    }

    @Override
    public final void onCancelled(Throwable cause, boolean handled) {
        // The cause goes to the context's exception handler only when closeOrCancel returns false
        // and no one handled it.
        if (!this.channel.closeOrCancel(cause, false) && !handled) {
            kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(this.context, cause);
        }
    }

    @Override
    public final void onCompleted(Object value) {
        this.channel.close(null);
    }

    public ChannelCoroutine(CoroutineContext coroutineContext, CommandChannel channel) {
        super(coroutineContext, channel);
    }
}
