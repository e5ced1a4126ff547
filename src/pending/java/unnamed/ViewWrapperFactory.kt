/*
 * Exposes the ViewWrapper constructor reference as a static field for Java.
 */
package unnamed

import android.view.View

object ViewWrapperFactory {
    @JvmField
    val factory: (View) -> ViewWrapper = ::ViewWrapper
}
