/*
 * Compose modifier element that builds and refreshes a MarqueeModifierNode with three iterations,
 * a 1200 ms repeat delay and an immediate start. Only the initial delay, spacing and velocity come
 * from the caller. Compose compares elements with equals and hashCode to decide whether update
 * must run on the existing node.
 */
package unnamed

import androidx.compose.foundation.MarqueeAnimationMode
import androidx.compose.foundation.MarqueeModifierNode
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.ui.node.ModifierNodeElement

internal class MarqueeModifierElement(
    private val initialDelayMillis: Int,
    private val spacing: MarqueeSpacing,
    private val velocity: Dp,
) : ModifierNodeElement<MarqueeModifierNode>() {
    private val iterations: Int = 3
    private val delayMillis: Int = 1200

    override fun create() = MarqueeModifierNode(
        iterations = iterations,
        repeatDelayMillis = delayMillis,
        initialDelayMillis = initialDelayMillis,
        spacing = spacing,
        velocity = velocity,
    )

    override fun update(node: MarqueeModifierNode) {
        node.spacing = spacing
        // The animation mode is set back to Immediately on every update.
        node.animationMode = MarqueeAnimationMode.Immediately

        // This must be computed before the assignments below, or the node would always match.
        // Spacing is left out, so a change in spacing alone is applied without calling onUpdated.
        val modifierUpdatedNeeded = (
                node.iterations != iterations ||
                        node.repeatDelayMillis != delayMillis ||
                        node.initialDelayMillis != initialDelayMillis ||
                        node.velocity != velocity
                )

        node.iterations = iterations
        node.repeatDelayMillis = delayMillis
        node.initialDelayMillis = initialDelayMillis
        node.velocity = velocity
        if (modifierUpdatedNeeded) {
            node.onUpdated()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarqueeModifierElement) return false

        if (iterations != other.iterations) return false
        if (delayMillis != other.delayMillis) return false
        if (initialDelayMillis != other.initialDelayMillis) return false
        if (spacing != other.spacing) return false
        if (velocity != other.velocity) return false

        return true
    }

    override fun hashCode(): Int {
        var result = iterations
        // the fixed animation mode contributes a hash of 0
        result = 31 * result
        // With initialDelayMillis 0 the hash runs 3, then 93, then 93*31+1200 = 4083, then 4083*31
        // = 126573, before spacing and velocity are mixed in.
        result = 31 * result + delayMillis
        result = 31 * result + initialDelayMillis
        result = 31 * result + spacing.hashCode()
        result = 31 * result + velocity.hashCode()
        return result
    }

    override fun toString(): String =
        "MarqueeModifierElement(iterations=$iterations, animationMode=Immediately, delayMillis=$delayMillis" +
                ", initialDelayMillis=$initialDelayMillis, spacing=$spacing, velocity=$velocity)"
}
