/*
 * Modifier element that carries an aspect ratio into an AspectRatioNode. The ratio is checked once
 * at construction, copied into a fresh node by create and pushed onto an existing node by update.
 * The element's equality and hash code look only at the ratio, so configure has no effect on
 * either.
 */
package unnamed
import androidx.compose.ui.platform.InspectorInfo

import androidx.compose.foundation.layout.AspectRatioNode

import androidx.compose.ui.node.ModifierNodeElement

internal class AspectRatioElement(val aspectRatio: Float, val configure: Function1<InspectorInfo, Unit>) :
    ModifierNodeElement<AspectRatioNode>() {
    init {
        // The negated comparison rejects zero, negative values and NaN, because any comparison
        // with NaN is false.
        if (!(aspectRatio > 0.0f)) {
            Preconditions5.failArgument("aspectRatio " + aspectRatio + " must be > 0")
        }
    }

    override fun create(): AspectRatioNode {
        val node = AspectRatioNode()
        node.aspectRatio = aspectRatio
        return node
    }

    override fun update(node: AspectRatioNode) {
        node.aspectRatio = aspectRatio
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two elements with the same ratio but different configure lambdas still count as equal.
        val otherModifier = other as? AspectRatioElement ?: return false
        if (aspectRatio != otherModifier.aspectRatio) return false
        return true
    }

    override fun hashCode(): Int {
        var result = aspectRatio.toBits()
        // 1237 is the hash code of a false flag
        return (result * 31) + 1237
    }
}
