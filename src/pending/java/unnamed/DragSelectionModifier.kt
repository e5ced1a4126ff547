/*
 * Compose pointer-input node that moves a clock dial selector by tapping or dragging. It delegates
 * to two suspending pointer handlers and forwards every event and cancellation to both. The last
 * pointer position is kept in offsetX and offsetY, and the node center from each remeasure is the
 * origin for angles. Drags snap state.angle under the state mutex, while a tap or the end of a
 * drag animates it.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.center
import kotlin.math.atan2
import kotlinx.coroutines.launch

class DragSelectionModifier(
	var state: ClockDialState,
	var enabled: Boolean,
	var mode: Int,
	var anim: m90<Float>,
) : DelegatingNode(), PointerInputModifierNode, rn4, LayoutAwareModifierNode {

	/**
	 * Running pointer position: set by each press, then advanced by each drag delta so it follows
	 * the finger.
	 */
	private var offsetX = 0f
	private var offsetY = 0f

	// Center of the node, updated on every remeasure
	private val pointerPosition = mutableStateOf(IntOffset.Zero)

	/**
	 * Scales MaxSelectorDistance by the ratio of the dial radius to ReferenceDialSize, in pixels,
	 * and is recomputed on every read.
	 */
	private val maxDist: Float
		get() = with(requireDensity()) {
			MaxSelectorDistance.toPx() * state.radius.roundToPx() / ReferenceDialSize.roundToPx()
		}

	private val dragHandler = delegate(SuspendingPointerInputModifierNode {
		detectTapGestures(
			onPress = { offset ->
				offsetX = offset.x
				offsetY = offset.y
			},
			onTap = { offset ->
				coroutineScope.launch {
					handleTap(
						state,
						offset.x,
						offset.y,
						maxDist,
						enabled,
						pointerPosition.value,
						anim,
					)
				}
			},
		)
	})

	private val scrollHandler = delegate(SuspendingPointerInputModifierNode {
		detectDragGestures(
			onDragEnd = {
				coroutineScope.launch {
					// When enabled, ending a drag switches the selection to 1 before the target is
					// chosen, so secondAngle is resolved.
					if (enabled) state.selection = 1
					val targetAngle = state.resolveAngle(
						if (state.selection == 0) state.firstAngle else state.secondAngle
					)
					// At PreventUserInput priority, a later UserInput mutate from onDrag cannot
					// cancel this settle animation.
					state.mutex.mutate(MutatePriority.PreventUserInput) {
						state.angle.animateTo(targetAngle, anim)
					}
				}
			},
			onDrag = { _, dragAmount ->
				coroutineScope.launch {
					offsetX += dragAmount.x
					offsetY += dragAmount.y
					// Angle of the pointer around the center, measured from 12 o'clock and kept in [0, 2π)
					val rawAngle = atan2(
						offsetY - pointerPosition.value.y,
						offsetX - pointerPosition.value.x,
					) - 1.5707964f
					// Example: a pointer directly right of the center gives atan2 = 0; subtracting
					// π/2 makes it negative, so adding 2π yields 3π/2.
					val angle = if (rawAngle < 0f) rawAngle + 6.2831855f else rawAngle
					state.flag.value = false
					state.mutex.mutate(MutatePriority.UserInput) {
						state.angle.snapTo(angle)
					}
					moveSelector(state, offsetX, offsetY, maxDist, pointerPosition.value)
				}
			},
		)
	})

	override fun onPointerEvent(
		pointerEvent: PointerEvent,
		pass: PointerEventPass,
		bounds: IntSize,
	) {
		dragHandler.onPointerEvent(pointerEvent, pass, bounds)
		scrollHandler.onPointerEvent(pointerEvent, pass, bounds)
	}

	override fun onCancelPointerInput() {
		dragHandler.onCancelPointerInput()
		scrollHandler.onCancelPointerInput()
	}

	override fun onRemeasured(size: IntSize) {
		pointerPosition.value = size.center
		state.dialSize.value = with(requireDensity()) { size.width.toDp() }
	}

}
