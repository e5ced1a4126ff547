package com.jalrilia.trainingapps.helper.activity.play

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import unnamed.k60
import unnamed.of4

/**
 * k60 target for the placeholder image loaded when a ghost avatar fails to load.
 */
class ParticipantMarkerTarget(
    val fragment: GoogleMapFragment,
    val markerId: Int
) : k60() {

    /**
     * Puts the placeholder bitmap on the ghost marker for markerId, as a loaded avatar would be.
     */
    override fun r(resource: Any, transition: of4<in Any>?) {
        val bitmap = resource as Bitmap
        GoogleMapFragment.applyMarkerIcon(fragment, markerId, bitmap, this)
    }

    /**
     * Nothing is held that needs releasing.
     */
    override fun t(c: Drawable?) {}
}
