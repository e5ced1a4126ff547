/*
 * Combines a scope owner and an element channel, and exposes the channel's coroutine handle.
 */
package unnamed;

public interface ChannelScope<E> extends ScopeOwner, ElementChannel<E> {
    ChannelHandle channelCoroutine();
}
