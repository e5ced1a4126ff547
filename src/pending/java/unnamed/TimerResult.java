/*
 * Records one pointer's change between two samples: identity, time, position, pressure and pressed
 * state now and before, pointer type, scroll, scale and pan values, and optional history.
 * Consumption can be shared along a chain of previousChange links, where only the change with no
 * link holds the flags that consume and isConsumed use.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class TimerResult {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    public final long scrollDelta;
    public final float scaleFactor;
    public final long panOffset;
    public List<HistoricalSample> historical;
    public long scrollDeltaHolder;
    /**
     * When set, consume and isConsumed act on the linked change instead of this one's own flags.
     */
    public TimerResult previousChange;
    public boolean isConsumedDown;
    public boolean isConsumedMove;

    /**
     * The single consumed argument sets both the down and move consumption flags.
     */
    public TimerResult(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean consumed, int type, long scrollDelta, float scaleFactor, long panOffset) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.scrollDeltaHolder = 0L;
        this.isConsumedDown = consumed;
        this.isConsumedMove = consumed;
    }

    /**
     * Starts from the other constructor with consumed false, then adds the history list and the
     * scroll delta holder.
     */
    public TimerResult(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, List historical, long scrollDelta, float scaleFactor, long panOffset, long scrollDeltaHolder) {
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, false, type, scrollDelta, scaleFactor, panOffset);
        this.historical = historical;
        this.scrollDeltaHolder = scrollDeltaHolder;
    }

    public TimerResult() {
        throw null;
    }

    /**
     * When linked, the call passes along the chain, so consuming this change marks the one it
     * links to; only the last link sets its flags.
     */
    public final void consume() {
        TimerResult timerResult = this.previousChange;
        if (timerResult == null) {
            this.isConsumedDown = true;
            this.isConsumedMove = true;
        } else if (timerResult != null) {
            timerResult.consume();
        }
    }

    /**
     * Reads from the end of the chain, so this change reports consumed once its linked change is;
     * either flag alone counts.
     */
    public final boolean isConsumed() {
        TimerResult timerResult = this.previousChange;
        if (timerResult != null) {
            return timerResult.isConsumed();
        }
        return this.isConsumedDown || this.isConsumedMove;
    }

    @Override
    public final String toString() {
        // A null history is shown as an empty list.
        List<HistoricalSample> historical = this.historical;
        return "PointerInputChange(id=" + ((Object)PointerIdMatcher.toDisplayString(this.id)) + ", uptimeMillis=" + this.uptimeMillis + ", position=" + ((Object)PackedOffset.toString_impl(this.position)) + ", pressed=" + this.pressed + ", pressure=" + this.pressure + ", previousUptimeMillis=" + this.previousUptimeMillis + ", previousPosition=" + ((Object)PackedOffset.toString_impl(this.previousPosition)) + ", previousPressed=" + this.previousPressed + ", isConsumed=" + this.isConsumed() + ", type=" + ((Object)PointerTypeNames.toDisplayString(this.type)) + ", historical=" + (historical == null ? EmptyList.b : historical) + ", scrollDelta=" + ((Object)PackedOffset.toString_impl(this.scrollDelta)) + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + ((Object)PackedOffset.toString_impl(this.panOffset)) + ')';
    }
}
