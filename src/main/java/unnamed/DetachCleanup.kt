/*
 * Removes an attach-state listener and a pooling-container listener from a compose view when
 * invoked, so the view stops calling either one.
 */
package unnamed

import android.view.View
import androidx.compose.ui.platform.AbstractComposeView
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener

class DetachCleanup(val view: AbstractComposeView, val listener: View.OnAttachStateChangeListener, val attachCallback: PoolingContainerListener) : Function0<Unit> {

    override fun invoke() {
        view.removeOnAttachStateChangeListener(listener)
        view.removePoolingContainerListener(attachCallback)
    }
}
