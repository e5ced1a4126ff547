/*
 * Chains two modifiers as one. fold visits every element of left before any element of right, so
 * toString lists them in chain order, e.g. "[A, B]". Two instances are equal only when both sides
 * are equal pairwise.
 */
package unnamed

import androidx.compose.ui.Modifier

class CombinedContext(
    private val left: Modifier,
    private val right: Modifier,
) : Modifier {
    override fun plus(other: Modifier): Modifier {
        return ModifierUtils.combine(this, other)
    }

    override fun <T> fold(initial: T, operation: (T, Modifier.Element) -> T): T {
        return right.fold(
            left.fold(initial, operation),
            operation,
        )
    }

    override fun hashCode(): Int {
        val h1 = left.hashCode()
        val h2 = right.hashCode()
        // Equal left and right sides give equal hashes, which keeps hashCode consistent with
        // equals.
        return h1 + h2 * 31
    }

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean {
        // The && stops early, so right is not checked once an element of left fails.
        return left.all(predicate) && right.all(predicate)
    }

    override fun toString(): String {
        val folded = fold(initial = "", operation = ContextFormatter)
        return "[$folded]"
    }

    override fun equals(other: Any?): Boolean {
        if (other is CombinedContext) {
            return left == other.left && right == other.right
        }
        return false
    }
}
