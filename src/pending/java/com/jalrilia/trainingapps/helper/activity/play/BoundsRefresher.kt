/*
 * Run on the UI thread by GoogleMapFragment.onMapReady, it reads the fragment's map and bounds
 * builder, wraps q80.k.Z(bounds) in a w14 and passes that to the map.
 */
package com.jalrilia.trainingapps.helper.activity.play

import android.os.RemoteException

import unnamed.eo3
import unnamed.g94
import unnamed.o33
import unnamed.q80
import unnamed.w14

/**
 * Runnable that re-centers the Google Map camera to fit all route bounds.
 */
class BoundsRefresher(val fragment: GoogleMapFragment) : Runnable {
    override fun run() {
        try {
            // Both !! throw NullPointerException when googleMap or boundsBuilder is unset, and the
            // outer catch logs that.
            val map = fragment.googleMap!!
            val builder = fragment.boundsBuilder!!
            val bounds = builder.a()
            val update: w14
            try {
                val factory = q80.k
                o33.j(factory, "CameraUpdateFactory is not initialized")
                update = w14(factory.Z(bounds))
            } catch (e: RemoteException) {
                throw eo3(e)
            }
            map.c(update)
        } catch (e: Exception) {
            g94.a.d(
                e,
                "impossible to refresh center on polyline - map not properly initialized yet"
            )
        }
    }
}
