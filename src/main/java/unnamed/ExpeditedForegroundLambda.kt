/*
 * Callable that, whenever invoked, throws IllegalStateException saying expedited work needs
 * getForegroundInfo().
 */
package unnamed

internal class ExpeditedForegroundLambda : () -> Unit {

    override fun invoke() {
        throw IllegalStateException(
            "Expedited WorkRequests require a Worker to provide an implementation for" +
                " `getForegroundInfo()`",
        )
    }
}
