/*
 * Stateless factory that builds a new IndoorSelectorController from the given Context on every
 * call.
 */
package unnamed

import android.content.Context

internal object IndoorSelectorControllerFactory : Function1<Context, IndoorSelectorController> {

    override fun invoke(context: Context): IndoorSelectorController =
        IndoorSelectorController(context)
}
