/*
 * Shows the held dialog when invoked and returns a DialogEffectResult wrapping it.
 */
package unnamed

class DialogShowLambda(private val dialog: ContentDialog) : Function1<Scope2, Any> {
    override fun invoke(scope: Scope2): Any {
        dialog.show()
        return DialogEffectResult(dialog, 0)
    }
}
