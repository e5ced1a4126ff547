/*
 * Defers a display call until invoked, then passes the stored completion callback, options and
 * layout direction to the controller.
 */
package unnamed

internal class ScheduleTaskLambda(
    private val owner: DisplayController,
    private val onDone: () -> Unit,
    private val request: DisplayOptions,
    private val config: LayoutDirection2,
) : () -> Unit {
    override fun invoke() {
        owner.display(onDone, request, config)
    }
}
