/*
 * Keeps the loader, config, view, transition and bitmap across suspensions; each resumption stores
 * the incoming result and calls load again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state of the suspending [BitmapLoader.load]. */
class BitmapContinuation(
    val outer: BitmapLoader,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var loader: BitmapLoader? = null

    var config: DecodeConfig? = null

    var source: ImageView? = null

    var target: Transition? = null

    var bitmap: Bitmap? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Adds the sign bit while leaving the step number in the lower bits.
        label = label or Integer.MIN_VALUE
        return BitmapLoader.load(outer, null, 0, this)
    }
}
