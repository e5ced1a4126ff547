/*
 * Orders two semantics nodes by their TraversalIndex, treating a node without one as 0f; for
 * example, -1f sorts before an unset node and 2f sorts after it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties

object FloatPropertyComparator : (SemanticsNode, SemanticsNode) -> Int {
    override fun invoke(a: SemanticsNode, b: SemanticsNode): Int {
        val aScale = a.unmergedConfig.getOrElse(SemanticsProperties.TraversalIndex) { 0f }
        val bScale = b.unmergedConfig.getOrElse(SemanticsProperties.TraversalIndex) { 0f }
        return aScale.toFloat().compareTo(bScale.toFloat())
    }
}
