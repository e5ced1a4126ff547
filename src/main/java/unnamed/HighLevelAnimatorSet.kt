/*
 * Pairs an AnimatorSet with an optional owner and, as a Cancelable, cancels it by posting the call
 * onto the animator thread.
 */
package unnamed

import android.animation.AnimatorSet
import com.mapbox.common.Cancelable
import com.mapbox.maps.threading.AnimationThreadController

data class HighLevelAnimatorSet(
    val owner: String?,
    val animatorSet: AnimatorSet
) : Cancelable {
    override fun cancel() {
        AnimationThreadController.postOnAnimatorThread {
            animatorSet.cancel()
        }
    }
}
