/*
 * A layout modifier node that measures its child and asks sizeCalculator for a converter and a
 * target, based on the measured size and the constraints. When the converter changes, it pushes
 * that target into an Animatable3. Lookahead passes after the first one skip this step;
 * hasMeasured tracks this, and onReset clears it. Intrinsic sizes are delegated to shared
 * defaults, and the child is placed through ResizeBlock at its measured size.
 */
package unnamed
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.Alignment

class AnimatingLayoutNode<T>(i: Int) : ModifierNode(), IntrinsicMeasurePolicy2 {
    var animatable: Animatable3<T>? = null
    var sizeCalculator: ((PackedSize, ConstraintUtils) -> Pair<RangeValueConverter<T>, T>)? =
        null
    var nodeScope: Orientation? = null
    var hasMeasured: Boolean = false

    // Unreachable constructor; always throws.
    constructor() : this(0) {
        throw NullPointerException()
    }

    override fun onReset() {
        hasMeasured = false
    }

    override fun minIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: ValueProvider5, height: Int): Int {
        return IntrinsicMeasureDefaults.minIntrinsicWidth(this, scope, measurable, height)
    }

    override fun minIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: ValueProvider5, width: Int): Int {
        return IntrinsicMeasureDefaults.minIntrinsicHeight(this, scope, measurable, width)
    }

    override fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: ValueProvider5, height: Int): Int {
        return IntrinsicMeasureDefaults.maxIntrinsicWidth(this, scope, measurable, height)
    }

    override fun maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: ValueProvider5, width: Int): Int {
        return IntrinsicMeasureDefaults.maxIntrinsicHeight(this, scope, measurable, width)
    }

    override fun measure(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Long
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        // This runs on every main pass, but on lookahead passes only until one has run. For
        // example, the sequence lookahead, lookahead, main runs it on the first and third passes.
        if (!scope.isLookingAhead || !hasMeasured) {
            // Width goes in the high 32 bits and height in the low 32. The mask stops a negative
            // height from spreading into the width bits; for example, 100x50 packs to 100 shl 32
            // or 50.
            val calculatedSize = PackedSize(
                placeable.width.toLong().shl(32) or
                        (placeable.height.toLong() and 0xFFFFFFFFL)
            )
            // Both sizeCalculator and animatable must be set before the first measure that reaches
            // here; otherwise the !! throws.
            val (converter, targetSize) = sizeCalculator!!.invoke(calculatedSize, ConstraintUtils(constraints))
            val animatable = this.animatable!!
            // Only a changed converter moves the animatable; with the same converter, its value is
            // left alone.
            if (animatable.converter != converter) {
                animatable.converterState.value = converter
                val mutex = animatable.mutationGuard.mutex
                // tryLock returns at once instead of waiting, so measure never blocks on a
                // mutation that is already running.
                val locked = mutex.tryLock(null)
                if (locked) {
                    try {
                        val offsetScope = animatable.offsetScope
                        val position = animatable.converter.positionOf(targetSize)
                        // A NaN position leaves the offset and any pending target as they are, but
                        // the current value is still set to the target.
                        if (!position.isNaN()) {
                            OffsetUpdates.moveTo(offsetScope, position)
                            animatable.setPendingTarget(null)
                        }
                        animatable.setCurrentValue(targetSize)
                    } finally {
                        mutex.unlock(null)
                    }
                }
                // Could not take the lock: remember the target for later
                if (!locked) {
                    animatable.setPendingTarget(targetSize)
                }
            }
        }
        // Once a lookahead pass has run this stays true; a main pass on its own leaves it
        // unchanged.
        hasMeasured = scope.isLookingAhead || hasMeasured
        return scope.layout(placeable.width, placeable.height, Alignment.EMPTY, ResizeBlock(scope, this, placeable))
    }
}
