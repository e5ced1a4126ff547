/*
 * Pushes the coordinate held in a shared Ref into the view model state, then logs it.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class CoordinateUpdateRunnable(
    private val viewModel: SignageTrainingFragment2,
    private val coordinate: Ref.ObjectRef<Any?>
) : Runnable {
    override fun run() {
        // Reads element at run time, so the latest value assigned to the Ref is used.
        viewModel.viewModel.coordinateState.update(coordinate.element)
        AppLogger.log("new coordinate: ${coordinate.element}")
    }
}
