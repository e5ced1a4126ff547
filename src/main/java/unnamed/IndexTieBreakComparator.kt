/*
 * Returns the wrapped comparator's result and, only when that result is zero, orders the two nodes
 * by ascending id.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsNode
import java.util.Comparator

class IndexTieBreakComparator(val primary: PrimaryThenSecondaryComparator) :
    Comparator<SemanticsNode> {
    override fun compare(a: SemanticsNode, b: SemanticsNode): Int {
        val primaryResult = primary.compare(a, b)
        return if (primaryResult != 0) primaryResult
        else a.id.compareTo(b.id)
    }
}
