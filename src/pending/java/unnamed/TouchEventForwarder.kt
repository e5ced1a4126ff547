/*
 * Passes each MotionEvent to the owner's onTouchEvent, read at every call.
 */
package unnamed

import android.view.MotionEvent

class TouchEventForwarder(
    private val owner: TouchInteropFilter
) : Function1<MotionEvent, Unit> {
    override fun invoke(event: MotionEvent) {
        owner.onTouchEvent.invoke(event)
    }
}
