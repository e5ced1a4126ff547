/*
 * Binder stub that takes polygon click calls from the maps service, wraps the polygon delegate and
 * offers it to the manager's predicate listeners in order.
 */
package unnamed

import android.os.Parcel

class PolygonClickStub(
    private val supplier: BatchContextSupplier
) : jqp(
    "com.google.android.gms.maps.internal.IOnPolygonClickListener"
) {

    override fun e(
        i: Int,
        parcel: Parcel,
        parcel2: Parcel
    ): Boolean {
        // Any code other than 1 returns false without reading the parcel.
        if (i != 1) return false

        val binder = parcel.readStrongBinder()
        // A binder from this process is used through its local interface; otherwise a proxy wraps
        // it, and a null binder gives a null delegate.
        val delegate = binder?.let { strongBinder ->
            val local = strongBinder.queryLocalInterface(
                "com.google.android.gms.maps.model.internal.IPolygonDelegate"
            )
            if (local is PolygonBinderInterface) local
            else PolygonBinderProxy(strongBinder, "com.google.android.gms.maps.model.internal.IPolygonDelegate")
        }

        zup.b(parcel)

        val polygon = PolygonRef(delegate)
        val manager = supplier.context as MapMarkerManager

        // stops at the first listener that reports the click as handled
        manager.markers.any { wrapper ->
            if (wrapper is PredicateListener<*>) {
                @Suppress("UNCHECKED_CAST")
                val polygonListener = wrapper as PredicateListener<PolygonRef>
                // A listener with no handler counts as not handling the click.
                polygonListener.clickHandler.value?.invoke(polygon) == true
            } else false
        }

        parcel2.writeNoException()
        // The call is reported as handled even when no listener took the click.
        return true
    }
}
