/*
 * Exposes a purchase interceptor as a suspending call taking any presentation action.
 */
package unnamed

import io.fenteno.ext.PLYInterceptorInfo
import io.fenteno.ext.presentation.PLYPresentationAction

class PurchaseHandlerLambda(
    private val handler: PurchaseInterceptor,
) {
    suspend operator fun invoke(
        info: PLYInterceptorInfo,
        action: PLYPresentationAction?,
    ): Any? {
        // The action must be a non-null Purchase, or the cast throws.
        return handler.invoke(info, action as PLYPresentationAction.Purchase)
    }
}
