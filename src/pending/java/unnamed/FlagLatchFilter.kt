package unnamed

import kotlin.jvm.internal.Ref

internal class FlagLatchFilter(private val latch: Ref.BooleanRef) : (VisitedNode?) -> Boolean {
    /**
     * Returns true only for nodes before the first flagged one. While unset, a null or
     * non-FlaggedNode fails the cast.
     */
    override operator fun invoke(node: VisitedNode?): Boolean {
        // Once a flagged node has been seen, the latch stays set
        val latched = latch.element || (node as FlaggedNode).flag

        latch.element = latched
        return !latched
    }
}
