/*
 * Turns a batch of raw pointer events into PointerInputChange objects that carry both the current
 * and the previous state of each pointer id. A per-pointer cache survives across calls: an entry
 * is written while a pointer is down and removed once it is up, so the next batch can supply the
 * previous time, position and pressed flag. The changes go into a fresh map keyed by id, which is
 * returned with the batch in a TrackVisibility.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class StateTransitionMapper {
    /**
     * Per-pointer state keyed by pointer id, kept and updated across buildFrames calls.
     */
    public final LongKeyMap<CacheEntry> cache = new LongKeyMap<>(null);

    public final TrackVisibility buildFrames(TouchEventBatch touchEventBatch, FrameHost frameHost) {
        List<PointerInputEventData> gestures = touchEventBatch.gestures;
        LongKeyMap<PointerInputChange> frameChangeLookup = new LongKeyMap<>(gestures.size());
        int size = gestures.size();
        for (int i = 0; i < size; i++) {
            PointerInputEventData it = gestures.get(i);
            long pointerId = it.id;
            long previousUptimeMillis;
            long previousPointerScreenOffset;
            boolean previousDown;
            LongKeyMap<CacheEntry> cacheEntryLookup = this.cache;
            CacheEntry cacheEntry = cacheEntryLookup.get(pointerId);
            // With no entry, either on the first event or after the pointer went up, the current
            // uptime and position stand in as previous values and previousDown is false.
            if (cacheEntry == null) {
                previousUptimeMillis = it.uptime;
                previousDown = false;
                previousPointerScreenOffset = it.position;
            } else {
                previousUptimeMillis = cacheEntry.timestamp;
                previousDown = cacheEntry.expired;
                // The cached value comes from positionOnScreen, so it passes through
                // frameHost.mapPosition before serving as the previous position.
                previousPointerScreenOffset = frameHost.mapPosition(cacheEntry.value);
            }
            long changeId = it.id;
            frameChangeLookup.put(changeId, new PointerInputChange(changeId, it.uptime, it.position, it.down, it.pressure, previousUptimeMillis, previousPointerScreenOffset, previousDown, it.type, it.historical, it.scrollDelta, it.scaleGestureFactor, it.panGestureOffset, it.originalEventPosition));
            boolean down = it.down;
            // Only down pointers are cached, with expired holding the down flag (true), so a
            // pointer held down reports previousDown true in the next batch. If one batch has two
            // events with the same id, the second reads the entry the first just wrote.
            if (down) {
                cacheEntryLookup.put(pointerId, new CacheEntry(down, it.uptime, it.positionOnScreen));
            } else {
                cacheEntryLookup.remove(pointerId);
            }
        }
        return new TrackVisibility(frameChangeLookup, touchEventBatch);
    }

    /**
     * Snapshot of a pointer: its uptime, its screen position and, in expired, its down flag.
     */
    public static final class CacheEntry {
        public final long timestamp;
        public final long value;
        public final boolean expired;

        public CacheEntry(boolean expired, long timestamp, long value) {
            this.timestamp = timestamp;
            this.value = value;
            this.expired = expired;
        }
    }
}
