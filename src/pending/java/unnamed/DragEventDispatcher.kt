/*
 * Routes Android view drag events to a tree of modifier nodes rooted at dragRoot. At drag start a
 * visitor walks the tree and sets a shared flag that becomes the return value. Every node in
 * dropTargets then gets the start event. Later actions go to the root only. Drag end clears
 * dropTargets, and matches checks membership in that set.
 */
package unnamed

import android.view.DragEvent
import android.view.View
import kotlin.jvm.internal.Ref

public class DragEventDispatcher(callback: ComposeHost.DragCallback) :
    View.OnDragListener,
    RecordFilter {

    public val dragRoot: ModifierNode = ModifierNode(null)

    public val dropTargets: CompactSet<ModifierChild> = CompactSet(0)

    public val dragListener: DragRootElement = DragRootElement(this)

    override fun onDrag(v: View, event: DragEvent): Boolean {
        val dragEvent = CoordinateSubscriber(event)
        return when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                val accepted = Ref.BooleanRef()
                val visitor = DragStartVisitor(dragEvent, dragRoot, accepted)
                // The root is visited first, and its descendants are traversed only if that visit
                // says to continue.
                if (visitor.invoke(dragRoot) == TraversalAction.ContinueTraversal) {
                    LayoutRequester.traverseDescendants(dragRoot, visitor)
                }
                // The flag is false unless the visitor set it during the walk, so it is false when
                // no node accepts the drag.
                val ret = accepted.element
                val iterator = dropTargets.ElementIterator()
                while (iterator.hasNext()) {
                    iterator.next().dispatchEvent(dragEvent)
                }
                ret
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                dragRoot.onEntered(dragEvent)
                false
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                dragRoot.onMoved(dragEvent)
                // not consumed.
                false
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                dragRoot.onExited(dragEvent)
                false
            }

            // Apart from drag start, a drop is the only action that returns a result from the
            // nodes; every other action returns false.
            DragEvent.ACTION_DROP -> dragRoot.onDropped(dragEvent)

            DragEvent.ACTION_DRAG_ENDED -> {
                dragRoot.onEnded(dragEvent)
                // Because the set is cleared at drag end, targets from one drag are not notified
                // in the next one.
                dropTargets.clear()
                false
            }

            else -> false
        }
    }

    /**
     * A node matches only while it is held in dropTargets, which is between a drag start and its
     * drag end.
     */
    override fun matches(node: ModifierNode): Boolean = dropTargets.contains(node)

}
