/*
 * Function object that forwards each MotionEvent to the owner's onTouchEvent, which it reads at
 * every call.
 */
package unnamed

import android.view.MotionEvent
import kotlin.jvm.functions.Function1

class TouchEventLambda(
    private val owner: TouchOwner,
) : Function1<MotionEvent, Unit> {
    override fun invoke(event: MotionEvent) {
        owner.onTouchEvent.invoke(event)
    }
}
