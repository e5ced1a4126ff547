/*
 * Describes a clickable card surface. a builds a CardSurfaceNode from these fields, and c copies
 * new values into an existing node. equals compares onClick by identity and elevation through
 * h97.c, and hashCode combines the same five values.
 */
package unnamed

class CardSurfaceElement(
    val enabled: Boolean,
    val onClick: () -> Unit,
    val indication: FloatAnimatable,
    val elevation: Float,
) : gbe() {
    /**
     * Fixed at true, so focusable never differs between two elements in equals.
     */
    val focusable: Boolean = true

    override fun a() : mae.c {
        return CardSurfaceNode(
            enabled,
            onClick,
            focusable,
            indication,
            elevation
        )
    }

    override fun c(node: mae.c) : Unit {
        val surfaceNode = node as CardSurfaceNode
        surfaceNode.onClick = onClick
        surfaceNode.focusable = focusable
        surfaceNode.indication = indication
        surfaceNode.elevation = elevation
        // Only a change of enabled launches IndicationUpdateLambda on the node's coroutine scope.
        // The other fields are simply reassigned on every update.
        val wasEnabled: Boolean = surfaceNode.enabled
        if (wasEnabled != enabled) {
            surfaceNode.enabled = enabled
            CoroutineLauncher3.launch(surfaceNode.coroutineScope(), null, null, IndicationUpdateLambda(surfaceNode, null), 3)
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else other is CardSurfaceElement && enabled == other.enabled && focusable == other.focusable && onClick === other.onClick && indication == other.indication && h97.c(
            elevation,
            other.elevation
        )
    }

    override fun hashCode(): Int {
        return (((enabled.hashCode() * 31 + focusable.hashCode()) * 31 +
                onClick.hashCode()) * 31 +
                indication.hashCode()) * 31 +
                java.lang.Float.floatToIntBits(elevation)
    }
}
