/*
 * Reads the selection listener from the view's composition locals, reports selection 17, then
 * plays the host's animation.
 */
package unnamed

class SessionStartLambda(
    private val view: PagedDelegateView
) {
    suspend operator fun invoke(): Unit {
        val selectionKey = SelectionKeys.selectionKey
        val selectionListener = CompositionLocalReader.readLocal(view, selectionKey) as SelectionListener
        selectionListener.onSelected(17)
        view.host.playAnimation()
    }
}
