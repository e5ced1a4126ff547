/*
 * Runs the optional callback and returns whether one was present.
 */
package unnamed

internal class InvokeCallbackLambda(
    private val callback: (() -> Unit)?,
) : () -> Boolean {
    override fun invoke(): Boolean {
        callback?.invoke()
        return callback != null
    }
}
