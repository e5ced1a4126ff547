/*
 * Runs two gesture loops on the same input scope at the same time, both reporting to one
 * PlaybackListener. One uses a PlaybackGestureBlock. The other uses a DragGestureBlock built from
 * drag-start, drag, end and cancel actions. Under coroutineScope rules, runCollection suspends
 * until both loops finish, and a failure in either loop cancels the other.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

public object CollectionRunner {
    @JvmStatic
    public suspend fun runCollection(c: InputScope, d: PlaybackListener) {
        coroutineScope {
            // Both gesture loops are started right away, without waiting for a dispatch.
            launch(start = CoroutineStart.UNDISPATCHED) {
                c.runGestureLoop(PlaybackGestureBlock(d, null))
            }
            launch(start = CoroutineStart.UNDISPATCHED) {
                val startAction = PlaybackDragStart(d, 0)
                val endAction = PlaybackAction(d, 1)
                val cancelAction = PlaybackCancel(d, 1)
                val dragAction = PlaybackDrag(d)
                val startHandler = DragStartWrapper(startAction)
                val endHandler = DragEndWrapper(endAction, 0)
                val awaitCondition = ConstantCondition(0)
                // Mutable long that the drag block uses across the events of one gesture.
                val offsetHolder = Ref.LongRef()
                c.runGestureLoop(
                    DragGestureBlock(
                        awaitCondition,
                        offsetHolder,
                        null,
                        startHandler,
                        dragAction,
                        cancelAction,
                        endHandler,
                        null
                    )
                )
            }
        }
    }
}
