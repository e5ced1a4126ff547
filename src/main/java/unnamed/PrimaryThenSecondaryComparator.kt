@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsNode
import java.util.Comparator

class PrimaryThenSecondaryComparator(val primary: Comparator<SemanticsNode>) :
    Comparator<SemanticsNode> {
    override fun compare(a: SemanticsNode, b: SemanticsNode): Int {
        // Nodes equal under primary fall back to their layoutNode order through LayoutNode.ZComparator.
        val primaryResult = primary.compare(a, b)
        return if (primaryResult != 0) primaryResult
        else LayoutNode.ZComparator.compare(a.layoutNode, b.layoutNode)
    }
}
