/*
 * Close-action interceptor that logs and emits on purchaseStart in a coroutine launched on the
 * main dispatcher, then returns NOT_HANDLED at once without waiting for that coroutine.
 */
package unnamed

import io.fenteno.ext.PLYInterceptResult
import io.fenteno.ext.PLYInterceptorInfo
import io.fenteno.ext.presentation.PLYPresentationAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

val closeInterceptor: suspend (PLYInterceptorInfo, PLYPresentationAction.Close) -> PLYInterceptResult =
    { _, _ ->

        CoroutineScope(Dispatchers.Main).launch {
            AppLogger.instance.log("FentenoEvents triggerClose")
            FentenoEventFlows.purchaseStart.emit(Unit)
        }

        PLYInterceptResult.NOT_HANDLED
    }
