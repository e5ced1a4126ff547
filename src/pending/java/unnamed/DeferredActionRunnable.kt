/*
 * Runs one of two deferred actions chosen by actionId, casting target and argument to the types
 * that branch expects. Id 0 hands a GetCredentialUnsupportedException to the controller, and any
 * other id adds a DrawableMarkerOverlay to the map fragment's mMapViewOsm overlays.
 */
package unnamed

import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController

public class DeferredActionRunnable(val actionId: Int, val target: Any?, val argument: Any?) :
    Runnable {

    override fun run() {
        when (this.actionId) {

            0 -> {
                val controller = target as CredentialProviderGetSignInIntentController
                val e = argument as GetCredentialUnsupportedException
                controller.h().a(e)
            }

            else ->
            {
                val mapFragment = target as MapFragment
                var drawableMarkerOverlay = argument as DrawableMarkerOverlay
                mapFragment.mMapViewOsm.overlays.add(drawableMarkerOverlay)
            }
        }

    }
}
