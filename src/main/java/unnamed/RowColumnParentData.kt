/*
 * Per-child row and column layout data: weight, fill and an optional cross-axis alignment. The
 * file suppresses visibility errors so it can name the library-internal CrossAxisAlignment type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.CrossAxisAlignment

internal data class RowColumnParentData(
    var weight: Float = 0f,
    var fill: Boolean = true,
    var crossAxisAlignment: CrossAxisAlignment? = null,
) {
    // The trailing factor accounts for the flow layout data, which is always null.
    override fun hashCode(): Int {
        // With the defaults (0f, true, null): 0, then 31*0+1231 gives 1231, then 31*1231+0 gives
        // 38161, and the result is 1182991.
        var result = weight.hashCode()
        result = 31 * result + fill.hashCode()
        result = 31 * result + (crossAxisAlignment?.hashCode() ?: 0)
        return 31 * result
    }

    override fun toString(): String =
        "RowColumnParentData(weight=$weight, fill=$fill, crossAxisAlignment=$crossAxisAlignment, flowLayoutData=null)"
}
