/*
 * Exposes one rendezvous channel (capacity 0, SUSPEND) and a flow over it: a send on defaultSpec
 * suspends until a collector of vectorizedSpec receives it, and each element reaches only one
 * collector.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class AnimationDefaults {

    public static final Channel defaultSpec = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    public static final Flow vectorizedSpec = FlowKt.receiveAsFlow(AnimationDefaults.defaultSpec);
}
