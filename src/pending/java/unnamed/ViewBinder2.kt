/*
 * Exposes a View and binds a ResultHandler3 in a suspending call.
 */
package unnamed

import android.view.View

interface ViewBinder2 {
    val view: View
    suspend fun bind(handler: ResultHandler3)
}
