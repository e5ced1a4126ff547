/*
 * Each call creates a new BaseInputConnection on the host's view, with full editor mode off.
 */
package unnamed

import android.view.inputmethod.BaseInputConnection

internal class InputConnectionFactory(private val host: InputHost) : () -> BaseInputConnection {
    override operator fun invoke(): BaseInputConnection = BaseInputConnection(host.view, false)
}
