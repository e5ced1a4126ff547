/*
 * Holds an optional label and an optional callback, with equality, hash and text form all taken
 * from both fields. T only limits the callback type and plays no part in comparison.
 */
package unnamed

class AccessibilityAction<T : Function<Boolean>>(val label: String?, val action: T?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessibilityAction<*>) return false

        if (label != other.label) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        // A null label or action adds 0, so an action with both fields null hashes to 0.
        var result = label?.hashCode() ?: 0
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccessibilityAction(label=$label, action=$action)"
    }
}
