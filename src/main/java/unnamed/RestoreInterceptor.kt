package unnamed

import io.fenteno.ext.PLYInterceptResult
import io.fenteno.ext.PLYInterceptorInfo
import io.fenteno.ext.presentation.PLYPresentationAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A restore pressed on a paywall screen: the app hears it on FentenoEventFlows.purchaseRestore and
 * the SDK goes on with its own restore (NOT_HANDLED), as the close interceptor does for a close.
 */
val restoreInterceptor: suspend (PLYInterceptorInfo, PLYPresentationAction.Restore) -> PLYInterceptResult =
    { _, _ ->

        CoroutineScope(Dispatchers.Main).launch {
            AppLogger.instance.log("FentenoEvents triggerRestore")
            FentenoEventFlows.purchaseRestore.emit(Unit)
        }

        PLYInterceptResult.NOT_HANDLED
    }
