/*
 * Wraps one controller.applyOptions call as a no-argument function, capturing the callback,
 * source, key and options passed when invoked.
 */
package unnamed

internal class ApplyOptionsAction(
    private val controller: ChartController,
    private val onDone: () -> Unit,
    private val source: ChartSource,
    private val key: String,
    private val options: LayoutDirection2,
) : () -> Unit {
    override fun invoke() {
        controller.applyOptions(
            onDone,
            source,
            key,
            options,
        )
    }
}
