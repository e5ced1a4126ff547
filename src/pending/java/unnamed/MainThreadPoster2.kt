/*
 * Runs the block at once when already on the view handler's looper thread, otherwise posts it to
 * that handler.
 */
package unnamed

import android.os.Looper

class MainThreadPoster2(val view: HostView) : (() -> Unit) -> Unit {
    override fun invoke(block: () -> Unit) {
        if (view.handler?.looper == Looper.myLooper()) {
            block()
        } else {
            view.handler?.post { block() }
        }
    }
}
