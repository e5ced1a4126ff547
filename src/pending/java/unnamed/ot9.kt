/*
 * The object keeps whichever argument its constructor got in delegate. The method a casts delegate
 * to acd and invokes it with request.a and the listener. The method accept casts delegate to
 * BeginSignInRequest, wraps the task source in ehp and writes that binder and the request into a
 * parcel taken from the client's interface, then passes it to k with code 1. Each method only
 * works on an object built by its matching constructor; otherwise the cast throws
 * ClassCastException.
 */
package unnamed

import android.os.RemoteException
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.mapbox.common.Cancelable

class ot9 : ymo, zui {
    val delegate: Any

    constructor(client: ghp, request: BeginSignInRequest) {
        delegate = request
    }

    constructor(callback: acd) {
        delegate = callback
    }

    override fun a(
        request: dm2,
        listener: omo?
    ): Cancelable {
        lateinit var cancelable: Cancelable
        cancelable = (delegate as acd).invoke(request.a, listener)
        return cancelable
    }

    @Throws(RemoteException::class)
    override fun accept(client: Any?, taskSource: Any?) {
        val completionSource = taskSource as cdm
        val request = ehp(completionSource)
        val saveRequest = (client as hhp).u() as vip
        val signInRequest = delegate as BeginSignInRequest
        php.a
        val parcel = saveRequest.e()
        parcel.writeStrongBinder(request)
        php.c(parcel, signInRequest)
        saveRequest.k(parcel, 1)
    }
}
