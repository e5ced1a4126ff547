package unnamed;

import com.dalnoren.sdk.data.local.entity.TrackerEventEntity;

import java.util.List;

/**
 * Storage for tracker events; each call also takes a continuation for its result.
 */
public interface TrackerEventSource {
    Object saveEvent(TrackerEventEntity event, SaveEventContinuation resultContinuation);

    Object deleteOld(ResumeContinuation continuation);

    Object saveEvents(List events, ResumeContinuation continuation);
}
