/*
 * Tells whether a given pointer in a touch event batch is hovering. isVisibleAt scans the batch's
 * gestures in order for the first entry whose id matches under PointerIdMatcher, then returns that
 * entry's activeHover.
 */
package unnamed;

import java.util.List;

public final class TrackVisibility {
    public boolean activeHover;
    public final StateStore<PointerState> states;
    public final TouchEventBatch timeline;

    public TrackVisibility(StateStore<PointerState> states, TouchEventBatch touchEventBatch) {
        this.states = states;
        this.timeline = touchEventBatch;
    }

    public final boolean isVisibleAt(long j) {
        List<PointerInputEventData> gestures = this.timeline.gestures;
        int size = gestures.size();
        int i = 0;
        Object obj = null;
        // A linear scan where the first match wins, so duplicate ids resolve to the earliest entry
        // in the list.
        while (true) {
            if (i >= size) {
                break;
            }
            Object obj2 = gestures.get(i);
            if (PointerIdMatcher.matches(((PointerInputEventData) obj2).id, j)) {
                obj = obj2;
                break;
            }
            i++;
        }
        PointerInputEventData pointerInputEventData = (PointerInputEventData) obj;
        // No match, including an empty gesture list, gives false rather than throwing.
        if (pointerInputEventData != null) {
            return pointerInputEventData.activeHover;
        }
        return false;
    }
}
