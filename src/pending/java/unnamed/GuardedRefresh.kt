/*
 * Invalidates the layer through NodeInvalidator only after PatternLayerChecks accepts it. On SDK
 * 32 and above it also needs a non-empty observerNodes collection.
 */
package unnamed

import android.os.Build

internal class GuardedRefresh(private val target: PatternLayer) : Action2 {
    override fun invoke() {
        val node = target
        if (!PatternLayerChecks.isEligible(node)) return
        if (Build.VERSION.SDK_INT >= 32) {
            val observerNodes = node.observerNodes
            if (observerNodes == null || observerNodes.isEmpty()) {
                return
            }
            val tokens = observerNodes!!.iterator()
            // Skip the invalidation when every observer already carries the node's key
            do {
                // Example: node key k with observer keys k, k, j leaves the loop at j and
                // invalidates; keys k, k run out here and return.
                if (!tokens.hasNext()) {
                    return
                }
            } while (tokens.next().key == node.key)
        }
        NodeInvalidator.invalidate(node)
    }
}
