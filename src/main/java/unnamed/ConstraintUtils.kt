@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

/**
 * Compose's layout constraints for Java callers: an instance boxes the packed long of the value
 * class Constraints, and the static members read and make such longs.
 */
class ConstraintUtils(@JvmField val value: Long) {
    companion object {
        @JvmStatic
        fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

        @JvmStatic
        fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

        @JvmStatic
        fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

        @JvmStatic
        fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

        @JvmStatic
        fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

        @JvmStatic
        fun hasBoundedHeight(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

        @JvmStatic
        fun hasFixedWidth(constraints: Long): Boolean = Constraints(constraints).hasFixedWidth

        @JvmStatic
        fun hasFixedHeight(constraints: Long): Boolean = Constraints(constraints).hasFixedHeight

        @JvmStatic
        fun areEqual(constraints: Long, other: Long): Boolean = constraints == other

        @JvmStatic
        fun describe(constraints: Long): String = Constraints(constraints).toString()

        @JvmStatic
        fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
            Constraints(minWidth, maxWidth, minHeight, maxHeight).value

        /**
         * Constraints with zero minimums; a maximum whose bit is set in mask (2 for the width, 8
         * for the height) is left unbounded instead.
         */
        @JvmStatic
        fun create(maxWidth: Int, maxHeight: Int, mask: Int): Long = Constraints(
            maxWidth = if (mask and 2 != 0) Constraints.Infinity else maxWidth,
            maxHeight = if (mask and 8 != 0) Constraints.Infinity else maxHeight
        ).value

        /**
         * A copy of constraints; each bound whose bit is set in mask (1 min width, 2 max width,
         * 4 min height, 8 max height) keeps its value from constraints.
         */
        @JvmStatic
        fun copy(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int, constraints: Long): Long {
            val c = Constraints(constraints)
            return c.copy(
                if (mask and 1 != 0) c.minWidth else minWidth,
                if (mask and 2 != 0) c.maxWidth else maxWidth,
                if (mask and 4 != 0) c.minHeight else minHeight,
                if (mask and 8 != 0) c.maxHeight else maxHeight
            ).value
        }

        @JvmStatic
        fun offset(constraints: Long, horizontal: Int, vertical: Int): Long =
            Constraints(constraints).offset(horizontal, vertical).value
    }
}
