@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.node.LayoutNode

internal class ChildrenHostComparator : Comparator<LayoutNode> {
  override fun compare(
    o1: LayoutNode,
    o2: LayoutNode,
  ): Int {
    // Equal depth falls back to hashCode; hosts equal in both compare as 0.
    val c = o1.depth.compareTo(o2.depth)
    if (c != 0) return c
    return o1.hashCode().compareTo(o2.hashCode())
  }
}
