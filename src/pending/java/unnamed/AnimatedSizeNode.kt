/*
 * Animates the size a layout reports toward the size its child measures in the lookahead pass. In
 * lookahead, the node measures the child with the incoming constraints, saves those constraints,
 * and reports the measured size as is. In the main pass, it measures the child again with the
 * saved constraints. It then starts or retargets an animation toward the lookahead size, and
 * reports the animation's current value clamped to the constraints. The child is placed inside
 * that size by the alignment, and onSizeChanged gets the start and target sizes each time a
 * launched animation returns.
 */
package unnamed
import androidx.compose.ui.Alignment

import androidx.compose.ui.node.LayoutModifierNode

import androidx.compose.animation.core.AnimationVector2D

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.launch

class AnimatedSizeNode(
    var animSpec: AnimationSpec2<PackedSize>,
    var alignment: Alignment,
    var onSizeChanged: (PackedSize, PackedSize) -> Unit,
) : LayoutModifierNode, Modifier.Node() {

    // Size measured in the lookahead pass; the packed invalid size until one is known
    private var lookaheadSize: PackedSize = PackedSize(-9223372034707292160L)
    /**
     * Set only by a lookahead pass, so the main pass knows whether the saved constraints are real.
     */
    private var hasMeasured: Boolean = false

    // Constraints of the last lookahead pass, reused when measuring outside of lookahead
    private var constraints: Constraints = Constraints()

    /**
     * Null until the first main-pass measure creates the animation, and again after detach.
     */
    private val animData = mutableStateOf<AnimData?>(null)

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Only the lookahead branch records constraints, so both passes measure the child against
        // the same lookahead constraints.
        val placeable = if (isLookingAhead) {
            this@AnimatedSizeNode.constraints = constraints
            hasMeasured = true
            measurable.measure(constraints)
        } else {
            // With no lookahead pass yet, the main pass falls back to its own incoming
            // constraints.
            val cachedConstraints = if (hasMeasured) this@AnimatedSizeNode.constraints else constraints
            measurable.measure(cachedConstraints)
        }
        val measuredSize = PackedSize(
            placeable.width.toLong(),
            placeable.height.toLong()
        )
        val targetSize: PackedSize
        if (isLookingAhead) {
            lookaheadSize = measuredSize
            targetSize = measuredSize
        } else {
            // If no lookahead size is known (never measured, or after onReset), the animation aims
            // at the child's own measured size.
            val currentAnimationSize =
                if (lookaheadSize != PackedSize(-9223372034707292160L)) lookaheadSize else measuredSize

            val current = animData.value
            val end = if (current != null) {
                val anim = current.anim
                // The animation came to rest at another size
                val isStale = anim.value != currentAnimationSize && !anim.isRunning
                // Restarts when the target moved, or when the animation stopped at a value other
                // than the target.
                if (currentAnimationSize != anim.targetValue || isStale) {
                    // restart the animation from its current value
                    current.startSize = anim.value
                    // onSizeChanged runs only after animateTo returns.
                    coroutineScope.launch {
                        current.anim.animateTo(currentAnimationSize, animSpec)
                        onSizeChanged(current.startSize, currentAnimationSize)
                    }
                }
                current
            } else {
                // First main pass: the animation starts at the target, so nothing animates until a
                // later size change.
                AnimData(
                    // 1 x 1 visibility threshold
                    Animatable3(currentAnimationSize, PackedSize.VectorConverter, PackedSize(4294967297L)),
                    currentAnimationSize
                )
            }
            animData.value = end
            // For example, an animated 300x200 under a max width of 250 reports 250x200.
            targetSize = constraints.constrain(end.anim.value)
        }
        // The child keeps its measured size and is offset within the reported size; with a centred
        // alignment, a 100x100 child in 200x200 lands at (50, 50).
        return layout(targetSize.width.toInt(), targetSize.height.toInt()) {
            val position = alignment.align(
                measuredSize,
                targetSize,
                layoutDirection
            )
            placeable.place(position)
        }
    }

    /**
     * Until lookahead runs again, the main pass targets the measured size and uses its own
     * constraints.
     */
    override fun onReset() {
        lookaheadSize = PackedSize(-9223372034707292160L)
        hasMeasured = false
    }

    /**
     * After reattaching, a fresh animation starts at the then-current size instead of continuing
     * the old one.
     */
    override fun onDetach() {
        animData.value = null
    }

    private data class AnimData(
        val anim: Animatable3<PackedSize, AnimationVector2D>,
        var startSize: PackedSize
    )
}
