/*
 * Wraps a dispatcher so its onBackPressed can be passed wherever a no-argument function is
 * expected.
 */
package unnamed

/** Function reference to [ActivationRequestDispatcher.onBackPressed]. */
class ModelDelegateReference(
    private val activationRequestDispatcher: ActivationRequestDispatcher
) : () -> Unit {
    override fun invoke() { activationRequestDispatcher.onBackPressed() }
}
