/*
 * Turns a TouchEventBatch into per-pointer states with stateMapper, hit-tests positions against
 * the owner to register observers, and dispatches the frame to them. The outcome is returned as
 * bits. The processing flag stops re-entry: a nested call returns 0, and finally clears the flag
 * even when a step throws. frameBuffer is reused as scratch storage for hit results.
 */
package unnamed;

public final class TrackWriter {

    public final Closeable2 owner;

    public final ObserverRegistry2 observers;
    public final StateTransitionMapper stateMapper;

    public final FrameBuffer frameBuffer = new FrameBuffer();
    public boolean processing = false;

    public TrackWriter(Closeable2 owner) {
        this.owner = owner;
        this.observers = new ObserverRegistry2(owner.nodes.outer);
        this.stateMapper = new StateTransitionMapper();
    }

    /**
     * Returns a bit set: bit 0 when events were dispatched, bit 1 when a moved state was seen,
     * bit 2 when any state reports a change.
     */
    public final int process(TouchEventBatch event, FrameHost frame, boolean flush) {
        boolean hasPressedEvents;
        boolean hasMoved;
        boolean hasMultiTouch;

        FrameBuffer frameBuffer = this.frameBuffer;
        // Re-entry guard: a call made while another process call is running does nothing and
        // reports 0.
        if (this.processing) {
            return 0;
        }
        this.processing = true;
        try {
            TrackVisibility frameData = this.stateMapper.buildFrames(event, frame);
            TimerResultList<TimerResult> touchStates = frameData.states;

            // Despite its name, this flag stays true only when no state is pressed now or was
            // pressed before; then every state is hit-tested below, otherwise only states
            // IntPacker.isDown accepts.
            hasPressedEvents = true;
            int count = touchStates.size();
            for (int index = 0; index < count; index++) {
                TimerResult touchState = touchStates.get(index);
                if (touchState.pressed || touchState.previousPressed) {
                    hasPressedEvents = false;
                    break;
                }
            }

            int total = touchStates.size();
            for (int index = 0; index < total; index++) {
                TimerResult touchState = touchStates.get(index);
                if (hasPressedEvents || IntPacker.isDown(touchState)) {
                    Closeable2 closeable2 = this.owner;
                    Closeable2.Companion companion = Closeable2.COMPANION;
                    // Hits accumulate in frameBuffer; registration happens only when some were
                    // found, and clearing afterwards keeps one pointer's hits out of the next
                    // pointer's.
                    closeable2.hitTest(touchState.position, this.frameBuffer, touchState.type, true);
                    if (!frameBuffer.entries.isEmpty()) {
                        this.observers.registerObservers(touchState.id, frameBuffer, IntPacker.isDown(touchState));
                        frameBuffer.clear();
                    }
                }
            }
            // Dispatch runs only after every state has had its chance to register observers.
            boolean dispatchedEvents = this.observers.dispatchEvent(frameData, flush);

            hasMoved = false;
            // Movement is checked only when the frame is not visible; a state counts when its
            // IntPacker.delta is non-zero and it reports a change.
            if (!frameData.visible) {
                int movedCount = touchStates.size();
                for (int index = 0; index < movedCount; index++) {
                    TimerResult touchState = touchStates.get(index);
                    if (!PackedOffset.equalsImpl(IntPacker.delta(touchState, true), 0L) && touchState.hasChanged()) {
                        hasMoved = true;
                        break;
                    }
                }
            }

            hasMultiTouch = false;
            int changedCount = touchStates.size();
            for (int index = 0; index < changedCount; index++) {
                if (touchStates.get(index).hasChanged()) {
                    hasMultiTouch = true;
                    break;
                }
            }
            // Example: events dispatched, no movement, and one changed state give 1 | 4 = 5.
            int result = 0 | (dispatchedEvents ? 1 : 0) | (hasMoved ? 1 << 1 : 0) | (hasMultiTouch ? 1 << 2 : 0);
            return result;
        } finally {
            this.processing = false;
        }
    }
}
