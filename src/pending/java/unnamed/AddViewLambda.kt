/*
 * Adds the chart view to its host using hostParams, passes it the callback, source, tag and
 * direction, then returns a ViewDisposable wrapping it.
 */
package unnamed

internal class AddViewLambda(
    private val view: ChartController,
    private val onDone: () -> Unit,
    private val config: ChartSource,
    private val tag: String,
    private val params: LayoutDirection2
) : Function1<Scope2, ViewDisposable> {
    override fun invoke(scope: Scope2): ViewDisposable {
        view.host.addView(view, view.hostParams)
        view.update(onDone, config, tag, params)
        return ViewDisposable(view)
    }
}
