/*
 * Forwards the host activity's intent data string to the receiver, but only when the string is
 * present.
 */
package unnamed

import android.content.Context
import com.jalrilia.BaseActivity

class DeepLinkHandler(private val context: Context, private val handler: DeepLinkReceiver) {

    suspend operator fun invoke() {
        // Throws ClassCastException unless the context is a BaseActivity.
        val baseActivity = context as BaseActivity
        if (baseActivity.intent?.dataString != null) {
            handler.onDeepLink(baseActivity.intent?.dataString)
        }
    }
}
