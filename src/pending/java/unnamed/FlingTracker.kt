/*
 * Runs one pointer gesture from the first down until every pointer lifts or the gesture is
 * cancelled. Each Main-pass event is turned into zoom, rotation and pan deltas, which accumulate
 * until they pass touch slop or a second pointer appears. At that point Start is sent, and later
 * deltas go out as Update events while moved changes are consumed. A change that is already
 * consumed sends Reset instead, and only the first-down pointer feeds velocityTracker.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastFilter
import androidx.compose.ui.util.fastFirstOrNull
import androidx.compose.ui.util.fastForEach
import kotlinx.coroutines.channels.Channel
import kotlin.math.PI
import kotlin.math.abs

/**
 * Detects pan, zoom and rotation gestures and sends them to [session].
 */
suspend fun AwaitPointerEventScope.trackFling(
    session: Channel<FlingEvent>,
    flingConditions: (Offset) -> Boolean,
    velocityTracker: VelocityTracker,
) {
    // The id of this first pointer selects which changes are added to the velocity tracker.
    val down = awaitFirstDown()
    var zoom = 1f
    var rotation = 0f
    var flingPan = Offset.Zero
    // Once it is set, it stays true for the rest of the gesture.
    var inFling = false
    var checkedPan = false

    do {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // If any change was already consumed on this pass, the gesture is treated as cancelled.
        val canceled = event.changes.any { it.isConsumed }
        if (!canceled) {
            event.changes.fastForEach {
                if (it.id == down.id) {
                    velocityTracker.addPointerInputChange(it)
                }
            }

            val effectiveCentroid = event.calculateCentroid(useCurrent = true)
            val previousCentroid = event.calculateCentroid(useCurrent = false)

            val currentCentroidSize = event.calculateCentroidSize(useCurrent = true)
            val previousCentroidSize = event.calculateCentroidSize(useCurrent = false)
            val effectiveZoomChange = when {
                // With one pointer the centroid size is 0, so the zoom change stays at 1.
                currentCentroidSize == 0f || previousCentroidSize == 0f -> 1f
                else -> currentCentroidSize / previousCentroidSize
            }

            // Counts only the pointers that were down in both the previous and current events,
            // since rotation needs before and after positions.
            val fingerCount = event.changes.fold(0) { acc, cur ->
                acc + if (cur.previousPressed && cur.pressed) 1 else 0
            }
            val rotationChange = when {
                fingerCount < 2 -> 0f
                else -> {
                    var totalAngleDegrees = 0f
                    var totalWeight = 0f
                    event.changes.fastFilter { it.pressed && it.previousPressed }.fastForEach {
                        // Measuring against each event's own centroid means a pure pan yields no
                        // rotation.
                        val previousPosition = it.previousPosition - previousCentroid
                        val currentPosition = it.position - effectiveCentroid

                        val previousAngle = previousPosition.getAngleDegrees()
                        val currentAngle = currentPosition.getAngleDegrees()
                        var angleDelta = currentAngle - previousAngle
                        // Take the shorter way round the circle
                        if (angleDelta > 180f) {
                            // For example, previous 170° and current -170° give -340°, which is
                            // corrected to +20°.
                            angleDelta -= 360f
                        } else if (angleDelta < -180f) {
                            angleDelta += 360f
                        }
                        // The weight is the mean distance from the centroid, so pointers farther
                        // out count more in the weighted average.
                        val weight = ((currentPosition + previousPosition).getDistance()) / 2
                        totalAngleDegrees += angleDelta * weight
                        totalWeight += weight
                    }

                    when {
                        totalWeight == 0f -> 0f
                        else -> totalAngleDegrees / totalWeight
                    }
                }
            }

            // calculateCentroid returns Unspecified when no pointer contributes, and the pan is
            // then taken as zero.
            val localPan =
                if (effectiveCentroid.isUnspecified) Offset.Zero
                else effectiveCentroid - previousCentroid

            // Accumulate motion until the touch slop is exceeded
            if (!inFling) {
                zoom *= effectiveZoomChange
                rotation += rotationChange
                flingPan += localPan

                val centroidSize = event.calculateCentroidSize(useCurrent = false)
                // Converts the zoom factor into pixels at the centroid radius: a zoom of 1.1 at a
                // size of 100 gives 10 px.
                val zoomMotion = abs(1f - zoom) * centroidSize
                // This is the arc length, degrees in radians times the radius: 10° at 100 px gives
                // about 17.5 px.
                val rotationMotion = abs(PI.toFloat() * rotation * centroidSize / 180f)
                val panMotion = flingPan.getDistance()

                val touchSlop = viewConfiguration.touchSlop.let { slop ->
                    when (event.changes[0].type) {
                        // Mouse slop relative to touch slop
                        PointerType.Mouse -> slop * 0.0069444445f
                        else -> slop
                    }
                }
                // Since && binds tighter than ||, flingConditions gates only the pan check; more
                // than one pointer starts a fling at once.
                if (event.changes.size > 1 ||
                    zoomMotion > touchSlop ||
                    rotationMotion > touchSlop ||
                    panMotion > touchSlop && flingConditions.invoke(localPan)
                ) {
                    // trySend does not suspend, so an event is dropped when the channel cannot
                    // take it.
                    session.trySend(FlingEvent.Start)
                    inFling = true
                    checkedPan = false
                }
            }

            if (inFling) {
                val rotationValue = if (checkedPan) 0f else rotationChange
                // An Update is sent only when something changed, and a pan still has to pass
                // flingConditions.
                if (
                    rotationValue != 0f ||
                    effectiveZoomChange != 1f ||
                    (localPan != Offset.Zero && flingConditions.invoke(localPan))
                ) {
                    session.trySend(
                        FlingEvent.Update(
                            effectiveZoomChange,
                            localPan,
                            rotationValue,
                            previousCentroid,
                        )
                    )
                }

                // Only moved changes are consumed, which marks the motion as handled for other
                // detectors.
                event.changes.fastForEach {
                    if (it.positionChange() != Offset.Zero) {
                        it.consume()
                    }
                }
            }
        } else { // pointer canceled
            // The loop then exits because canceled is true.
            session.trySend(FlingEvent.Reset(Velocity.Zero))
        }
        // Wait for the final pass of the same event
        val finalEvent = awaitPointerEvent(PointerEventPass.Final)
        // Consumption after Main ends the gesture only before a fling has started.
        val finalCanceled = finalEvent.changes.fastFirstOrNull { it.isConsumed } != null && !inFling
    } while (!canceled && !finalCanceled && event.changes.fastAny { it.pressed })
}
