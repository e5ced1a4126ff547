/*
 * Holds the fields of one pointer input event and gives the class value semantics. equals,
 * hashCode and toString each cover all thirteen constructor properties, so two instances with the
 * same data compare equal and hash alike.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerType

internal class PointerInputEventData(
    val id: PointerId,
    val uptime: Long,
    val positionOnScreen: Offset,
    val position: Offset,
    val down: Boolean,
    val pressure: Float,
    val type: PointerType,
    val activeHover: Boolean,
    val historical: ArrayList<HistoricalChange>,
    val scrollDelta: Offset,
    val scaleGestureFactor: Float,
    val panGestureOffset: Offset,
    val originalEventPosition: Offset,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is PointerInputEventData &&
            this.id == other.id &&
            this.uptime == other.uptime &&
            this.positionOnScreen == other.positionOnScreen &&
            this.position == other.position &&
            this.down == other.down &&
            this.pressure.compareTo(other.pressure) == 0 &&
            this.type == other.type &&
            this.activeHover == other.activeHover &&
            this.historical == other.historical &&
            this.scrollDelta == other.scrollDelta &&
            this.scaleGestureFactor.compareTo(other.scaleGestureFactor) == 0 &&
            this.panGestureOffset == other.panGestureOffset &&
            this.originalEventPosition == other.originalEventPosition
    }

    override fun hashCode(): Int {
        // Folds each field's hash in turn with the multiplier 31. For example, after id's hash h,
        // an uptime of 5 (Long hash 5) gives 31*h + 5. Every field compared in equals is included,
        // so equal objects always hash equal.
        var result = id.hashCode()
        result = 31 * result + uptime.hashCode()
        result = 31 * result + positionOnScreen.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + down.hashCode()
        result = 31 * result + pressure.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + activeHover.hashCode()
        result = 31 * result + historical.hashCode()
        result = 31 * result + scrollDelta.hashCode()
        result = 31 * result + scaleGestureFactor.hashCode()
        result = 31 * result + panGestureOffset.hashCode()
        result = 31 * result + originalEventPosition.hashCode()
        return result
    }

    override fun toString(): String {
        return "PointerInputEventData(id=$id, uptime=$uptime, positionOnScreen=$positionOnScreen, " +
            "position=$position, down=$down, pressure=$pressure, " +
            "type=$type, activeHover=$activeHover, historical=$historical, scrollDelta=$scrollDelta, " +
            "scaleGestureFactor=$scaleGestureFactor, panGestureOffset=$panGestureOffset, " +
            "originalEventPosition=$originalEventPosition)"
    }

}
