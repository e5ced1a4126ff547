/*
 * Replaces a node's annotations wholesale: every annotation created last time is removed from the
 * manager's maps and listener, then each spec in the new list creates a fresh annotation under a
 * random UUID, registered in pendingById and the listener, and the node keeps both the created
 * annotations and the specs.
 */
package unnamed

import java.util.UUID

object ItemsUpdater : Function2<PolylineAnnotationNode, List<PolylineAnnotationSpec>, Unit> {
    override fun invoke(node: PolylineAnnotationNode, to: List<PolylineAnnotationSpec>) {
        val manager = node.manager
        val from = node.pending

        if (from.isNotEmpty()) {
            var sourceAffected = false
            var targetAffected = false
            val listener = manager.listener
            from.forEach { annotation ->
                when {
                    // An id is looked up in annotationsById only when pendingById lacks it; an id
                    // in neither is skipped.
                    manager.pendingById.remove(annotation.id) != null -> {
                        listener.remove(annotation)
                        sourceAffected = true
                    }
                    manager.annotationsById.remove(annotation.id) != null -> {
                        listener.remove(annotation)
                        targetAffected = true
                    }
                }
            }
            if (sourceAffected) manager.redrawAll()
            if (targetAffected) manager.redrawPending()
            from.clear()
        }

        // Add all new annotations
        val created = to.map { annotationSpec ->
            val annotation = annotationSpec
                .create(UUID.randomUUID().toString(), manager)
                .also { manager.pendingById[it.id] = it }
            manager.listener.add(annotation)
            annotation
        }
        manager.redrawAll()

        from.addAll(created)
        node.annotations = to
    }
}
