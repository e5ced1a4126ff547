/*
 * A modifier element that creates a LambdaModifierNode for an IntrinsicSizeMeasure. On update it
 * pushes a changed measure into the existing node and requests remeasurement. Equality and hash
 * use only the measure, so a different mapper alone never counts as a change.
 */
package unnamed
import androidx.compose.ui.platform.InspectorInfo

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

private class LambdaNodeElement3 (
    private val measure: IntrinsicSizeMeasure,
    private val mapper: (InspectorInfo) -> Unit,
) : ModifierNodeElement<Modifier.Node>() {

    override fun create() = LambdaModifierNode(measure)

    override fun update(node: Modifier.Node) {
        val modifierNode = node as LambdaModifierNode
        if (measure != modifierNode.measure) {
            modifierNode.measure = measure
            modifierNode.invalidateMeasurement()
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is LambdaNodeElement3 && other.measure == measure
    }

    override fun hashCode(): Int {
        return measure.hashCode()
    }
}
