/*
 * Pairs a label with an action and gives it value equality over the label plus the identity of the
 * action object, so two separately created lambdas never compare equal.
 */
package unnamed

class CustomAccessibilityAction(
    val label: String,
    val action: () -> Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomAccessibilityAction) return false
        if (label != other.label) return false
        // Actions are compared by identity
        return action === other.action
    }

    /**
     * Equal instances hold the same action object, so their hashes match.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomAccessibilityAction(label=$label, action=$action)"
    }
}
