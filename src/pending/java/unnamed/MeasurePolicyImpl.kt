/*
 * Measures every child with the same constraints and places them all in one box, with each child's
 * position worked out by state.b.a. Children whose parent data is a p70.a with a true flag are
 * measured first. When measureScope.m0() is true, the size comes from those children. Otherwise
 * the size is the largest child width and height, and that size is also written to state.d. Each
 * of the four intrinsic methods returns the largest child value.
 */
package unnamed

public class MeasurePolicyImpl(val state: p70<*>) : pkd {
    override fun b(
        measureScope: rkd,
        measurables: List<jkd>,
        constraints: Long
    ): qkd {
        var lookaheadWidth = 0
        var lookaheadHeight = 0
        val placeables = arrayOfNulls<y4h>(measurables.size)
        for (i in measurables.indices) {
            val measurable = measurables[i]
            val childState = measurable.B() as? p70.a

            // Children that don't match are left null for the second pass. If no child matches,
            // both sizes stay 0.
            if (childState != null && (childState.b as tdl<*>).value as Boolean) {
                val placeable = measurable.T(constraints)

                // the last matching child gives the lookahead size
                lookaheadWidth = placeable.b
                lookaheadHeight = placeable.c_3

                placeables[i] = placeable
            }
        }
        // This fills every slot that is still empty, so every child has a placeable before
        // placement.
        for (i in measurables.indices) {
            if (placeables[i] == null) {
                placeables[i] = measurables[i].T(constraints)
            }
        }

        val width: Int
        val height: Int
        if (measureScope.m0()) {
            width = lookaheadWidth
            height = lookaheadHeight
        } else {
            // Width and height are taken separately and can come from different children: sizes
            // 40x10 and 20x30 give 40x30. With no children, both are 0.
            width = placeables.maxByOrNull { it?.b ?: 0 }?.b ?: 0
            // state.d is written only on this branch, using the same packing as the placement
            // offsets.
            height = placeables.maxByOrNull { it?.c_3 ?: 0 }?.c_3 ?: 0
            (state.d as tdl<ybb>).value = ybb(width.toLong() shl 32 or (height.toLong() and 0xffffffffL))
        }
        return measureScope.O0(width, height, rj7.b) { scope: y4h.a ->
            placeables.forEach { placeable ->
                placeable?.let {
                    // sizes are packed as width in the high and height in the low 32 bits
                    val offset = state.b.a(
                        it.b.toLong() shl 32 or (it.c_3.toLong() and 0xffffffffL),
                        width.toLong() shl 32 or (height.toLong() and 0xffffffffL),
                        rxb.Ltr
                    )
                    // The offset is unpacked with x from the high 32 bits and y from the low 32
                    // bits, so (5 shl 32) or 7 places the child at 5, 7.
                    y4h.a.w(scope, it, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                }
            }
        }
    }

    /**
     * Returns the largest value among the children for the given i, or 0 when the list is empty.
     */
    override fun a(scope: tdb, list: List<sdb>, i: Int): Int =
        list.maxOfOrNull { it.S(i) } ?: 0

    override fun c(scope: tdb, list: List<sdb>, i: Int): Int =
        list.maxOfOrNull { it.Q(i) } ?: 0

    override fun d(scope: tdb, list: List<sdb>, i: Int): Int =
        list.maxOfOrNull { it.v(i) } ?: 0

    override fun e(scope: tdb, list: List<sdb>, i: Int): Int =
        list.maxOfOrNull { it.L(i) } ?: 0
}
