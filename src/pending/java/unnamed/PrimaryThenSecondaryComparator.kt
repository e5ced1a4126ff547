package unnamed

import java.util.Comparator

class PrimaryThenSecondaryComparator(val primary: Comparator<SemanticsNode>) :
    Comparator<SemanticsNode> {
    override fun compare(a: SemanticsNode, b: SemanticsNode): Int {
        // Nodes equal under primary fall back to their layoutNode order through NodeComparator.
        val primaryResult = primary.compare(a, b)
        return if (primaryResult != 0) primaryResult
        else ChildrenHost.NodeComparator.compare(a.layoutNode, b.layoutNode)
    }
}
