/*
 * TrackerRepository that records nothing. Each track method builds its event and routes it to
 * trackEvent, which ignores the event and the continuation and returns OctopusResult.Success
 * wrapping Unit without suspending.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.TrackerEvent;
import com.dalnoren.sdk.domain.network.OctopusResult;
import com.dalnoren.sdk.domain.repository.TrackerRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class StubTrackerRepository implements TrackerRepository {
    public StubTrackerRepository() {
    }

    @Override
    public final Object trackClientObjectOpened(Continuation<? super OctopusResult> continuation) {
        return this.trackEvent(TrackerEvent.ClientObjectOpened.INSTANCE, continuation);
    }

    @Override
    public final Object trackCustomEvent(TrackerEvent.Custom custom, Continuation<? super OctopusResult> continuation) {
        // A null custom event throws NullPointerException. The other methods build their event
        // themselves.
        TrackerEvent event = custom;
        event.getClass();
        return this.trackEvent(event, continuation);
    }

    @Override
    public final Object trackEvent(TrackerEvent event, Continuation<? super OctopusResult> continuation) {
        return new OctopusResult.Success(Unit.INSTANCE);
    }

    @Override
    public final Object trackPostOpened(boolean z, TrackerEvent.PostOpened.Origin origin, Continuation<? super OctopusResult> continuation) {
        // The boolean and the origin go only into the event, which trackEvent discards.
        TrackerEvent event = new TrackerEvent.PostOpened(z, origin);
        return this.trackEvent(event, continuation);
    }

    @Override
    public final Object trackTranslationButtonClick(boolean z, Continuation<? super OctopusResult> continuation) {
        TrackerEvent event = new TrackerEvent.TranslationButtonClick(z);
        return this.trackEvent(event, continuation);
    }
}
