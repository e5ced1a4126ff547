/*
 * Cancels every held Cancelable on dispose: first the two single references, then every value in
 * the map. Each reference is set to null and the map is cleared, so a second dispose has nothing
 * left to cancel.
 */
package unnamed

import com.mapbox.common.Cancelable
import kotlin.jvm.internal.Ref

class CancelableBundle(
    val firstRef: Ref.ObjectRef<Cancelable?>,
    val secondRef: Ref.ObjectRef<Cancelable?>,
    val cancelables: HashMap<Any?, Cancelable>
) : Disposable2 {

    override fun dispose() {
        val first = this.firstRef
        val firstCancelable = first.element
        if (firstCancelable != null) {
            firstCancelable.cancel()
        }
        first.element = null
        val second = this.secondRef
        val secondCancelable = second.element
        if (secondCancelable != null) {
            secondCancelable.cancel()
        }
        second.element = null
        val hashMap = this.cancelables
        for (cancelable in hashMap.values) {
            cancelable.cancel()
        }
        hashMap.clear()
    }
}
