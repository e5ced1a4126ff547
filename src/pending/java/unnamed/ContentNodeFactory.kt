/*
 * Creates and refreshes a ContentNode from a content lambda. create also builds a callback node
 * around the new node and makes it a delegate, while update only swaps the lambda on an existing
 * node.
 */
package unnamed

import android.content.Context

internal class ContentNodeFactory(
    private val content: (StateHolder9, Context) -> Unit
) : NodeElement<ContentNode>() {
    override fun create(): ContentNode {
        val node = ContentNode(0)
        node.content = content
        val callback = ContentNodeCallback(node, 0)
        val callbackNode = CallbackNode()
        callbackNode.callback = callback
        node.delegate(callbackNode)
        return node
    }

    override fun update(node: ContentNode) {
        node.content = content
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentNodeFactory) return false
        // Identity, not structural, comparison: two factories match only when they hold the very
        // same lambda instance, and hashCode follows that lambda.
        return content === other.content
    }

    override fun hashCode(): Int = content.hashCode()
}
