/*
 * Checks a purchase action before it goes ahead. If the offer has no usable subscription id, it
 * fires a purchase error event and returns FAILED. Otherwise it emits the id on purchaseSuccess
 * and returns NOT_HANDLED.
 */
package unnamed

import io.fenteno.ext.PLYInterceptResult
import io.fenteno.ext.PLYInterceptorInfo
import io.fenteno.ext.presentation.PLYPresentationAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchaseInterceptor {

     suspend operator fun invoke(
        info: PLYInterceptorInfo,
        purchase: PLYPresentationAction.Purchase
    ): PLYInterceptResult {
        val subscriptionId = purchase.subscriptionOffer?.subscriptionId

        AppLogger.d("PLYActionInterceptor \n - Purchase: $purchase \n - Info: $info")

        // isNullOrBlank also treats "" and whitespace as missing. In the else branch,
        // subscriptionId is smart-cast to non-null.
        if (subscriptionId.isNullOrBlank()) {
            // The event is launched on a new main-thread scope that no lifecycle owns. invoke
            // returns its result without waiting for the emission.
            CoroutineScope(Dispatchers.Main).launch {
                FentenoEventFlows.triggerPurchaseError()
            }
            AppLogger.w("subscriptionId is null or blank, cannot start purchase")
            return PLYInterceptResult.FAILED
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                AppLogger.i("FentenoEvents triggerPurchaseStart")
                FentenoEventFlows.purchaseSuccess.emit(subscriptionId)
            }
          return PLYInterceptResult.NOT_HANDLED
        }
    }
}
