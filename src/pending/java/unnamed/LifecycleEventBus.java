/*
 * Publishes screen lifecycle events on a shared event channel: each create or destroy callback
 * emits a fixed singleton event, and getEventsFlow exposes that same channel to collectors.
 */
package unnamed;

import com.dalnoren.sdk.domain.event.LifecycleEvents;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LifecycleEventBus implements LifecycleEvents {
    public final EventChannel eventFlow;

    public LifecycleEventBus() {
        // The arguments to ChannelFactory.create are fixed; the channel is created once and lives
        // as long as the bus.
        this.eventFlow = ChannelFactory.create(0, 0, null, 7);
    }

    @Override
    public final void emitEvent(LifecycleEvents.Event event) {
        this.eventFlow.emit(event);
    }

    @Override
    public final Flow4<LifecycleEvents.Event> getEventsFlow() {
        return this.eventFlow;
    }

    @Override
    public final void onCommunityScreenCreated() {
        emitEvent(LifecycleEvents.Event.CommunityStarted.INSTANCE);
    }

    @Override
    public final void onCommunityScreenDestroyed() {
        emitEvent(LifecycleEvents.Event.CommunityStopped.INSTANCE);
    }

    @Override
    public final void onOctopusScreenCreated() {
        emitEvent(LifecycleEvents.Event.OctopusStarted.INSTANCE);
    }

    @Override
    public final void onOctopusScreenDestroyed() {
        emitEvent(LifecycleEvents.Event.OctopusStopped.INSTANCE);
    }

    @Override
    public final Object startCollecting(Continuation<? super Unit> continuation) {
        // Returns Unit at once without suspending or collecting anything.
        return Unit.INSTANCE;
    }
}
