/*
 * Reads one pointer event and counts repeated clicks from the first change. It then passes mouse
 * or touchpad input to select-all handling and other input to track start or update.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent

suspend fun TrackingTracker.trackPoints(
    scope: ActionSource2,
    earlyContext: ProgressSource,
    listener: PlaybackListener
) {
    val rc = FlowRunner.collect(scope) as PointerEvent
    val cfg = settings
    val ch0=rc.changes[0]
    // A press within the time window of the previous one, and closer than the threshold for that
    // pointer type, adds to the count. Anything else resets it to 1. For example, three close taps
    // within the window give 1, 2 and 3.
    if (prevDown != null) {
        val dt = ch0.uptimeMillis - prevDown!!.uptimeMillis
        if (dt < cfg.windowMillis()) {
            val thr = SuspendRunner.thresholdFor(cfg, prevDown!!.type)
            if (PackedOffset.getMagnitude(prevDown!!.position.minus(ch0.position)) < thr) clickCount++ else clickCount =
                1
        } else clickCount = 1
    } else clickCount = 1
    prevDown=ch0
    if (InputSourceChecker.isMouseOrTouchpadInput(rc)) {
        if ((rc.type and 0x21) != 0) {
            // Select-all runs only if no change in the event has been consumed yet.
            if (rc.changes.none { it.isConsumed() })
            FlowRunner.getTextActionSelectAll(scope,earlyContext,this,rc)
        }
    } else {
        // A first click starts tracking, and later clicks update it with the current count.
        if (clickCount == 1) {
             FlowRunner.onTrackStart(scope,listener,rc)
        } else {
            FlowRunner.onTrackUpdate(scope,listener,rc,clickCount)
        }
    }
}
