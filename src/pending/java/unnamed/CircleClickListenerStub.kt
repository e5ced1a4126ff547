/*
 * Receives circle click callbacks through a binder. The circle is resolved to a local delegate or
 * a remote proxy. The click is then offered to PolylineClickEvent providers until one consumes it.
 */
package unnamed

import android.os.Parcel
import android.os.RemoteException

class CircleClickListenerStub(
    private val listener: BatchContextSupplier,
) : ServiceStub("com.google.android.gms.maps.internal.IOnCircleClickListener") {
    @Throws(RemoteException::class)
    override fun handleTransaction(code: Int, data: Parcel, reply: Parcel): Boolean {
        // Any other transaction code returns false, leaving it unhandled.
        if (code != 1)
            return false
        val circle: CircleDelegate? = data.readStrongBinder()?.let {
            // A same-process delegate is used directly; otherwise the binder is wrapped in a
            // proxy.
            val iInterface = it.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate")
            if (iInterface is CircleDelegate)
                iInterface
            else
                RemoteListenerProxy(it, "com.google.android.gms.maps.model.internal.ICircleDelegate")
        }
        ParcelChecks.checkExceptionPropagation(data)
        val p = CircleClickEvent(circle)
        // Stops at the first handler that consumes the click.
        listener.context.markers
            .filterIsInstance<PolylineClickEvent>()
            .any { it.provider.value?.invoke(p) == true }
        reply.writeNoException()
        return true
    }
}
