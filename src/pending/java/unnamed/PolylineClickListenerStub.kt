/*
 * Binder stub for polyline-click transactions that handles only code 1 and returns false for every
 * other code. It rebuilds a Polyline from the delegate binder in the parcel, then offers it to the
 * manager's registered elements in order, stopping at the first one whose callback returns true.
 */
package unnamed

import android.os.Parcel

class PolylineClickListenerStub(
    private val polylineManager: BatchContextSupplier
) : ServiceStub("com.google.android.gms.maps.internal.IOnPolylineClickListener") {
    public override fun handleTransaction(
        code: Int,
        data: Parcel,
        reply: Parcel
    ): Boolean {
        return when (code) {
            1 -> {
                val binder = data.readStrongBinder()
                val delegate: PolylineDelegate? =
                    if (binder == null) {
                        null
                    } else {
                        // A same-process binder yields its local delegate; otherwise calls go
                        // through a proxy for the same interface descriptor.
                        val local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate")
                        if (local is PolylineDelegate) local else PolylineDelegateProxy(
                            binder,
                            "com.google.android.gms.maps.model.internal.IPolylineDelegate"
                        )
                    }
                ParcelGuard.checkFullyRead(data)
                val polyline = Polyline(delegate)
                for (element in polylineManager.context.markers) {
                    if (element is PolylineClickHandler) {
                        // A matching handler returning false or null ends this element's turn; a
                        // handler for another polyline still reaches the wrapper check.
                        if (element.polyline == polyline) {
                            if (element.onClick?.invoke(polyline) == true) {
                                break
                            }
                            continue
                        }
                    }
                    if (element !is ClickHandlerWrapper) {
                        continue
                    }
                    // A wrapper's callback is tried against every clicked polyline.
                    @Suppress("UNCHECKED_CAST")
                    val clickHandler = element.state.value as Function1<Polyline, Boolean?>?
                    if (clickHandler?.invoke(polyline) == true) {
                        break
                    }
                }
                reply.writeNoException()
                true
            }

            else -> false
        }
    }
}
