/*
 * Each loop iteration awaits one main-pass event and one final-pass event, decides whether the
 * gesture is over, and keeps both pointer refs on the tracked change. consumedFlag is set only by
 * events of type 2.
 */
package unnamed

import kotlin.jvm.internal.Ref

// Follows the tracked pointer until the gesture ends, leaves bounds or gets consumed
suspend fun ActionItem.resolveTouchPointers(
    consumedFlag: Ref.BooleanRef,
    firstPointer: Ref.ObjectRef<wih>,
    secondPointer: Ref.ObjectRef<wih?>
) {
    var done = false
    // Setting done does not end the current iteration; the final-pass await and the pointer
    // updates still run unless the continue below is reached.
    while (!done) {
        val pointerEvent = awaitEvent(MainDispatcher.Main)
        if (pointerEvent.changes.all { IntPacker.changedToUp(it) }) {
            done = true
        }
        if (pointerEvent.changes.any { it.b() || IntPacker.isOutOfBounds(it, size(), touchPadding()) }) {
            done = true
        }
        if (pointerEvent.type == 2) {
            consumedFlag.element = true
            done = true
        }
        val finalEvent = awaitEvent(MainDispatcher.Final)
        if (finalEvent.changes.any { it.b() }) {
            done = true
        }
        // When the tracked pointer is released, tracking moves to the first change whose d is set
        // and both refs take that change; if no such change exists, the loop ends.
        if (SpeedCalculator.isPointerReleased(pointerEvent, firstPointer.element.a)) {
            val pressedPointer = pointerEvent.changes.firstOrNull { it.d }
            if (pressedPointer == null) {
                done = true
                continue
            }
            firstPointer.element = pressedPointer
            secondPointer.element = pressedPointer
        } else {
            // secondPointer becomes null when no change carries the tracked pointer's a.
            secondPointer.element = pointerEvent.changes.firstOrNull {
                PointerIdMatcher.areEqual(it.a, firstPointer.element.a)
            }
        }
    }
}
