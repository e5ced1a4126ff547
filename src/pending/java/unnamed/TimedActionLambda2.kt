package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass

class TimedActionLambda2(private val callback: (Offset) -> Unit) : suspend (ActionSource2) -> Unit {
    public override suspend fun invoke(item: ActionSource2) {
        val down = item.firstReadyItem()
        // The down event is consumed before the callback runs.
        down.consume()
        val position = down.position
        callback.invoke(position)
        // Waits for the pointer to be released (or the gesture cancelled) on the main pass
        val up = ActionRunner15.run(item, PointerEventPass.Main)
        // A null result means there is nothing to consume.
        up?.consume()
    }
}
